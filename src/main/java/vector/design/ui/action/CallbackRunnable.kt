/*
 * Runnable that hands its stored Action to ActionManager.ActionCallback.dispatch when run.
 */
package vector.design.ui.action

import vector.design.ui.ActionManager

internal class CallbackRunnable(val target: Action) : Runnable {
   override fun run() {
       ActionManager.ActionCallback.dispatch(target)
   }

}
