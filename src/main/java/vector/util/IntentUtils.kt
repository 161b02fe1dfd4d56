/*
 * Finds a companion Creator class by name through reflection and calls its static inject.
 */
package vector.util

import android.content.Intent

object IntentUtils {
    /**
     * Hands [target] the extras of [intent] through its generated XxxCreator's static
     * inject(target, intent), when the class has one; with no intent, inject(target) (a fragment's
     * arguments).
     */
    fun handle(target: Any, intent: Intent? = null) {
        val creator = try {
            // Classes without a Creator are skipped silently.
            Class.forName(target.javaClass.name + "Creator")
        } catch (e: ClassNotFoundException) {
            return
        }
        // listOfNotNull drops a null intent, so args has one or two entries, which chooses the
        // matching inject overload.
        val args = listOfNotNull(target, intent).toTypedArray()
        // The first parameter must accept the target; a static method is invoked with a null
        // receiver.
        creator.methods.firstOrNull { it.name == "inject" && it.parameterTypes.size == args.size && it.parameterTypes[0].isInstance(target) }
            ?.invoke(null, *args)
    }
}
