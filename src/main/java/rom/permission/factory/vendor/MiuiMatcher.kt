/*
 * Maps a MIUI version to a requester using half-open ranges tested newest first: V8 and V9 share
 * MiuiV8Requester, while V7, V6 and V5 each get their own. V10 and above, anything below V5, and a
 * version with no digits all get BaseRequester, because an empty part list counts as at least
 * every bound.
 */
package rom.permission.factory.vendor

import rom.permission.factory.VersionMatcher
import com.quatara.requester.impl.BaseRequester
import com.quatara.requester.impl.miui.MiuiV5Requester
import com.quatara.requester.impl.miui.MiuiV6Requester
import com.quatara.requester.impl.miui.MiuiV7Requester
import com.quatara.requester.impl.miui.MiuiV8Requester

class MiuiMatcher : VersionMatcher() {
    override fun createRequester(romVersion: String): BaseRequester {
        val requester: BaseRequester
        if (isVersionInRange("V8", "V10", romVersion)) {
            requester = MiuiV8Requester()
        } else if (isVersionInRange("V7", "V8", romVersion)) {
            requester = MiuiV7Requester()
        } else if (isVersionInRange("V6", "V7", romVersion)) {
            requester = MiuiV6Requester()
        } else if (isVersionInRange("V5", "V6", romVersion)) {
            requester = MiuiV5Requester()
        } else {
            requester = BaseRequester()
        }
        return requester
    }
}
