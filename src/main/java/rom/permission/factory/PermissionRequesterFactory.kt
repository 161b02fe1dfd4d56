/*
 * Maps a RomInfo to a requester. MIUI, Flyme, EMUI and Vivo pass romVersion to a vendor
 * VersionMatcher, which picks a version-specific BaseRequester, while OPPO and OTHER get a plain
 * BaseRequester. One factory is built eagerly in the companion and reached through instance,
 * because the constructor is private. Every call creates a fresh matcher and a fresh requester.
 */
package rom.permission.factory

import rom.permission.factory.vendor.EmotionUiMatcher
import rom.permission.factory.vendor.FlymeMatcher
import rom.permission.factory.vendor.MiuiMatcher
import rom.permission.factory.vendor.VivoMatcher
import com.quatara.requester.IQuataRaRequester
import com.quatara.requester.impl.BaseRequester
import com.quatara.util.RomInfo
import com.quatara.util.RomType

class PermissionRequesterFactory private constructor() {
    fun getPermissionRequester(romInfo: RomInfo): IQuataRaRequester? {
        val romType = romInfo.romType

        // This when is an expression with no else, so it must cover every RomType value; a new
        // value needs a branch here before the code compiles.
        return when (romType) {
            RomType.MIUI -> {
                val miui_version = romInfo.romVersion
                MiuiMatcher().createRequester(miui_version)
            }
            RomType.FLYME -> {
                val flyme_version = romInfo.romVersion
                FlymeMatcher().createRequester(flyme_version)
            }
            RomType.EMUI -> {
                val eui_version = romInfo.romVersion
                EmotionUiMatcher().createRequester(eui_version)
            }
            RomType.VIVO -> {
                val vivo_version = romInfo.romVersion
                VivoMatcher().createRequester(vivo_version)
            }
            RomType.OPPO -> {
                BaseRequester()
            }
            RomType.OTHER -> {
                BaseRequester()
            }
        }
    }

    companion object {
        val instance: PermissionRequesterFactory
            get() = INSTANCE

        private val INSTANCE = PermissionRequesterFactory()
    }
}
