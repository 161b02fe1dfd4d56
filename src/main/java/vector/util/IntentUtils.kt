package vector.util

import android.content.Intent

object IntentUtils {
    /**
     * Hands [target] the extras of [intent] through its generated XxxCreator's static
     * inject(target, intent), when the class has one.
     */
    fun handle(target: Any, intent: Intent) {
        val creator = try {
            Class.forName(target.javaClass.name + "Creator")
        } catch (e: ClassNotFoundException) {
            return
        }
        creator.methods.firstOrNull { it.name == "inject" && it.parameterTypes.size == 2 && it.parameterTypes[0].isInstance(target) }
            ?.invoke(null, target, intent)
    }
}
