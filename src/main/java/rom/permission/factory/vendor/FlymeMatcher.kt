package rom.permission.factory.vendor

import rom.permission.factory.VersionMatcher
import com.quatara.requester.impl.BaseRequester
import com.quatara.requester.impl.flyme.Flyme5Requester
import com.quatara.requester.impl.flyme.Flyme6Requester

class FlymeMatcher : VersionMatcher() {
    override fun createRequester(romVersion: String): BaseRequester {
        val mRequester: BaseRequester

        if (isVersionInRange("Flyme 6.0.0.0", "Flyme 7.0.0.0", romVersion)) {
            mRequester = Flyme6Requester()
        } else if (isVersionInRange("Flyme 5.0.0.0", "Flyme 6.0.0.0", romVersion)) {
            mRequester = Flyme5Requester()
        } else {
            mRequester = BaseRequester()
        }

        return mRequester
    }
}
