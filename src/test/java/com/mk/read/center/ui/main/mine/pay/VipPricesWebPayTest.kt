/*
 * Runs the VIP price screen against a backend whose data file switches the pay mode from 0 to 1.
 * In that mode the screen lists the backend's own products, makes an order and opens a web pay
 * page for it. The class starts its own backend from a temporary copy of data.json instead of
 * extending the shared base, and stops it afterwards. The test then fetches the pay page's URL
 * directly, which pays the order, and checks the user's VIP flag on the backend before and after.
 */
package com.mk.read.center.ui.main.mine.pay

import com.mk.read.center.AccountHost.tap
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.ui.WebViewActivity
import com.mk.read.center.AccountHost.idleUntil
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import java.io.File
import java.net.URL

/** VIP prices when the backend's pay mode is the web one: its products, its order, its pay page. */
@RunWith(RobolectricTestRunner::class)
class VipPricesWebPayTest {
    companion object {
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            val data = Backend::class.java.getResource("/stubs/server/data.json")!!.readText()
            // A plain text replace: it changes the mode only where data.json spells "payMode": 0
            // exactly like this, with one space after the colon.
            val web = File.createTempFile("data-web", ".json").apply { writeText(data.replace("\"payMode\": 0", "\"payMode\": 1")) }
            System.setProperty("backend.data", web.path)
            // Stops any backend left running before starting one that reads backend.data; the
            // address that start returns is stored in center.baseUrl.
            Backend.stop()
            System.setProperty("center.baseUrl", Backend.start())
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            Backend.stop()
            // Clears the property so that it no longer names this class's temporary file.
            System.clearProperty("backend.data")
        }
    }

    /**
     * Reads vip from the backend on every call, since paying by fetching the page URL goes past
     * the app and its stored user.
     */
    private fun isVip() = MyHttpUtil.getInstance().mApi!!.getUser(MyHttpUtil.buildRequestBody()).toBlocking().first().data.vip

    @Test
    fun webOrderIsPaidOnItsPayPage() {
        PayTesting.login("web-buyer")
        val activity = Robolectric.buildActivity(VipPricesActivity::class.java).setup().get()
        // the backend's VIP products (type 0), not Google's skus
        idleUntil { activity.findViewById<RecyclerView>(R.id.rv_prices).adapter?.itemCount == 4 }
        tap(activity.findViewById<View>(R.id.tv_pay))
        // Waits until a start-for-result is recorded; peek leaves it in place for the next line to
        // take.
        idleUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val page = shadowOf(activity).nextStartedActivityForResult
        assertEquals(WebViewActivity::class.java.name, page.intent.component!!.className)
        // 100 is the request code the screen must pass when it starts the pay page.
        assertEquals(100, page.requestCode)
        assertFalse(isVip()!!)
        // what the web view shows: opening the page pays the order
        assertTrue(URL(page.intent.getStringExtra("url")).readText().contains("支付成功"))
        assertTrue(isVip()!!)
    }
}
