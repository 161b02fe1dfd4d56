/*
 * Shows a MsgDialog with the message's icon; the dialog's callback opens the message url in a web
 * view started from the dialog's context.
 */
package dsb.design.ui.frag

import dsb.design.ui.activity.WebViewActivityCreator
import dsb.ui.dialog.MsgDialog
import dsb.model.MsgHome

internal class MsgHomeIconHandler(
    private val owner: HomeFragment
) : (MsgHome) -> Unit {
    override fun invoke(msg: MsgHome) {
        val dialog = MsgDialog(owner.requireContext(), msg.icon)
        dialog.setCallback {
            WebViewActivityCreator
                .create()
                .url(msg.url)
                .start(dialog.context)
        }
        dialog.show()
    }
}
