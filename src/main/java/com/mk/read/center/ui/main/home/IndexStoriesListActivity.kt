/*
 * Shows a list of stories handed over in the launching Intent, with an optional title. The "data"
 * extra supplies IndexStory rows and an Int footer is added after them. Tapping a book cover opens
 * BookDetailActivity with that row's storyId.
 */
package com.mk.read.center.ui.main.home

import android.content.Intent
import android.view.View
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.mk.read.center.R
import app.databinding.RecyclerLayoutBinding
import com.mk.read.center.models.IndexStory
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.ui.main.bookDetail.BookDetailActivity

class IndexStoriesListActivity : BsActivity<RecyclerLayoutBinding>() {
    override fun getLayoutResId() = R.layout.activity_index_stories_list

    override fun initView() {
        //状态栏
        immersiveDark(binding.rootLayout, true)
        //点击事件
        binding.setClickListener(this)
        //recyclerView列表
        binding.recyclerView.setup {
            addType<IndexStory>(R.layout.item_like_top)
            // The Int model 0 added as a footer below is drawn with this layout.
            addType<Int>(R.layout.item_stories_footer)
            onClick(R.id.item_book_cover) {
                if (it == R.id.item_book_cover) {
                    startActivity(Intent(context, BookDetailActivity::class.java).apply {
                        putExtra(
                            "StoryId",
                            this@setup.getModel<IndexStory>(adapterPosition).storyId.toString()
                        )
                    })
                }
            }
            addFooter(0, -1, false)
        }.models =
            (intent.getSerializableExtra("data") as Array<IndexStory>? ?: arrayOf()).toList()
        //标题
        intent.getStringExtra("title")?.let {
            binding.titleView.text = it
        }
    }

    override fun onClick2(v: View?) {
        // Only back_icon is handled; other ids do nothing.
        when (v?.id) {
            R.id.back_icon -> finish()
        }
    }
}
