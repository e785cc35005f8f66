package com.mk.read.center.ui.main

import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import android.os.Binder
import android.os.Parcel
import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.mk.read.center.AccountHost
import com.mk.read.center.WithBackend
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.Story
import com.mk.read.center.ui.main.bookDetail.BookDetailActivity
import com.mk.read.center.ui.main.bookDetail.reader.ReadActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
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
import org.robolectric.util.reflector.Direct
import org.robolectric.util.reflector.ForType
import org.robolectric.util.reflector.Reflector.reflector
import stubs.server.Backend

/** Deep links followed before install (Facebook's deferred AppLink, a Firebase dynamic link), from MainActivity's start. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [DeepLinkTest.ShadowGraphRequest::class])
class DeepLinkTest : WithBackend() {
    companion object {
        /** The deferred AppLink Facebook's service holds for this install, if any. */
        var deferredLink: String? = null
    }

    @ForType(GraphRequest::class)
    interface GraphRequestReflector {
        @Direct
        fun executeAndWait(): GraphResponse
    }

    /** Facebook's Graph API, which no machine here reaches: the deferred-AppLink query gets the answer the service would give. */
    @Implements(GraphRequest::class)
    class ShadowGraphRequest {
        @RealObject
        lateinit var request: GraphRequest

        @Implementation
        fun executeAndWait(): GraphResponse {
            val link = deferredLink
            if (link == null || request.graphPath?.endsWith("/activities") != true)
                return reflector(GraphRequestReflector::class.java, request).executeAndWait()
            val args = JSONObject().put("version", 2).put("bridge_args", JSONObject().put("method", "applink"))
                .put("method_args", JSONObject().put("target_url", link))
            val answer = JSONObject().put("applink_args", args.toString())
            return GraphResponse(request, null, answer.toString(), answer)
        }
    }

    /** Play services' advertising-id service on the device. */
    private object AdIdService : Binder() {
        override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean {
            reply!!.writeNoException()
            if (code == 1) reply.writeString("ad-1") else reply.writeInt(0)
            return true
        }
    }

    @Before
    fun device() {
        AccountHost.device()
        deferredLink = null
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app.packageManager).installPackage(PackageInfo().apply { packageName = "com.android.vending" })
        val adId = Intent("com.google.android.gms.ads.identifier.service.START").setPackage("com.google.android.gms")
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(adId, ComponentName("com.google.android.gms", "AdIdService"), AdIdService)
    }

    private fun startMain() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun assertChNotified(chId: String) =
        AccountHost.idleUntil { Backend.chNotifications()["0123456789abcdef|$chId"] == 1 }

    @Test
    fun facebookDeferredLinkOpensTheReaderAtItsChapterAndNotifiesTheChannel() {
        deferredLink = "https://read.example/open?storyId=102&catalogs=2&chId=fb7"
        val main = startMain()
        AccountHost.idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val read = shadowOf(main).nextStartedActivityForResult
        assertEquals(ReadActivity::class.java.name, read.intent.component?.className)
        assertEquals(120, read.requestCode)
        assertEquals(102, (read.intent.getSerializableExtra("story") as Story).id)
        assertEquals(1, read.intent.getIntExtra("chapterIndex", -1))
        assertChNotified("fb7")
        assertEquals(102, SPStorage.userFrom)
    }

    @Test
    fun aDeviceWithoutThePlayStoreFollowsTheLinkAndKeepsRunning() {
        shadowOf(RuntimeEnvironment.getApplication().packageManager).removePackage("com.android.vending")
        val crashes = mutableListOf<Throwable>()
        val before = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { _, e -> synchronized(crashes) { crashes += e } }
        try {
            deferredLink = "https://read.example/open?storyId=102&catalogs=2&chId=fb6"
            val main = startMain()
            AccountHost.idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
            Thread.sleep(500) // the advertising-id task runs on its own thread
            assertEquals(emptyList<Throwable>(), synchronized(crashes) { crashes.toList() })
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before)
        }
    }

    @Test
    fun facebookDeferredLinkWithCatalogsZeroOpensTheDetail() {
        deferredLink = "https://read.example/open?storyId=103&catalogs=0&chId=fb8"
        val main = startMain()
        AccountHost.idleUntil { shadowOf(main).peekNextStartedActivity() != null }
        val detail = AccountHost.started(main, BookDetailActivity::class.java)
        assertEquals("103", detail.getStringExtra("StoryId"))
        assertChNotified("fb8")
    }

    @Test
    fun dynamicLinkOpensTheReaderAtItsChapterAndNotifiesTheChannel() {
        FirebaseDynamicLinks.receive(Uri.parse("https://read.example/share?ch=dl9,104,3"))
        val main = startMain()
        AccountHost.idleUntil { shadowOf(main).peekNextStartedActivityForResult() != null }
        val read = shadowOf(main).nextStartedActivityForResult
        assertEquals(104, (read.intent.getSerializableExtra("story") as Story).id)
        assertEquals(2, read.intent.getIntExtra("chapterIndex", -1))
        assertChNotified("dl9")
        assertEquals(104, SPStorage.userFrom)
    }
}
