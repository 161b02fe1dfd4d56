/*
 * Returns an empty version string on every call and keeps no state.
 */
package rom.permission

class BlankVersionProvider {
    fun getVersion(): String {
        return ""
    }
}
