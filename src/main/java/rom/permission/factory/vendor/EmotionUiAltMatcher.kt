/*
 * Picks an EMUI requester: versions in [3.0, 3.1) get EmotionUi30Requester, those in [3.1, 4.0)
 * get EmotionUi31Requester, and others get BaseRequester, so "EmotionUI_3.0.1" falls in the first
 * range. PermissionRequesterFactory routes EMUI to EmotionUiMatcher instead.
 */
package rom.permission.factory.vendor

import rom.permission.factory.VersionMatcher
import com.quatara.requester.impl.BaseRequester
import com.quatara.requester.impl.emotionui.EmotionUi30Requester
import com.quatara.requester.impl.emotionui.EmotionUi31Requester

class EmotionUiAltMatcher : VersionMatcher() {
    override fun createRequester(romVersion: String): BaseRequester {
        val mRequester: BaseRequester
        if (isVersionInRange("EmotionUI_3.0", "EmotionUI_3.1", romVersion )) {
            mRequester = EmotionUi30Requester()
        } else if (isVersionInRange("EmotionUI_3.1", "EmotionUI_4.0", romVersion)) {
            mRequester = EmotionUi31Requester()
        } else {
            mRequester = BaseRequester()
        }
        return mRequester
    }
}
