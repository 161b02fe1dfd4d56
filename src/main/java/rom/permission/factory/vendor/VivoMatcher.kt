/*
 * Gives Vivo versions from 4.0 up to but not including 5.0, such as "4.5", a Vivo4Requester; all
 * others, including versions with no digits, get BaseRequester.
 */
package rom.permission.factory.vendor

import rom.permission.factory.VersionMatcher
import com.quatara.requester.impl.BaseRequester
import com.quatara.requester.impl.vivo.Vivo4Requester

class VivoMatcher : VersionMatcher() {
    override fun createRequester(romVersion: String): BaseRequester {
        val requester: BaseRequester
        if (isVersionInRange("4.0", "5.0", romVersion)) {
            requester = Vivo4Requester()
        } else {
            requester = BaseRequester()
        }
        return requester
    }
}
