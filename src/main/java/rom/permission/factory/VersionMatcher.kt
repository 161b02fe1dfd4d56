/*
 * Base for vendor matchers, which call isVersionInRange to test a ROM version against a half-open
 * range [min, max) by comparing only the numbers found inside each string.
 */
package rom.permission.factory

import com.quatara.requester.impl.BaseRequester

abstract class VersionMatcher {
    /**
     * Collects the runs of digits: "Flyme 6.1.2" gives [6, 1, 2], and text with no digits gives an
     * empty list.
     */
    private fun parseVersionParts(version: String): List<Int> {
        val list: MutableList<Int> = ArrayList()
        val currentNumber = java.lang.StringBuilder()
        for (c in version) {
            if (Character.isDigit(c)) {
                currentNumber.append(c)
            } else {
                if (currentNumber.length > 0) {
                    list.add(currentNumber.toString().toInt())
                    currentNumber.setLength(0)
                }
            }
        }
        // Last number
        if (currentNumber.length > 0) {
            list.add(currentNumber.toString().toInt())
            currentNumber.setLength(0)
        }
        return list
    }

    abstract fun createRequester(romVersion: String): BaseRequester

    protected fun isVersionInRange(minVersion: String, maxVersion: String, version: String): Boolean {
        // A digit run too large for Int makes toInt throw; the catch reports that version as out
        // of range.
        return try {
            val isGreaterThanOrEqualMin = isVersionAtLeast(version, minVersion)
            val isLessThanMax = isVersionAtLeast(version, maxVersion)
            isGreaterThanOrEqualMin && !isLessThanMax
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    private fun isVersionAtLeast(currentVersion: String, targetVersion: String): Boolean {
        val currentParts = parseVersionParts(currentVersion)
        val targetParts = parseVersionParts(targetVersion)

        // Walks only the current version's parts, and the first part that differs decides;
        // otherwise the result is true, so "V8" counts as at least "V8.5".
        for (i in currentParts.indices) {
            if (targetParts.size > i && currentParts[i] > targetParts[i]) {
                return true
            } else if (targetParts.size > i && currentParts[i] < targetParts[i]) {
                return false
            }
        }
        return true
    }
}
