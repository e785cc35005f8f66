/*
 * Lets the user rate a story and write a comment. The rating bar keeps score up to date, and the
 * submit button passes the text, the doubled score and the storyId extra to
 * BookCommentsViewModel.sendComment. When that call runs its completion lambda, the screen waits
 * half a second, returns RESULT_OK to its caller and closes.
 */
package com.mk.read.center.ui.main.bookDetail

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.drake.statusbar.immersiveDark
import com.hedgehog.ratingbar.RatingBar
import com.mk.read.App
import com.mk.read.center.R
import app.databinding.ReplyBaseBinding
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.viewModels.BookCommentsViewModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class WriteBookCommentActivity : BsActivity<ReplyBaseBinding>() {
    /**
     * Starts at 5 so that an untouched rating bar still submits a full score.
     */
    var score: Float = 5f
    lateinit var vm: BookCommentsViewModel

    override fun initView() {

        immersiveDark(binding.rootLayout)


        binding.setClickHandler(this)
        binding.ratingBar.setStar(score)
        binding.ratingBar.setOnRatingChangeListener(RatingBar.OnRatingChangeListener { ratingCount ->
            score = ratingCount
        })
        // Assigned in initView, before any click can reach onClick2, which reads vm.
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))
            .get(BookCommentsViewModel::class.java)
    }

    override fun getLayoutResId(): Int = R.layout.activity_write_comment


    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.btn_back -> finish()
            R.id.btn_submit -> {
                val content = binding.inputField.text.toString()
                // The score is doubled and truncated before it is sent, so 3.5 stars becomes "7"
                // and the default 5 becomes "10".
                vm.sendComment(
                    content,
                    (score * 2).toInt().toString(),
                    intent.getStringExtra("storyId").toString()
                ) {
                    // The activity itself is the coroutine scope
                    launch {
                        delay(500)
                        setResult(RESULT_OK)
                        finish()
                    }
                }
            }
        }
    }
}
