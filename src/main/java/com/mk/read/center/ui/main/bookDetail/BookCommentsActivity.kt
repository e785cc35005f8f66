/*
 * Shows the comments of one story in two pager tabs: a short "hot" list and the full list. The
 * story comes from the "story" intent extra, and a BookCommentsViewModel is obtained for it. Every
 * emission of vm.comments clears and rebuilds both CommentFragment pages over the same fragments
 * list. The pager adapter and tab binding are created only on the first emission. Pull-to-refresh,
 * state-layout loading and a successful return from WriteBookCommentActivity all call
 * vm.getComments. The view model callback ends the refresh and switches the state layout to
 * content or error.
 */
package com.mk.read.center.ui.main.bookDetail

import android.content.Intent
import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import app.databinding.RecyclerBinding3
import app.databinding.StoryDetailBinding2

import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.hedgehog.ratingbar.RatingBar
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.adapter.FragmentBaseAdapter
import com.mk.read.center.models.Comment
import com.mk.read.center.models.Story
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.viewModels.BookCommentsViewModel
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.databinding.ViewModelCallBack

import java.io.Serializable

/**
 * 小说详情评论
 *
 * */

class BookCommentsActivity : BsActivity<StoryDetailBinding2>() {
    var commentAdapter: FragmentBaseAdapter? = null
    lateinit var story: Story
    val fragments = arrayListOf<Fragment>()
    val tabCommentTypeTitles = arrayListOf("热门", "全部")
    lateinit var vm: BookCommentsViewModel
    override fun getLayoutResId() = R.layout.activity_comments

    override fun initView() {
        // The cast throws if the "story" extra is missing or is not a Story.
        story = intent.getSerializableExtra("story") as Story
        immersiveDark(binding.contentLayout)
        binding.setStory(story)
        binding.setClickListener(this)
        // vm is lateinit and is only assigned further down, so these two listeners must not fire
        // before that assignment.
        binding.refreshLayout.setOnRefreshListener {
            vm.getComments(story.id.toString())
        }
        binding.stateLayout.onLoading {
            vm.getComments(story.id.toString())
        }

        binding.stateLayout.setErrorLayout(R.layout.layout_error_state)
        binding.stateLayout.setLoadingLayout(R.layout.widget_loading)
        binding.stateLayout.setRetryIds(R.id.action_retry)
        // The rating bar gets half the score, so a score of 7 shows 3.5 stars.
        binding.ratingBar.setStar(story.score / 2.0f)
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app)).get(BookCommentsViewModel::class.java)
        vm.comments.observe(this, Observer {
            // fragments is the same list instance passed to FragmentBaseAdapter, so clearing and
            // refilling it here changes what the adapter serves.
            fragments.clear()
            // A null or empty result gives an empty hot list. Otherwise the hot list is the first
            // min(size, 3) comments after sorting with CommentOrder: 5 comments give 3, and 2
            // comments give both.
            val hotList = if (it.isNullOrEmpty()) {
                arrayListOf()
            } else {
                val data = it.sortedWith(CommentOrder)
                val temp = if (data.size <= 3) {
                    data.size
                } else {
                    3
                }
                data.subList(0, temp)
            }
            // The "all" tab keeps the order of the emitted list, unsorted.
            val allList = if (it.isNullOrEmpty()) {
                arrayListOf()
            } else {
                it
            }
            CommentFragment().apply {
                story = this@BookCommentsActivity.story
                comments = hotList
                vm = this@BookCommentsActivity.vm
            }.also { comment ->
                fragments.add(comment)
            }
            CommentFragment().apply {
                story = this@BookCommentsActivity.story
                comments = allList
                vm = this@BookCommentsActivity.vm
            }.also { comment ->
                fragments.add(comment)
            }
            // The adapter and tab strip are set up only once; later emissions rely on
            // notifyDataSetChanged to show the rebuilt fragments.
            if (commentAdapter == null) {
                commentAdapter = FragmentBaseAdapter(tabCommentTypeTitles, fragments, supportFragmentManager)
                binding.pager.setAdapter(commentAdapter)
                binding.tabLayout.setViewPager(binding.pager, tabCommentTypeTitles.toTypedArray())
            }
            commentAdapter?.notifyDataSetChanged()
        })
        vm.setCallBack(object : ViewModelCallBack {
            override fun onDismissLoading() {
                dismissLoading()
            }

            override fun onDone() {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showContent()
            }

            override fun onFailed() {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showError()
            }

            override fun onShowLoading(msg: String) {
                showLoading(msg)
            }

        })
        binding.stateLayout.showLoading()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Comments are reloaded only when the write-comment screen returns RESULT_OK for this
        // request code.
        if (requestCode == REQUEST_CODE_WRITE_COMMENT && resultCode == RESULT_OK) {
            vm.getComments(story.id.toString())
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.action_back -> {
                finish()
            }
            R.id.iv_book_write_comment -> {
                Intent(this, WriteBookCommentActivity::class.java).apply {
                    putExtra("storyId", story.id.toString())
                }.also {
                    startActivityForResult(it, REQUEST_CODE_WRITE_COMMENT)
                }
            }
        }
    }

    /**
     * Shows one list of comments. The activity must set comments, vm and story on it before its
     * view is initialised, because all three are lateinit.
     */
    class CommentFragment : BaseFragment<RecyclerBinding3>() {
        override fun getLayoutId(): Int = R.layout.view_page_book_comments

        lateinit var comments: List<Comment>
        lateinit var vm: BookCommentsViewModel
        lateinit var story: Story
        override fun initView() {
            binding.listView.setup {
                addType<Comment>(R.layout.item_book_comment)
                onClick(R.id.reply, R.id.unPraise, R.id.praise, R.id.tv_sub_size) {
                    when (it) {
                        R.id.praise, R.id.unPraise -> {
                            val model: Comment = getModel()
                            // Acts as a toggle. If praiseId > 0 and praiseState == 0, the comment
                            // counts as praised: the count drops by one, praiseId becomes 0 and 1
                            // is sent. Otherwise the count rises by one, praiseId becomes 1 and 0
                            // is sent. For example, praiseId 4, state 0 and count 10 become count
                            // 9, praiseId 0 and state 1.
                            val addPraise = if (model.praiseId > 0 && model.praiseState == 0) {
                                model.praiseCount -= 1
                                model.praiseId = 0
                                1
                            } else {
                                model.praiseCount += 1
                                model.praiseId = 1
                                0
                            }
                            model.praiseState = addPraise
                            // The row is updated locally before the praise request is sent,
                            // whatever its outcome.
                            notifyDataSetChanged()
                            vm.setEvaluatePraise(addPraise.toString(), model.id.toString())
                        }
                        R.id.tv_sub_size, R.id.reply -> {
                            // Tapping reply or the sub-count opens SubCommentsActivity with both
                            // the story and the tapped comment.
                            Intent(requireContext(), SubCommentsActivity::class.java).apply {
                                putExtra("story", story)
                                putExtra("comment", getModel<Comment>() as Serializable)
                            }.also { intent ->
                                startActivity(intent)
                            }
                        }
                        else -> {
                        }
                    }
                }
                onBind {
                    val model = getModel<Comment>()
                    val ratingBar: RatingBar = findView(R.id.ratingbar)
                    // Each row halves its own score for the star bar, as the header does.
                    ratingBar.setStar(model.score / 2.0f)
                }
            }.models = comments
        }

    }

    companion object {
        const val REQUEST_CODE_WRITE_COMMENT = 0x64
    }
}
