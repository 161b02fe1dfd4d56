/*
 * A JUnit rule that, before each test, clears the app's shared static state and starts ApiServer,
 * then stops that server afterwards. Tests reach the server through server and use signIn to get a
 * signed-in user.
 */
package dsb

import org.junit.rules.ExternalResource
import stubs.ApiServer

/**
 * Runs the stand-in API server (stubs/) on the port the manifest's host names, for one test; the
 * app starts as a fresh process would (nobody signed in, no city chosen).
 */
class StubServerRule : ExternalResource() {
    /**
     * Set only in before, so reading it before the rule has run throws.
     */
    lateinit var server: ApiServer

    override fun before() {
        // Cleared before the server starts, so no test sees a city, user, exit flag or Bus state
        // left by the one before it.
        App.city = null
        App.autoLocate = true
        App.mainActivity = null
        dsb.design.ui.activity.MainActivity.enableExit = false
        Bus.reset()
        lib.base.model.User.clear()
        server = ApiServer().start()
    }

    override fun after() = server.stop()

    /** Signs [mobile] in through the app's client with the captcha the stand-in sent. */
    fun signIn(mobile: String): lib.base.model.User {
        val sms = base.network.EthAccessor.create<app.databinding.SmsService>()
        sms.loginWithType(mobile, app.album.repo.LoginType.SNS.id).blockingFirst()
        // The code the server recorded for this number, so the login succeeds.
        val user = sms.loginByPassword(mobile, server.codeFor(mobile)).blockingFirst()
        lib.base.model.User.update(user)
        return user
    }
}
