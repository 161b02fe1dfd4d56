/*
 * Builds a new RomInfo typed OTHER on each call, which PermissionRequesterFactory maps to a plain
 * BaseRequester.
 */
package rom.permission

import com.quatara.util.RomInfo
import com.quatara.util.RomType

object DefaultRomInfoProvider {
    fun getDefaultRomInfo(): RomInfo {
        val romInfo = RomInfo()
        romInfo.romType = RomType.OTHER
        return romInfo
    }
}
