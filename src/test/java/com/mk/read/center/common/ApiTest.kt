/*
 * Calls the app's Api directly, with no screen involved, against the backend started by
 * WithBackend. Each test first logs in through login, which stores the returned user and the login
 * flag in SPStorage. Every call is made synchronous by answer(), which blocks for the first
 * CommonResponse. The later calls go through body(), and the tests rely on buildRequestBody to add
 * the stored user's token and id, as the refusal test shows by swapping that user.
 */
package com.mk.read.center.common

import com.mk.read.center.WithBackend
import com.mk.read.center.models.CommonResponse
import com.mk.read.center.models.User
import android.provider.Settings
import okhttp3.MediaType
import okhttp3.RequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rx.Observable

/** The app's own Api, as MyHttpUtil builds it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class ApiTest : WithBackend() {
    /** The device's android_id, where the app reads it (Settings.System; Robolectric keeps it apart from Secure). */
    @Before
    fun device() {
        // The key constant comes from Settings.Secure, but the value is written under
        // Settings.System because that is where the app reads it.
        Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "0123456789abcdef")
    }

    /**
     * This is a getter, so each use reads MyHttpUtil's current instance, and the !! fails the test
     * at once if the app has not built its Api.
     */
    private val api get() = MyHttpUtil.instance.mApi!!

    /**
     * Blocks the calling thread until the Observable emits and returns that first response; an
     * Observable that completes without emitting makes first() throw.
     */
    private fun <T> Observable<CommonResponse<T>>.answer() = toBlocking().first()

    /**
     * Turns the pairs into the app's form body; body() with no pairs still passes through
     * buildRequestBody and so still carries the signed-in user.
     */
    private fun body(vararg params: Pair<String, String>) =
        MyHttpUtil.buildRequestBody(hashMapOf(*params))

    /** Logs in as the app does and keeps the user the way LoginViewModel keeps it. */
    private fun login(openId: String): User {
        // data!! makes a failed login fail the test here rather than at a later call.
        val user = api.loginByOpenid(
            body("openID" to openId, "otherToken" to "t", "nickName" to "Reader $openId", "icon" to "",
                "userChannel" to "Google", "extinfo" to "")
        ).answer().data!!
        // Both values are set because later calls read the user from SPStorage, and the refusal
        // test checks that isLogin is cleared.
        SPStorage.user = user
        SPStorage.isLogin = true
        return user
    }

    @Test
    fun loginThenReadTheUserBack() {
        val user = login("api-1")
        val again = api.getUser(body()).answer()
        assertEquals(0, again.code)
        assertEquals(user.id, again.data!!.id)
        assertEquals("Reader api-1", again.data!!.nickname)
    }

    @Test
    fun shelfAddListRemove() {
        login("api-2")
        // Story 103 is added, listed as the only shelf entry, removed, and the shelf is then
        // empty; each test's new openId is what gives it an empty shelf to start from.
        assertEquals(0, api.addStoryToBookRack(body("storyId" to "103")).answer().code)
        assertEquals(listOf(103), api.getBookRack(body()).answer().data!!.map { it.id })
        assertEquals(0, api.delStoryToBookRack(body("storyId" to "103")).answer().code)
        assertTrue(api.getBookRack(body()).answer().data!!.isEmpty())
    }

    @Test
    fun buyingLowersTheCoinsUntilTheyDontCover() {
        // Chapter 10103 costs 12 coins, so the balance drops by exactly 12. The next paid chapter,
        // 10104, is then refused with 4001 because the rest no longer covers it.
        val coins = login("api-3").money.toDouble()
        assertEquals(0, api.buyCatalogs(body("storyId" to "101", "catalogsID" to "10103")).answer().code)
        assertEquals(coins - 12, api.getUser(body()).answer().data!!.money.toDouble(), 0.001)
        assertEquals(4001, api.buyCatalogs(body("storyId" to "101", "catalogsID" to "10104")).answer().code)
    }

    @Test
    fun wrongSignAndUnknownTokenAreRefused() {
        val user = login("api-4")
        // This body is written by hand with sign=0 instead of buildRequestBody's signature, and it
        // only needs to draw some non-zero code.
        val forged = RequestBody.create(MediaType.parse("text"), "token=${user.token}&userId=${user.id}&sign=0")
        assertFalse(api.getUser(forged).answer().code == 0)
        // A known user id with a token the backend never issued gets 2001, and the app's handling
        // of that answer clears SPStorage.isLogin.
        SPStorage.user = User().apply { id = user.id; token = "not-a-token" }
        assertEquals(2001, api.getUser(body()).answer().code)
        assertFalse(SPStorage.isLogin)
    }
}
