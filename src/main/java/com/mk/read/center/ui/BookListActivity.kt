/*
 * Shows the books of one type. initView takes the title and type id from the launching intent and
 * posts the type id to getByTypeId on the IO thread. Back on the main thread, each Story becomes
 * an IndexStory filled in with the stored sex and user name, and the recycler is set up with one
 * item layout plus a footer. Tapping a book opens BookDetailActivity. A failed request is ignored,
 * so the list stays empty.
 */
package com.mk.read.center.ui

import android.content.Intent
import android.view.View
import app.databinding.RecyclerLayoutBinding
import com.drake.brv.utils.setup
import com.drake.statusbar.immersiveDark
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.CommonResponse
import com.mk.read.center.models.IndexStory
import com.mk.read.center.models.Story
import com.mk.read.center.ui.main.bookDetail.BookDetailActivity
import java.util.HashMap
import rx.functions.Action1
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class BookListActivity : BsActivity<RecyclerLayoutBinding>() {
    override fun getLayoutResId() = R.layout.activity_index_stories_list
    var title = "标题"
    var bookType = 0
    override fun initView() {
        immersiveDark(binding.rootLayout, true)
        binding.setClickListener(this)
        val intent = intent
        binding.titleView.text = intent.getStringExtra("title")
        // A missing "type" extra falls back to 0, and that 0 is still sent as typeId.
        bookType  = intent.getIntExtra("type", 0)

        val api = MyHttpUtil.instance.mApi!!
        val params = HashMap<String, String>()
        params["typeId"] = bookType.toString()
        val body = MyHttpUtil.buildRequestBody(params)

        api.getByTypeId(body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Action1<CommonResponse<List<Story>>> { response ->
                val data = response.data
                // A null data field leaves the recycler unconfigured, so nothing is shown, not
                // even the footer.
                if (data != null) {
                    val items  = ArrayList<IndexStory>()
                    for (story in data) {
                        // The count shown for a book is popularity plus readCount, for example 100
                        // + 20 = 120.
                        items.add(IndexStory(
                            story.storyUrl,
                            SPStorage.sex,
                            story.status,
                            story.id,
                            story.storyRemark,
                            story.storyName,
                            SPStorage.user.userName,
                            story.popularity + story.readCount,
                            story.typeName,
                            0,
                            0,
                            0,
                            17,
                            story.recommendState
                        ))
                    }
                    binding.recyclerView.setup {
                        this.typePool.put(IndexStory::class.java){R.layout.item_book_no_hot}
                        // The footer model is a boxed Int, so it must be registered under
                        // java.lang.Integer (javaObjectType), not the primitive int class, for the
                        // footer layout to be found.
                        this.typePool.put(Int::class.javaObjectType){R.layout.fragment_index_recommend_footer}
                        onClick(R.id.bookView) {
                            when (it) {
                                R.id.bookView -> {
                                    val detailIntent = Intent(context, BookDetailActivity::class.java)
                                    // The detail screen receives the story id as a String under
                                    // the key "StoryId", not as an Int.
                                    detailIntent.putExtra("StoryId", "${getModel<IndexStory>(adapterPosition).storyId}")
                                    this@BookListActivity.startActivity(detailIntent)
                                }
                            }
                        }
                        // Adds the Int model 0 as the footer, which the Int entry in typePool
                        // renders with the recommend footer layout.
                        addFooter(0, -1, false)
                    }.models = items
                }
            },
                Action1<Throwable> { _ ->
                    // 请求失败时不做处理
                }
            )
    }

    /**
     * Only the back icon reacts; it closes this screen.
     */
    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.back_icon -> finish()
        }
    }
}
