package com.mk.read.center.ui.main.bookDetail

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.mk.read.center.R
import com.mk.read.center.common.Api
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.Story
import androidx.recyclerview.widget.RecyclerView
import com.mk.read.center.dialog.RewardDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.server.Backend
import java.time.Duration

/** Book detail (J19) with the shelf and tipping, and writing a comment (J21) seen in the comment list (J20). */
@RunWith(RobolectricTestRunner::class)
class BookDetailActivityTest {
    companion object {
        @BeforeClass @JvmStatic fun startBackend() { System.setProperty("center.baseUrl", Backend.start()) }
        @AfterClass @JvmStatic fun stopBackend() = Backend.stop()
    }

    private val api get() = MyHttpUtil.instance.mApi!! as Api

    @Before
    fun logIn() {
        android.provider.Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val user = api.loginByOpenid(MyHttpUtil.buildRequestBody(hashMapOf("openID" to "detail-reader", "userChannel" to "Google")))
            .toBlocking().first().data
        SPStorage.user = user
        SPStorage.isLogin = true
    }

    private fun idleUntil(cond: () -> Boolean) {
        repeat(100) { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); if (cond()) return; Thread.sleep(30) }
    }

    private fun detail(id: String): BookDetailActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), BookDetailActivity::class.java).putExtra("StoryId", id)
        val activity = Robolectric.buildActivity(BookDetailActivity::class.java, intent).setup().get()
        idleUntil { activity.vm.story.value != null }
        return activity
    }

    private fun <T : Activity> follow(cls: Class<T>): T {
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(cls.name, intent.component?.className)
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    private fun shelf() = api.getBookRack(MyHttpUtil.buildRequestBody(hashMapOf())).toBlocking().first().data.orEmpty().map { it.id }

    @Test
    fun aStoryAddedFromDetailIsOnTheShelf() {
        val activity = detail("103")
        activity.findViewById<View>(R.id.btnOption1).performClick()
        idleUntil { activity.vm.story.value!!.bookrackId > 0 }
        assertEquals(listOf(103), shelf())
    }

    @Test
    fun aWrittenCommentShowsInTheCommentList() {
        val activity = detail("105")
        activity.findViewById<View>(R.id.btnWriteComment).performClick()
        val write = follow(WriteBookCommentActivity::class.java)
        write.findViewById<EditText>(R.id.edit_comment).setText("好看的故事")
        write.findViewById<View>(R.id.btn_submit).performClick()
        idleUntil { write.isFinishing }
        assertTrue(write.isFinishing)

        activity.findViewById<View>(R.id.commentView).performClick()
        val comments = follow(BookCommentsActivity::class.java)
        idleUntil { !comments.vm.comments.value.isNullOrEmpty() }
        assertEquals(listOf("好看的故事"), comments.vm.comments.value!!.map { it.content })
    }

    @Test
    fun aTipOfTheCustomAmountLowersTheCoinsAndShowsInTheTipRanking() {
        val activity = detail("101")
        activity.findViewById<View>(R.id.btnReward).performClick()
        idleUntil { false }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RewardDialog>().single()
        val amounts = dialog.requireView().findViewById<RecyclerView>(R.id.rv_rewardNum)
        amounts.measure(0, 0); amounts.layout(0, 0, 1000, 5000)
        amounts.getChildAt(dialog.rewardNums.size - 1).performClick() // the last row asks for an amount
        val custom = ShadowDialog.getLatestDialog()
        custom.findViewById<EditText>(R.id.edt_reward_count).setText("12")
        custom.findViewById<View>(R.id.tv_reward_top).performClick()
        idleUntil { SPStorage.user.money == "8" }
        assertEquals("8", SPStorage.user.money) // a new reader's 20 coins less 12

        val again = detail("101")
        idleUntil { !again.vm.recentRewardRankings.value.isNullOrEmpty() }
        assertEquals(listOf(SPStorage.user.nickname), again.vm.recentRewardRankings.value!!.map { it.nickName })
    }
}
