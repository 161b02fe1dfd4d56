/*
 * Chooses the EMUI requester that PermissionRequesterFactory uses: [3.0, 3.1) gives
 * EmotionUi30Requester, [3.1, 4.0) gives EmotionUi31Requester, and others get BaseRequester. The
 * ranges are half-open, so "EmotionUI_3.1" gets EmotionUi31Requester and "EmotionUI_4.0" falls
 * through to BaseRequester.
 */
package rom.permission.factory.vendor

import rom.permission.factory.VersionMatcher
import com.quatara.requester.impl.BaseRequester
import com.quatara.requester.impl.emotionui.EmotionUi30Requester
import com.quatara.requester.impl.emotionui.EmotionUi31Requester

class EmotionUiMatcher : VersionMatcher() {
    override fun createRequester(romVersion: String): BaseRequester {
        val requester: BaseRequester
        if (isVersionInRange("EmotionUI_3.0", "EmotionUI_3.1", romVersion)) {
            requester = EmotionUi30Requester()
        } else if (isVersionInRange("EmotionUI_3.1", "EmotionUI_4.0", romVersion)) {
            requester = EmotionUi31Requester()
        } else {
            requester = BaseRequester()
        }
        return requester
    }
}
