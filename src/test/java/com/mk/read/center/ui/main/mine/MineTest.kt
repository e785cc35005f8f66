/*
 * Checks the Mine tab of MainActivity: logout, the coin refresh, coupons, the about and terms
 * pages, and the switch between simplified and traditional script. mine() builds MainActivity and
 * taps the fourth tab, idling the main looper so the tab's fragment is in place before its views
 * are read. Secondary screens are built from the intent the tapped view started, and shown text is
 * compared by walking a view tree with texts(). The language test relies on the activity being
 * recreated and finds the new one through App.app.activities.
 */
package com.mk.read.center.ui.main.mine

import com.mk.read.center.AccountHost.tap
import android.net.Uri
import android.os.Looper
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jpeng.jptabbar.JPTabBar
import com.mk.read.App
import com.mk.read.center.AccountHost
import com.mk.read.center.R
import com.mk.read.center.WithBackend
import com.mk.read.center.common.Language
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.ui.LoginActivity
import com.mk.read.center.ui.WebViewActivity
import com.mk.read.center.ui.main.mine.appInfo.AboutUsActivity
import com.mk.read.center.ui.activity.MyMessageActivity
import com.mk.read.center.ui.main.MainActivity
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The Mine tab: logout and the language switch. */
@RunWith(RobolectricTestRunner::class)
class MineTest : WithBackend() {
    @Before
    fun device() = AccountHost.device()

    private fun mine(): MainActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Tab position 3 is the Mine tab.
        tap(main.findViewById<JPTabBar>(R.id.bottomTab).getTabAtPosition(3))
        shadowOf(Looper.getMainLooper()).idle()
        return main
    }

    @Test
    fun logoutReturnsToTheGate() {
        AccountHost.login("mine-1")
        val main = mine()
        val name = main.findViewById<TextView>(R.id.exitLogin)
        // The logged-in name is shown on the exitLogin view, which is also the logout entry.
        assertEquals("Reader mine-1", name.text.toString())
        tap(name)
        // The confirm dialog is the latest one shown.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.btn_sure))
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(SPStorage.isLogin)
        // Logout leaves an empty user whose id is 0.
        assertEquals(0, SPStorage.user.id)
        assertEquals(main.getString(R.string.loginAndRegister), name.text.toString())
        // For a logged-out user the shelf tab sends to LoginActivity instead.
        tap(main.findViewById<JPTabBar>(R.id.bottomTab).getTabAtPosition(1))
        AccountHost.started(main, LoginActivity::class.java)
    }

    private fun MainActivity.mineView() = supportFragmentManager.fragments.filterIsInstance<MineFragment>().single().requireView()

    /**
     * Collects the text of every TextView under the view, depth first and in child order.
     */
    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun pullingMineRefreshesTheCoins() {
        AccountHost.login("mine-3")
        val api = MyHttpUtil.instance.mApi!!
        // a chapter bought meanwhile: 12 of a new reader's 20 coins
        api.buyCatalogs(MyHttpUtil.buildRequestBody(hashMapOf("storyId" to "101", "catalogsID" to "10103"))).toBlocking().first()
        // The chapter was bought through the API before the tab opens, so the stored user the
        // header shows still holds 20 coins until a refresh.
        val main = mine()
        val header = main.mineView()
        assertTrue("20书币+0书券" in texts(header))
        main.mineView().findViewById<SmartRefreshLayout>(R.id.refresh).autoRefresh()
        // The pull refetches the user: 20 less 12 is 8, and the new user is stored as well.
        AccountHost.idleUntil { "8书币+0书券" in texts(header) }
        assertEquals("8", SPStorage.user.money)
    }

    @Test
    fun myCouponsListTheSignInCouponAsUnused() {
        AccountHost.login("mine-coupons")
        val api = MyHttpUtil.instance.mApi!!
        // Finishing the task grants the sign-in coupon; the stored user is then reloaded so the
        // tab shows the account as it now stands.
        api.finishLineTask(MyHttpUtil.buildRequestBody(hashMapOf("subSetId" to "101", "taskId" to "1"))).toBlocking().first()
        SPStorage.user = api.getUser(MyHttpUtil.buildRequestBody(hashMapOf())).toBlocking().first().data!!
        val main = mine()
        tap(main.findViewById<View>(R.id.couponCode))
        val coupons = Robolectric.buildActivity(MyCouponsActivity::class.java,
            AccountHost.started(main, MyCouponsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // unused, then used (the pager lays out the tab beside the shown one): the coupon is unused
        assertEquals(listOf(1, 0), coupons.fragments.take(2).map { it.requireView().findViewById<RecyclerView>(R.id.rv_myCoupons).adapter!!.itemCount })
    }

    @Test
    fun aboutShowsTheVersionAndOpensTheTermsWhoseClosingLinkShutsThePage() {
        AccountHost.login("mine-about")
        val main = mine()
        tap(main.findViewById<View>(R.id.aboutUs))
        val about = Robolectric.buildActivity(AboutUsActivity::class.java, AccountHost.started(main, AboutUsActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The version text comes from the versionName in the manifest.
        assertTrue("ver 1.0" in texts(about.window.decorView)) // the manifest's versionName
        tap(about.findViewById<View>(R.id.serviceTermTv))
        val page = Robolectric.buildActivity(WebViewActivity::class.java, AccountHost.started(about, WebViewActivity::class.java)).setup().get()
        val web = shadowOf(page.findViewById<WebView>(R.id.webView))
        // The terms page is loaded from the app's assets, so the asset path is taken from the last
        // loaded url and the file is read directly.
        val terms = web.lastLoadedUrl.removePrefix("file:///android_asset/")
        assertEquals("服务条款", page.assets.open(terms).reader().readText().trim())
        // A request for the closing link is handed to the page's client as the web view would; the
        // assert below expects the page to be finishing.
        web.webViewClient.shouldOverrideUrlLoading(page.findViewById(R.id.webView), object : WebResourceRequest {
            override fun getUrl() = Uri.parse("http://books.example/close")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = true
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(page.isFinishing)
    }

    /** Opens my messages from Mine's entry on [main] and reads the first notice's title. */
    private fun firstMessageTitle(main: MainActivity): String {
        tap(main.findViewById<View>(R.id.myMessage))
        val messages = Robolectric.buildActivity(MyMessageActivity::class.java,
            AccountHost.started(main, MyMessageActivity::class.java)).setup().get()
        val list = messages.findViewById<RecyclerView>(R.id.rv_live)
        // Waits for the notices to load before reading the first row's title.
        AccountHost.idleUntil { list.childCount > 0 }
        return list.getChildAt(0).findViewById<TextView>(R.id.noticeTitle).text.toString()
    }

    @Test
    fun switchingLanguageChangesTheShownScript() {
        AccountHost.login("mine-2")
        val main = mine()
        assertEquals("欢迎来到书城", firstMessageTitle(main))
        tap(main.findViewById<View>(R.id.languageLayout))
        // Choosing traditional stores Language.Complex and recreates the activity, destroying the
        // old one.
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.traditional))
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(Language.Complex.type, SPStorage.language)
        assertTrue(main.isDestroyed)
        // After the recreation the new MainActivity is the only one left in the app's activity
        // list.
        val recreated = App.app.activities.filterIsInstance<MainActivity>().single()
        // the labels from the resources read traditional too (values-zh-rTW)
        assertTrue("書架" in texts(recreated.findViewById(R.id.bottomTab)))
        tap(recreated.findViewById<JPTabBar>(R.id.bottomTab).getTabAtPosition(3))
        // The notice title from the backend is also shown in traditional script.
        assertEquals("歡迎來到書城", firstMessageTitle(recreated))

        // and back to simplified
        tap(recreated.findViewById<View>(R.id.languageLayout))
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.simplified))
        shadowOf(Looper.getMainLooper()).idle()
        // Switching back recreates the activity again, so it is looked up afresh.
        val again = App.app.activities.filterIsInstance<MainActivity>().single()
        assertTrue("书架" in texts(again.findViewById(R.id.bottomTab)))
    }
}
