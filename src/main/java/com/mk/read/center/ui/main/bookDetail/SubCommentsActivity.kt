/*
 * Shows one comment together with its story, loads the comment's sub-comments through
 * BookCommentsViewModel, and lets the user post a reply. initView reads both objects from intent
 * extras and binds them. It then registers refresh and loading handlers that call the view model,
 * creates the view model, and attaches the observer and callback. Last, it switches the state
 * layout to loading, which starts the first fetch. A successful reply clears the input and fetches
 * the sub-comments again.
 */
package com.mk.read.center.ui.main.bookDetail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.databinding.CommentDetailBinding
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.models.Comment
import com.mk.read.center.models.Story
import com.mk.read.center.models.SubComment
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.viewModels.BookCommentsViewModel
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.toast

class SubCommentsActivity : BsActivity<CommentDetailBinding>() {
    lateinit var vm: BookCommentsViewModel
    lateinit var comment: Comment
    lateinit var story: Story

    override fun getLayoutResId(): Int {
        return R.layout.activity_sub_comments

    }

    override fun initView() {
        this.immersiveDark(binding.contentLayout)
        story = intent.getSerializableExtra("story") as Story
        comment = intent.getSerializableExtra("comment") as Comment

        binding.setStory(story)
        binding.setClickListener(this)
        binding.setComment(comment)
        // The rating bars show half the stored score, so a score of 7 shows 3.5 stars.
        binding.smallRatingBar.setStar(story.score.toFloat() / 2f)
        binding.ratingBar.setStar(comment.score.toFloat() / 2f)

        binding.refreshLayout.setOnRefreshListener { vm.getSubComments(story.id.toString(), comment.id.toString()) }
        binding.stateLayout.onLoading { vm.getSubComments(story.id.toString(), comment.id.toString()) }
        binding.stateLayout.setErrorLayout(R.layout.widget_error)
        binding.stateLayout.setLoadingLayout(R.layout.widget_loading)
        binding.stateLayout.setRetryIds(R.id.tv_retry)

        val viewModelProvider =
            ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.getApp()))
        vm = viewModelProvider.get(BookCommentsViewModel::class.java)

        // The count text is the list size, or "0" for a null or empty result. The list is only
        // replaced when there are entries.
        vm.subComments.observe(this) {
            if (!it.isNullOrEmpty()) {
                binding.recyclerView.setup {
                    addType<SubComment>(R.layout.item_sub_comment)
                }.models = it

            }
            binding.setText(if (it.isNullOrEmpty()) "0" else it.size.toString())
        }
        // Both outcomes stop the refresh spinner. After a failure the error layout is shown, and
        // its tv_retry view returns to loading, which fetches again.
        vm.setCallBack(object : ViewModelCallBack {
            override fun onFailed() {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showError()
            }

            override fun onDone() {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showContent()
            }

            override fun onDismissLoading() {
                this@SubCommentsActivity.dismissLoading()
            }

            override fun onShowLoading(msg: String) {
                this@SubCommentsActivity.showLoading(msg)
            }

        })
        // This runs after vm, the observer and the callback are set, so the onLoading fetch finds
        // them ready.
        binding.stateLayout.showLoading()

    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.input_send -> {
                // The reply is sent with the comment id. The success lambda refetches so the new
                // reply and the updated count appear.
                vm.setEvaluateSub(binding.inputEdit.text.toString(), comment.id.toString()) {
                    binding.inputEdit.setText("")
                    toast("发送成功")
                    vm.getSubComments(story.id.toString(), comment.id.toString())

                }
            }
        }
    }
}
