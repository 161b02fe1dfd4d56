package dsb.design.ui.activity

import androidx.databinding.ViewDataBinding
import dsb.AppPrefs
import dsb.binding2.SplashBinding as ActivitySplashBinding
import dsb.model.GpsCity
import inject.annotation.creator.Creator
import inject.annotation.creator.Param
import lib.base.serv.CommonService
import lib.base.serv.CommonServiceCreator
import support.account.AccountStore
import vector.design.ui.activity.SplashActivityEx
import app.bitmap.startActivity as startActivityClass

@Creator
class SplashActivity : SplashActivityEx() {
    /**
     * May stay null and is then handed on unchanged.
     */
    @Param
    var pushMessage: String? = null

    override val pastDelay: Long
        get() = 1500L

    override fun passTo() {
        // no device id yet: ask the service to obtain one
        if (AccountStore.deviceId.get().isNullOrEmpty()) {
            CommonServiceCreator.create(CommonService.ServiceType.DEVICE_ID).start(this)
        }
        // The GPS city is reset on every launch, whichever screen follows.
        GpsCity.reset()
        // Until NEW_TIPS_KEY is true, every launch goes to NewTipActivity and pushMessage is
        // not passed on.
        if (!AppPrefs.getBoolean(AppPrefs.NEW_TIPS_KEY, false)) {
            startActivityClass(NewTipActivity::class)
        } else
            MainActivityCreator.create(pushMessage).start(this)
    }

    override fun createBinding(): ViewDataBinding {
        return ActivitySplashBinding.inflate(layoutInflater)
    }
}
