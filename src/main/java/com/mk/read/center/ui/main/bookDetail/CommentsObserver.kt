/*
 * Fills the comment list on the book detail screen whenever the view model's comments change,
 * showing at most the three with the most replies. Each row's praise controls toggle the praise
 * locally, redraw the list and send the new state through the view model. The reply controls open
 * SubCommentsActivity with the current story and that comment.
 */
package com.mk.read.center.ui.main.bookDetail

import android.content.Intent
import androidx.lifecycle.Observer
import com.drake.brv.utils.setup
import com.hedgehog.ratingbar.RatingBar
import com.mk.read.center.R
import com.mk.read.center.models.Comment

class CommentsObserver(private val activity: BookDetailActivity) : Observer<List<Comment>> {
    override fun onChanged(comments: List<Comment>) {
        // An empty list skips setup entirely, so the rows shown before stay on screen.
        if (!comments.isNullOrEmpty()) {
            activity.binding.commentList.setup {
                addType<Comment>(R.layout.item_comment)
                onClick(
                    R.id.btnLookMoreComment,
                    R.id.tvSubCount,
                    R.id.btnRatingAndGoodComment,// 点赞
                    R.id.tvPraiseCount,
                ) {
                    when (it) {
                        // 点赞
                        R.id.btnRatingAndGoodComment, R.id.tvPraiseCount -> {
                            val comment = getModel<Comment>()
                            val praiseId = comment.praiseId
                            var praiseState = 0
                            // A comment with a positive praiseId and praiseState 0 counts as
                            // praised and is undone, which sends state 1; otherwise the count
                            // rises and state 0 is sent, along with the comment id.
                            if (praiseId > 0 && comment.praiseState == 0) {
                                comment.praiseCount = comment.praiseCount - 1
                                comment.praiseId = 0
                                praiseState = 1
                            } else {
                                comment.praiseCount = comment.praiseCount + 1
                                comment.praiseId = 1
                            }
                            comment.praiseState = praiseState
                            comment.praiseId = 1
                            // The whole list is redrawn so the changed count appears before the
                            // request returns.
                            this@setup.notifyDataSetChanged()
                            activity.vm.setEvaluatePraise(
                                praiseState.toString(),
                                comment.id.toString()
                            )
                        }
                        // 查看更多回复
                        R.id.btnLookMoreComment, R.id.tvSubCount -> {
                            activity.startActivity(
                                Intent(
                                    activity,
                                    SubCommentsActivity::class.java
                                ).apply {
                                    putExtra("story", activity.vm.story.value)
                                    putExtra("comment", getModel<Comment>())
                                }
                            )
                        }
                    }
                }
                onBind {
                    // Scores are halved for the star bar: a score of 7 shows 3.5 stars.
                    findView<RatingBar>(R.id.ratingBar).setStar(getModel<Comment>().score / 2f)
                }
            }.models = if (comments.isNotEmpty()) comments.sortedWith(CommentOrder).subList(
                0,
                if (comments.size > 3) 3 else comments.size
            ) else arrayListOf<Comment>()
        }
    }
}
