/*
 * Shows a book's detail screen and routes its buttons to reading, buying, shelf, praise, comment
 * and ranking actions. A BookDetailViewModel holds the story, comments, fan rankings and
 * recommendations as LiveData. The activity observes them directly or through StoryObserver,
 * CommentsObserver and RecommendObserver, which fill the bound views. Loading starts from the
 * state layout: putting it into loading runs getData, and the view model's callback ends
 * pull-to-refresh and switches the layout to content or error. After shelf, purchase, reader or
 * channel events the story is fetched again so the observers redraw.
 */
package com.mk.read.center.ui.main.bookDetail

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.statusbar.immersiveDark
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.database.AppDatabase
import com.mk.read.center.dialog.BuyCatalogsDialog
import com.mk.read.center.dialog.BuyWholeBookDialog
import com.mk.read.center.dialog.RewardDialog
import com.mk.read.center.models.FansRanking
import com.mk.read.center.models.IndexStory
import com.mk.read.center.models.Story
import com.mk.read.center.ui.BookListActivity
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.ui.LoginActivity
import com.mk.read.center.ui.main.bookDetail.reader.ReadActivity
import com.mk.read.center.ui.main.home.IndexStoriesListActivity
import com.mk.read.center.ui.main.mine.pay.VipPricesActivity
import com.mk.read.center.viewModels.BookDetailViewModel
import app.databinding.StoryDetailBinding
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class BookDetailActivity : BsActivity<StoryDetailBinding>() {

    /**
     * Assigned in initView before any observer or click handler touches it.
     */
    lateinit var vm: BookDetailViewModel
    /**
     * Read once from the "StoryId" extra; because toString is called on a nullable String, a
     * missing extra yields the text "null" rather than null.
     */
    val storyId: String by lazy {
        intent.getStringExtra("StoryId").toString()
    }

    override fun initView() {
        immersiveDark(binding.toolbar, true)
        binding.stateLayout.run {
            // Each time the state layout enters loading, every section is requested again; this is
            // the one path for the first load, for retries from tvEmpty and for re-login.
            onLoading {
                getData()
            }
            errorLayout = R.layout.layout_empty
            loadingLayout = R.layout.loading_position
            setRetryIds(R.id.tvEmpty)
        }
        binding.refreshLayout.setOnRefreshListener {
            getData()
        }
        // The toolbar starts fully transparent and is faded in by the scroll listener below.
        binding.toolbar.background.alpha = 0
        binding.scrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            val maxPx = binding.bottomLayout.height
            val background = binding.toolbar.background
            // Opacity grows linearly until the scroll reaches the height of bottomLayout: with a
            // height of 400 px and scrollY 100, progress is 0.25 and alpha is 64; from 400 px on
            // it stays at 255.
            if (scrollY < maxPx) {
                val progress = scrollY / maxPx.toFloat()
                background.alpha = (progress * 255).roundToInt()
            } else {
                background.alpha = 255
            }
        })
        window.navigationBarColor =
            ContextCompat.getColor(this@BookDetailActivity, R.color.mainBackground)// 沉浸导航栏
        binding.setClickHandler(this)
        binding.subtitleLabel.paint.isFakeBoldText = true

        binding.setUser(SPStorage.user)
        // The factory is built on the application instance, and the provider is keyed to this
        // activity.
        vm = ViewModelProvider(
            this,
            ViewModelProvider.AndroidViewModelFactory(App.app)
        )[BookDetailViewModel::class.java]
        vm.run {
            story.observe(this@BookDetailActivity, StoryObserver(this@BookDetailActivity))
            comments.observe(this@BookDetailActivity, CommentsObserver(this@BookDetailActivity))
            // Only the first three rankings are shown here, while btnFansRank passes the full list
            // on; with 5 rankings subList(0, 3) is shown, with 2 both are.
            fansRankings.observe(this@BookDetailActivity) { rankings ->
                binding.chapterList.setup {
                    addType<FansRanking>(R.layout.item_book_detail_fans_rank)
                }.models = if (rankings == null || rankings.isEmpty()) {
                    arrayListOf<FansRanking>()
                } else {
                    rankings.subList(0, if (rankings.size < 3) rankings.size else 3)
                }
            }
            recommendStories.observe(
                this@BookDetailActivity,
                RecommendObserver(this@BookDetailActivity)
            )
            // Links the view model's request outcome to the refresh and state widgets; getData
            // calls vm.onDone only after the story request.
            setCallBack(object : ViewModelCallBack {
                override fun onDone() {
                    binding.refreshLayout.finishRefresh()
                    binding.stateLayout.showContent()
                }

                override fun onFailed() {
                    binding.refreshLayout.finishRefresh()
                    binding.stateLayout.showError()
                }

                override fun onShowLoading(msg: String) {
                    this@BookDetailActivity.showLoading(msg)
                }

                override fun onDismissLoading() {
                    this@BookDetailActivity.dismissLoading()
                }
            })
        }

        // Channel hooks: another screen can ask for a fresh story, push an already refreshed Story
        // straight into the LiveData, which runs StoryObserver, or signal a login, which restarts
        // the full load.
        receiveTag("bookDetail_refresh") {
            vm.getStoryInfo(storyId)
        }
        receiveEvent<Story>("onBookRefreshed") {
            vm.story.value = it
        }
        receiveTag("OnUserLoginComplete") {
            binding.stateLayout.showLoading()
        }
        // Putting the layout into loading is what fires onLoading and so the first getData.
        binding.stateLayout.showLoading()
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btnBack -> onBackPressed()
            R.id.btnRead -> gotoReader(-1)// 阅读
            R.id.btnReward -> {//打赏
                RewardDialog().show(supportFragmentManager, vm.story.value!!)
            }
            R.id.btnVip -> {
                startActivity(Intent(this, VipPricesActivity::class.java))
            }
            R.id.commentView -> {//评论列表
                val intent = Intent(this, BookCommentsActivity::class.java)
                intent.putExtra("story", vm.story.value)
                startActivity(intent)
            }
            R.id.moreComment -> {// 无操作

            }
            R.id.expandableDescription -> {//描述
                if (binding.descriptionView.isExpanded) {
                    binding.descriptionView.collapse()
                } else {
                    binding.descriptionView.expand()
                }
            }
            R.id.buyBtn -> {
                // Whole-book stories open the whole-book dialog only while not yet purchased;
                // other stories open the catalog purchase dialog with 0. Both fetch the story
                // again when the dialog reports completion, so the purchase state redraws.
                vm.story.value?.apply {
                    if (isWholeBuy) {
                        // 全本购买
                        if (!isPurchased) {
                            BuyWholeBookDialog().show(supportFragmentManager, this) {
                                vm.getStoryInfo(this@BookDetailActivity.storyId)
                            }
                        }
                    } else {
                        // 单章加全本购买
                        BuyCatalogsDialog().show(supportFragmentManager, this, 0) {
                            vm.getStoryInfo(this@BookDetailActivity.storyId)
                        }
                    }
                }
            }
            R.id.btnCatalog -> {
                startActivity(Intent(this, CatalogsActivity::class.java).apply {
                    putExtra("storyId", storyId)
                })
            }
            R.id.btnWriteComment -> {//发表评论
                startActivity(Intent(this, WriteBookCommentActivity::class.java).apply {
                    putExtra("storyId", storyId)
                })
            }
            R.id.btnRanking -> {
                vm.story.value?.let {
                    val intent = Intent(this, BookListActivity::class.java)
                    intent.putExtra("title", it.typeName)
                    intent.putExtra("type", it.typeId)
                    startActivity(intent)
                }
            }
            R.id.btnOption1 -> {
                // Shelf actions need a login; without one the login screen opens instead.
                if (!SPStorage.isLogin) {
                    startActivity(Intent(this, LoginActivity::class.java))
                    return
                }
                val story = vm.story.value!!
                // A negative bookrackId is treated as not on the shelf, so the button adds; any
                // other value removes. Either way the story is fetched again and the shelf screen
                // is told through the "refreshBookShelf" tag.
                if (story.bookrackId < 0) {
                    showLoading(getString(R.string.add_to_bookshelf) + "中..")
                    vm.addStoryToBookRack {
                        dismissLoading()
                        vm.getStoryInfo(storyId)
                        sendTag("refreshBookShelf")
                    }
                } else {
                    showLoading(getString(R.string.remove_from_bookshelf) + "中..")
                    vm.delStoryToBookRack {
                        dismissLoading()
                        vm.getStoryInfo(storyId)
                        sendTag("refreshBookShelf")
                    }
                }
            }
            R.id.btnOption3 -> {// 点赞/取消点赞
                // The praise is toggled locally before the request. A story with a non-zero
                // praiseId and praiseState 0 counts as praised and is undone: count minus one,
                // state 1. Anything else is praised: count plus one, praiseId 1, state 0. The
                // request sends the praiseId from before the toggle together with the new state.
                vm.story.value?.let { story ->
                    val praiseId = story.praiseId
                    if (praiseId != 0 && story.praiseState == 0) {
                        story.praiseCount = story.praiseCount - 1
                        story.praiseId = 0
                        story.praiseState = 1
                    } else {
                        story.praiseCount = story.praiseCount + 1
                        story.praiseId = 1
                        story.praiseState = 0
                    }
                    binding.setStory(story)
                    vm.setStoryPraise(
                        storyId, praiseId.toString(), story.praiseState.toString()
                    )
                }
            }
            R.id.btnFansRank -> {//粉丝列表
                // The fan screen opens only when there are rankings; the recent reward rankings go
                // along and may be null.
                if (vm.fansRankings.value.isNullOrEmpty()) {
                    toast("暂无")
                    return
                }
                val fansRank = Intent(this, FansRankActivity::class.java)
                fansRank.putExtra(
                    "fansRanks",
                    vm.fansRankings.value?.toTypedArray()
                )
                fansRank.putExtra(
                    "rewardRank",
                    vm.recentRewardRankings.value?.toTypedArray()
                )
                startActivity(fansRank)
            }
            R.id.btnOption4 -> {//更多推荐
                // The first six recommendations are already on this screen, so this button opens a
                // list only when there are more than six; with 10 recommendations, entries 6 to 9
                // are turned into IndexStory and passed on.
                if (vm.recommendStories.value.isNullOrEmpty()) {
                    toast("没有更多数据了")
                    return
                }
                vm.recommendStories.value!!.apply {
                    if (this.size <= 6) {
                        toast("没有更多数据了")
                        return
                    }
                }
                val intent = Intent(this, IndexStoriesListActivity::class.java)
                intent.putExtra("title", "猜你喜欢")
                val storys = if (vm.recommendStories.value.isNullOrEmpty()) {
                    arrayOf<IndexStory>()
                } else {
                    vm.recommendStories.value!!.run {
                        if (this.size <= 6) {
                            arrayOf<IndexStory>()
                        } else {
                            this.subList(6, this.size).map {
                                // Popularity and read count are summed into one figure; the
                                // remaining numeric arguments are fixed values.
                                IndexStory(
                                    it.storyUrl, SPStorage.sex, it.status, it.id,
                                    it.storyRemark, it.storyName, SPStorage.user.userName,
                                    it.popularity + it.readCount, it.typeName, 0, 0, 0,
                                    17, it.recommendState
                                )
                            }.toTypedArray()
                        }
                    }
                }
                intent.putExtra("data", storys)
                startActivity(intent)
            }
        }
    }

    /**
     * Starts the request for every section, but only the story request ends in vm.onDone, so
     * content is shown once the story arrives, whatever the state of rankings, rewards, comments
     * or recommendations.
     */
    private fun getData() {
        vm.getStoryInfo(storyId) {
            vm.onDone()
        }
        vm.getRanking(storyId)
        vm.getReward(storyId)
        vm.getComments(storyId)
        vm.getRecommend(storyId)
    }

    /**
     * Opened for a result so that returning from the reader reaches onActivityResult.
     */
    private fun gotoReader(chapterIndex: Int) {
        val readerIntent = Intent(this@BookDetailActivity, ReadActivity::class.java)
        readerIntent.putExtra("story", vm.story.value)
        readerIntent.putExtra("chapterIndex", chapterIndex)
        startActivityForResult(readerIntent, REQUEST_CODE_READER)
    }

    override fun getLayoutResId(): Int = R.layout.activity_book_detail3

    /**
     * Any return from the reader, whatever its result code, reloads the comments and the story.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        when (requestCode) {
            REQUEST_CODE_READER -> {
                vm.getComments(storyId)
                vm.getStoryInfo(storyId)
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onResume() {
        super.onResume()
        // On each resume, and only for a logged-in user, the local database is searched by the
        // numeric story id on the IO dispatcher; edit mode is set when the story has a local row.
        launch {
            withContext(Dispatchers.IO) {
                if (!SPStorage.isLogin) return@withContext
                val shelfStory = AppDatabase.getInstance(this@BookDetailActivity).bookStoryDao()
                    .findById(storyId.toInt())
                binding.setEditMode(shelfStory != null)
            }
        }
    }

    companion object {
        const val REQUEST_CODE_READER = 120
        const val REQUEST_CODE_SHARE = 110
    }
}
