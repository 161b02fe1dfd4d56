/*
 * One-method callback that takes a single Boolean result; because it is a fun interface, a Kotlin
 * lambda can implement it.
 */
package rom.permission

fun interface RequestCallback {
    fun onResult(allGranted:Boolean)
}
