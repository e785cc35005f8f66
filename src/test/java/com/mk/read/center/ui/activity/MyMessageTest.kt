/*
 * Opens MyMessageActivity for a newly logged-in reader and checks the single welcome notice the
 * backend holds. It deletes the notice with a long click and a confirmation. It then opens the
 * screen again to see that the backend kept the deletion. AccountHost sets up the device and the
 * login before each test.
 */
package com.mk.read.center.ui.activity

import com.mk.read.center.AccountHost.tap
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mk.read.center.AccountHost
import com.mk.read.center.R
import com.mk.read.center.WithBackend
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** My messages: the backend's notices, and deleting one. */
@RunWith(RobolectricTestRunner::class)
class MyMessageTest : WithBackend() {
    @Before
    fun reader() {
        AccountHost.device()
        AccountHost.login("message-1")
    }

    @Test
    fun aDeletedMessageLeavesTheList() {
        val messages = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        val list = messages.findViewById<RecyclerView>(R.id.rv_live)
        // The list fills only after the backend answers, so the test waits for a row to be laid
        // out.
        AccountHost.idleUntil { list.childCount > 0 }
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("欢迎来到书城", list.getChildAt(0).findViewById<TextView>(R.id.noticeTitle).text.toString())

        // A long click on the row's infoLayout opens the confirmation dialog, and its sure button
        // deletes the message.
        list.getChildAt(0).findViewById<View>(R.id.infoLayout).performLongClick()
        tap(ShadowDialog.getLatestDialog().findViewById<View>(R.id.sure))
        AccountHost.idleUntil { list.childCount == 0 }
        assertEquals(0, list.adapter!!.itemCount)

        val again = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        // sv_live becomes visible once the new screen has its answer, and its list then holds no
        // rows.
        AccountHost.idleUntil { again.findViewById<View>(R.id.sv_live).visibility == View.VISIBLE }
        assertEquals(0, again.findViewById<RecyclerView>(R.id.rv_live).adapter!!.itemCount)
    }
}
