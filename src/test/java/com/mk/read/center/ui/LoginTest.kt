/*
 * Takes each sign-in button of LoginActivity through to a logged-in SPStorage. For Google and
 * Line, the provider's activity is built from the intent LoginActivity started, and its result is
 * fed back through receiveResult. For Facebook, the SDK's LoginClient result is built by
 * reflection, and ShadowGraphRequest answers the Graph "me" call. Each test ends by waiting for
 * LoginActivity to finish.
 */
package com.mk.read.center.ui

import com.mk.read.center.AccountHost.tap
import android.app.Activity
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import com.facebook.AccessToken
import com.facebook.FacebookActivity
import com.facebook.GraphRequest
import com.facebook.GraphRequestAsyncTask
import com.facebook.GraphResponse
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.jpeng.jptabbar.JPTabBar
import com.linecorp.linesdk.auth.internal.LineAuthenticationActivity
import com.mk.read.center.AccountHost
import com.mk.read.center.R
import com.mk.read.center.WithBackend
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.ui.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.json.JSONObject

/** Logging in from the tab gate, through the sign-in stand-ins and the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class LoginTest : WithBackend() {
    @Before
    fun device() = AccountHost.device()

    @Test
    fun theTabGateLeadsToGoogleSignInAndMineShowsTheUser() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val tabs = main.findViewById<JPTabBar>(R.id.bottomTab)
        // Tapping tab 3 while logged out starts LoginActivity, which the test builds from the
        // intent Main started.
        tap(tabs.getTabAtPosition(3))
        val login = Robolectric.buildActivity(LoginActivity::class.java, AccountHost.started(main, LoginActivity::class.java)).setup().get()

        tap(login.findViewById<View>(R.id.btn_login_google))
        val signIn = shadowOf(login).nextStartedActivityForResult
        val hub = Robolectric.buildActivity(SignInHubActivity::class.java, signIn.intent).setup().get()
        // The hub's result code and intent are passed back to LoginActivity, as they would be when
        // a started activity finishes.
        shadowOf(login).receiveResult(signIn.intent, shadowOf(hub).resultCode, shadowOf(hub).resultIntent)
        AccountHost.idleUntil { login.isFinishing }

        assertTrue(SPStorage.isLogin)
        assertEquals(SignInHubActivity.TEST_USER_NAME, SPStorage.user.nickname)
        // Tapping tab 3 again, now logged in, shows the user's name in the exitLogin view.
        tap(tabs.getTabAtPosition(3))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(SignInHubActivity.TEST_USER_NAME, main.findViewById<TextView>(R.id.exitLogin).text.toString())
    }

    @Test
    fun lineSignInEndsLoggedInWithTheLineUser() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.findViewById<View>(R.id.btn_login_line))
        val signIn = shadowOf(login).nextStartedActivityForResult
        val line = Robolectric.buildActivity(LineAuthenticationActivity::class.java, signIn.intent).setup().get()
        shadowOf(login).receiveResult(signIn.intent, shadowOf(line).resultCode, shadowOf(line).resultIntent)
        AccountHost.idleUntil { login.isFinishing }

        assertTrue(SPStorage.isLogin)
        assertEquals(LineAuthenticationActivity.TEST_USER_NAME, SPStorage.user.nickname)
    }

    @Test
    fun aTokenReplacedByAnotherLoginSendsTheReaderBackToLogin() {
        // Two logins with the same openId give the second one a new token. Putting the first user
        // back makes the app send the replaced token.
        AccountHost.login("gate-1")
        val stale = SPStorage.user
        AccountHost.login("gate-1")
        SPStorage.user = stale
        Robolectric.buildActivity(MainActivity::class.java).setup()
        AccountHost.idleUntil { !SPStorage.isLogin } // the backend's 2001
        val app = shadowOf(RuntimeEnvironment.getApplication())
        // The refusal sends the reader to LoginActivity.
        assertEquals(LoginActivity::class.java.name, app.nextStartedActivity.component?.className)
        AccountHost.login("gate-1") // logging in again, with the refused token still kept, works
        // (the backend takes the new token; asked of it, as a late 2001 to Main's start may still clear isLogin)
        assertEquals(0, MyHttpUtil.instance.mApi!!.getUser(MyHttpUtil.buildRequestBody(hashMapOf())).toBlocking().first().code)
    }

    /** Facebook's Graph API, which no machine here reaches: a "me" request gets the answer the service would give. */
    @Implements(GraphRequest::class)
    class ShadowGraphRequest {
        /**
         * Robolectric fills this with the GraphRequest being shadowed, so the answer goes to that
         * request's own callback.
         */
        @RealObject
        lateinit var request: GraphRequest

        @Implementation
        fun executeAsync(): GraphRequestAsyncTask? {
            // The body a "me" request gets, with an id, a name and a picture URL; the name is what
            // the test later expects as the nickname.
            val me = """{"id":"fb-1","name":"FB Reader","picture":{"data":{"url":"http://127.0.0.1/fb-1.png"}}}"""
            // Posted to the main looper, so the callback runs later, when the test idles; there is
            // no task, so null is returned.
            Handler(Looper.getMainLooper()).post { request.callback.onCompleted(GraphResponse(request, null, me, JSONObject(me))) }
            return null
        }
    }

    @Test
    @Config(shadows = [ShadowGraphRequest::class])
    fun facebookLoginEndsLoggedInWithTheGraphUser() {
        val login = Robolectric.buildActivity(LoginActivity::class.java).setup().get()
        tap(login.findViewById<View>(R.id.btn_login_facebook))
        val fb = shadowOf(login).nextStartedActivityForResult
        // The Facebook button starts FacebookActivity for a result. The test builds no such
        // activity and answers in its place.
        assertEquals(FacebookActivity::class.java.name, fb.intent.component?.className)
        // What FacebookActivity hands back once Facebook's login service grants a token for the SDK's own request
        val request = fb.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!.getParcelable<Parcelable>("request")!!
        // A token for the app's facebook_app_id and user fb-1 with public_profile granted; the
        // remaining constructor arguments are null.
        val token = AccessToken("fb-token", login.getString(R.string.facebook_app_id), "fb-1", listOf("public_profile"), null, null, null, null, null, null)
        // createTokenResult is found on LoginClient.Result by reflection, made accessible, and
        // called statically with the request and the token.
        val result = Class.forName("com.facebook.login.LoginClient\$Result")
            .getDeclaredMethod("createTokenResult", request.javaClass, AccessToken::class.java)
            .apply { isAccessible = true }.invoke(null, request, token) as Parcelable
        // The result goes back with RESULT_OK under the LoginFragment result key; the SDK then
        // makes the Graph "me" request that the shadow answers.
        shadowOf(login).receiveResult(fb.intent, Activity.RESULT_OK, Intent().putExtra("com.facebook.LoginFragment:Result", result))
        AccountHost.idleUntil { login.isFinishing }

        assertTrue(SPStorage.isLogin)
        assertEquals("FB Reader", SPStorage.user.nickname)
    }
}
