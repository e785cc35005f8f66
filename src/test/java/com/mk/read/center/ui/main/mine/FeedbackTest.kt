/*
 * Submits a feedback through the feedback centre and reads it back in my feedback, then checks the
 * retry offered when the list request is refused. Each next activity is built from the intent the
 * previous one started, so the screens are chained as a user would open them. The before hook sets
 * up the device for both tests.
 */
package com.mk.read.center.ui.main.mine

import com.mk.read.center.AccountHost.tap
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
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
import org.robolectric.shadows.ShadowToast

/** The feedback centre: write a feedback, then find it under my feedback. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest : WithBackend() {
    @Before
    fun device() = AccountHost.device()

    @Test
    fun aWrittenFeedbackShowsInMyFeedbackAndAnEmptyOneIsRefused() {
        AccountHost.login("feedback-1")
        val center = Robolectric.buildActivity(FeedBackCenter::class.java).setup().get()
        tap(center.findViewById<View>(R.id.submitFeedback))
        val write = Robolectric.buildActivity(WriteFeedBackActivity::class.java,
            AccountHost.started(center, WriteFeedBackActivity::class.java)).setup().get()
        // Submitting with no content is refused with a toast before any request is sent.
        tap(write.findViewById<View>(R.id.submit_button))
        assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast())

        // Row index 2 is the type picked; my feedback later lists it under the label asserted
        // below.
        tap(write.findViewById<RecyclerView>(R.id.rv_question).getChildAt(2)) // 故障问题
        write.findViewById<EditText>(R.id.edit_content).setText("书架同步太慢")
        tap(write.findViewById<View>(R.id.submit_button))
        // The new-order button shows only once the submit has returned.
        AccountHost.idleUntil { write.findViewById<View>(R.id.new_order_btn).isShown }

        tap(center.findViewById<View>(R.id.displayFeedbackRecord))
        val mine = Robolectric.buildActivity(MyFeedBacksActivity::class.java,
            AccountHost.started(center, MyFeedBacksActivity::class.java)).setup().get()
        val list = mine.findViewById<RecyclerView>(R.id.rv_myFeedBacks)
        AccountHost.idleUntil { list.childCount > 0 }
        // The account is new, so this feedback is the only row.
        assertEquals(1, list.adapter!!.itemCount)
        val row = list.getChildAt(0) as ViewGroup
        // In a row, the first child holds the type and the third holds the content.
        assertEquals("故障投诉", (row.getChildAt(0) as TextView).text.toString())
        assertEquals("书架同步太慢", (row.getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun myFeedbackThatTheServerRefusesOffersARetry() {
        // no reader is logged in, so the server answers with a code other than 0
        val mine = Robolectric.buildActivity(MyFeedBacksActivity::class.java).setup().get()
        AccountHost.idleUntil { mine.findViewById<View>(R.id.btn_retry)?.isShown == true }
    }
}
