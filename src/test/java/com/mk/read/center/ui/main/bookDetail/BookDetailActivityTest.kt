package com.mk.read.center.ui.main.bookDetail

import com.mk.read.center.AccountHost.tap
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.mk.read.center.R
import com.mk.read.center.WithBackend
import com.mk.read.center.common.Api
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.Story
import com.mk.read.center.models.SubComment
import com.mk.read.center.models.FansRanking
import com.mk.read.center.AccountHost
import com.mk.read.center.ui.main.bookDetail.reader.ReadActivity
import com.drake.brv.utils.models
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.mk.read.center.dialog.RewardDialog
import org.robolectric.shadows.ShadowDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Book detail (J19) with the shelf and tipping, and writing a comment (J21) seen in the comment list (J20). */
@RunWith(RobolectricTestRunner::class)
class BookDetailActivityTest : WithBackend() {
    private val api get() = MyHttpUtil.instance.mApi!! as Api

    @Before
    fun logIn() = logIn("detail-reader")

    private fun logIn(openId: String) {
        android.provider.Settings.System.putString(RuntimeEnvironment.getApplication().contentResolver, android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef")
        val user = api.loginByOpenid(MyHttpUtil.buildRequestBody(hashMapOf("openID" to openId, "userChannel" to "Google")))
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

    private fun <T : Activity> follow(from: Activity, cls: Class<T>): T =
        Robolectric.buildActivity(cls, AccountHost.started(from, cls)).setup().get()

    /** The view [id] in row [row] of [list], laid out off screen. */
    private fun <T : View> inRow(list: RecyclerView, row: Int, id: Int): T {
        list.measure(0, 0); list.layout(0, 0, 1000, 5000)
        return list.getChildAt(row).findViewById(id)
    }

    private fun tapRow(list: RecyclerView, row: Int, id: Int) = tap(inRow<View>(list, row, id))

    @Test
    fun aStoryAddedFromDetailIsOnTheShelfAndASecondTapTakesItOff() {
        val activity = detail("103")
        tap(activity.findViewById<View>(R.id.btnOption1))
        idleUntil { activity.vm.story.value!!.bookrackId > 0 }
        assertEquals(listOf(103), shelf())

        tap(activity.findViewById<View>(R.id.btnOption1))
        idleUntil { activity.vm.story.value!!.bookrackId < 0 }
        assertEquals(listOf<Int>(), shelf())
    }

    @Test
    fun praisingTheStoryRaisesItsCountAndASecondPraiseTakesItBack() {
        val activity = detail("102")
        val before = activity.vm.story.value!!.praiseCount
        tap(activity.findViewById<View>(R.id.btnOption3))
        idleUntil { false }
        assertTrue(activity.binding.shareText.text.endsWith((before + 1).toString()))
        val again = detail("102")
        assertEquals(before + 1, again.vm.story.value!!.praiseCount)

        tap(again.findViewById<View>(R.id.btnOption3)) // praised already: takes it back
        idleUntil { false }
        assertTrue(again.binding.shareText.text.endsWith(before.toString()))
        assertEquals(before, detail("102").vm.story.value!!.praiseCount)
    }

    @Test
    fun aCommentPraisedOnTheCommentsScreenShowsOneMoreAndBackLeaves() {
        api.setEvaluate(MyHttpUtil.buildRequestBody(hashMapOf("storyId" to "104", "content" to "写得真好", "score" to "8"))).toBlocking().first()
        val activity = detail("104")
        tap(activity.findViewById<View>(R.id.commentView))
        val comments = follow(activity, BookCommentsActivity::class.java)
        idleUntil { comments.supportFragmentManager.fragments.size == 2 }
        val all = comments.supportFragmentManager.fragments[1].requireView() as RecyclerView
        tapRow(all, 0, R.id.praise)
        idleUntil { inRow<TextView>(all, 0, R.id.praise).text.toString() == "1" }
        assertEquals("1", inRow<TextView>(all, 0, R.id.praise).text.toString())
        assertEquals(1, api.getEvaluate(MyHttpUtil.buildRequestBody(hashMapOf("storyId" to "104"))).toBlocking().first().data!!.single().praiseCount)

        tap(comments.findViewById<View>(R.id.action_back))
        assertTrue(comments.isFinishing)
    }

    @Test
    fun aReplyWrittenToACommentOnDetailShowsInItsReplies() {
        api.setEvaluate(MyHttpUtil.buildRequestBody(hashMapOf("storyId" to "103", "content" to "等更新", "score" to "10"))).toBlocking().first()
        val activity = detail("103")
        idleUntil { !activity.vm.comments.value.isNullOrEmpty() }
        tapRow(activity.binding.commentList, 0, R.id.btnLookMoreComment)
        val replies = follow(activity, SubCommentsActivity::class.java)
        replies.binding.inputEdit.setText("我也在等")
        tap(replies.findViewById<View>(R.id.input_send))
        idleUntil { !replies.vm.subComments.value.isNullOrEmpty() }
        assertEquals(listOf("我也在等"), replies.binding.recyclerView.models!!.map { (it as SubComment).content })
    }

    @Test
    fun theFansScreenListsATipper() {
        logIn("fan")
        api.reward(MyHttpUtil.buildRequestBody(hashMapOf("storyID" to "105", "count" to "5"))).toBlocking().first()
        val activity = detail("105")
        idleUntil { !activity.vm.fansRankings.value.isNullOrEmpty() && !activity.vm.recentRewardRankings.value.isNullOrEmpty() }
        tap(activity.findViewById<View>(R.id.btnFansRank))
        val fans = follow(activity, FansRankActivity::class.java)
        assertEquals(listOf(SPStorage.user.nickname), fans.fansRanks!!.map { it.nickName })
        assertEquals(listOf(SPStorage.user.nickname), fans.binding.listBottom.models!!.map { (it as FansRanking).nickName })
    }

    @Test
    fun readOpensTheReaderOnTheStoryWhereItWasLeft() {
        val activity = detail("101")
        tap(activity.findViewById<View>(R.id.btnRead))
        val reader = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(ReadActivity::class.java.name, reader.component?.className)
        assertEquals(101, (reader.getSerializableExtra("story") as com.mk.read.center.models.Story).id)
        assertEquals(-1, reader.getIntExtra("chapterIndex", 0)) // the reader then takes its kept place (ReadActivityTest)
    }

    @Test
    fun theCatalogueOpensTheReaderAtAFreeChapterAndTheChapterPickerAtALockedOne() {
        val activity = detail("101")
        tap(activity.findViewById<View>(R.id.btnCatalog))
        val catalogue = follow(activity, CatalogsActivity::class.java)
        idleUntil { catalogue.supportFragmentManager.fragments.isNotEmpty() }
        val chapters = catalogue.supportFragmentManager.fragments[0].requireView() as RecyclerView
        tapRow(chapters, 1, R.id.ll_chapter)
        val reader = shadowOf(catalogue).nextStartedActivity
        assertEquals(ReadActivity::class.java.name, reader.component?.className)
        assertEquals(1, reader.getIntExtra("chapterIndex", -1))

        tapRow(chapters, 2, R.id.ll_chapter) // 12 coins, not bought
        assertEquals(2, AccountHost.started(catalogue, ChooseBookChapterForBuyActivity::class.java).getIntExtra("buyChapterIndex", -1))
    }

    @Test
    fun aWrittenCommentShowsInTheCommentList() {
        val activity = detail("105")
        tap(activity.findViewById<View>(R.id.btnWriteComment))
        val write = follow(WriteBookCommentActivity::class.java)
        write.findViewById<EditText>(R.id.edit_comment).setText("好看的故事")
        tap(write.findViewById<View>(R.id.btn_submit))
        idleUntil { write.isFinishing }
        assertTrue(write.isFinishing)

        tap(activity.findViewById<View>(R.id.commentView))
        val comments = follow(BookCommentsActivity::class.java)
        idleUntil { !comments.vm.comments.value.isNullOrEmpty() }
        assertEquals(listOf("好看的故事"), comments.vm.comments.value!!.map { it.content })
    }

    @Test
    fun aTipOfTheCustomAmountLowersTheCoinsAndShowsInTheTipRanking() {
        val activity = detail("101")
        tap(activity.findViewById<View>(R.id.btnReward))
        idleUntil { false }
        val dialog = activity.supportFragmentManager.fragments.filterIsInstance<RewardDialog>().single()
        val amounts = dialog.requireView().findViewById<RecyclerView>(R.id.rv_rewardNum)
        amounts.measure(0, 0); amounts.layout(0, 0, 1000, 5000)
        tap(amounts.getChildAt(dialog.rewardNums.size - 1)) // the last row asks for an amount
        val custom = ShadowDialog.getLatestDialog()
        custom.findViewById<EditText>(R.id.edt_reward_count).setText("12")
        tap(custom.findViewById<View>(R.id.tv_reward_top))
        idleUntil { SPStorage.user.money == "8" }
        assertEquals("8", SPStorage.user.money) // a new reader's 20 coins less 12

        val again = detail("101")
        idleUntil { !again.vm.recentRewardRankings.value.isNullOrEmpty() }
        assertEquals(listOf(SPStorage.user.nickname), again.vm.recentRewardRankings.value!!.map { it.nickName })
    }
}
