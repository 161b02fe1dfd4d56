/*
 * Integration tests that create each API interface through EthAccessor and run it against the
 * server of StubServerRule under Robolectric, blocking on the first emission. Calls that need a
 * user sign in through the stub first. Error envelopes from the server are expected to arrive as
 * ApiException, which assertError unwraps from the wrapper that blockingFirst adds.
 */
package base.network

import app.databinding.SmsService
import app.album.repo.LoginType
import dsb.StubServerRule
import dsb.f.api.CityApi
import dsb.f.api.CommonApi
import dsb.f.api.InfoApi
import dsb.f.api.MessageApi
import dsb.f.api.UserApi
import dsb.model.unpackList
import lib.base.model.User
import net.welrolor.ApiException
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class ApiClientTest {
    /**
     * The annotation goes on the getter because JUnit looks for rules on public fields or methods,
     * and the field behind a Kotlin property is private.
     */
    @get:Rule
    val stub = StubServerRule()

    private fun signIn(mobile: String) = stub.signIn(mobile)

    @Test
    fun citiesComeGroupedWithTheHotOnesAndAPositionResolvesToItsCity() {
        val api = EthAccessor.create<CityApi>()
        val groups = api.list().blockingFirst()
        // Compared as sets, so the order of the hot group does not matter, unlike the S group
        // below, whose list must come in exactly that order.
        assertEquals(setOf("北京", "成都", "广州", "上海", "深圳"), groups["热门"]!!.map { it.name }.toSet())
        assertEquals(listOf("shanghai", "shenzhen"), groups["S"]!!.map { it.spell })
        assertEquals("杭州", api.getLocationCity("30.3", "120.2").blockingFirst().city!!.name)
    }

    @Test
    fun homeFormsArePagedAndFollowTheCity() {
        val api = EthAccessor.create<CommonApi>()
        // Asks for page 0 with a size of 5; single() also fails the test if any entry's list has
        // other than one element.
        val first = api.home("310100", 0, 5).blockingFirst().map { it.list!!.single() }
        assertEquals(5, first.size)
        assertEquals(38, first[0].viewType)
        assertEquals("上海社保", first[0].title)
        assertEquals(listOf(25, 36, 41, 40, 25), api.home("310100", 1, 5).blockingFirst().map { it.list!!.single().viewType })
        // Another city code, even when fetching 50, must return no form of viewType 40.
        assertTrue(api.home("110100", 0, 50).blockingFirst().none { it.list!!.single().viewType == 40 })
    }

    @Test
    fun signedInTheUsersListMessagesAndCancellationAreTheirs() {
        signIn("13800000001")
        assertEquals("您好，138****0001", EthAccessor.create<UserApi>().getMyList("110100").blockingFirst()[0].title)

        val messages = EthAccessor.create<MessageApi>()
        // Reading a detail page of size 2 marks those messages read, so 3 unread become 1.
        assertEquals(3, messages.unread().blockingFirst().num)
        assertEquals(2, messages.detail(0, 2).unpackList().blockingFirst().size)
        assertEquals(1, messages.unread().blockingFirst().num)

        EthAccessor.create<SmsService>().sendSms("13800000001", LoginType.SNS.id).blockingFirst()
        // Cancelling needs the SMS code the stub server issued for that number; afterwards an
        // authenticated call must fail with the server's message.
        EthAccessor.create<UserApi>().cancelUser(stub.server.codeFor("13800000001")).blockingFirst()
        assertError("请先登录") { EthAccessor.create<MessageApi>().unread().blockingFirst() }
    }

    @Test
    fun anErrorEnvelopeReachesTheCallerWithItsMessage() {
        val sms = EthAccessor.create<SmsService>()
        sms.loginWithType("13800000002", LoginType.SNS.id).blockingFirst()
        // A code containing a non-digit; the server's message must reach the caller unchanged.
        assertError("验证码错误") { sms.loginByPassword("13800000002", "0000x").blockingFirst() }
        assertError("手机号格式不正确") { sms.loginWithType("123", LoginType.SNS.id).blockingFirst() }
    }

    @Test
    fun articlesArePagedByCategory() {
        val api = EthAccessor.create<InfoApi>()
        assertEquals(listOf("政策", "医保", "养老"), api.category().blockingFirst().list!!.map { it.name })
        val first = api.list(3, 0, 2).blockingFirst()
        // Category 3 holds 3 articles, so page 0 of size 2 has two of them and page 1 has the
        // last.
        assertEquals(3, first.total)
        assertEquals(listOf("养老金调整方案", "退休年龄计算"), first.list!!.map { it.title })
        assertEquals("2410阅读", first.list!![0].readNumDesc)
        assertEquals(listOf("社保转移接续"), api.list(3, 1, 2).blockingFirst().list!!.map { it.title })
    }

    @Test
    fun anUploadedImageIsServedBackByItsUrl() {
        signIn("13800000003")
        val file = File.createTempFile("avatar", ".png").apply { writeBytes(byteArrayOf(1, 2, 3, 4)) }
        // The returned URL must serve the same four bytes that the temp file held.
        val url = EthAccessor.create<CommonApi>().uploadImage("avatar", file.path).blockingFirst()!!
        assertEquals(listOf<Byte>(1, 2, 3, 4), URL(url).readBytes().toList())
    }

    @Test
    fun onlyANewerVersionIsOffered() {
        val api = EthAccessor.create<CommonApi>()
        assertError("已是最新版本") { api.checkVersion().blockingFirst() }
        // Raising the server's latest version turns the error into an offer.
        stub.server.latestVersion = "2.4.0"
        assertEquals("发现新版本", api.checkVersion().blockingFirst().title)
    }

    private fun assertError(message: String, call: () -> Unit) {
        try {
            call()
            // fail throws an AssertionError rather than a RuntimeException, so it escapes the
            // catch below.
            fail("no error")
        } catch (e: RuntimeException) {
            // blockingFirst wraps a checked exception in a RuntimeException
            assertEquals(message, ((e as? ApiException) ?: e.cause as ApiException).message)
        }
    }
}
