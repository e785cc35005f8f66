/*
 * Shows a book's chapter list split into tabbed pages, fetching the story through
 * BookDetailViewModel and rebuilding the pages each time its story LiveData emits. initView sets
 * up the state layout, view model, observer, callback and a refresh channel, then calls
 * showLoading, which runs the onLoading block to request the story by the storyId intent extra.
 * Each page is a CatalogsFragment holding the full story plus its slice of chapters. Tapping a
 * chapter either opens the reader or goes to a purchase flow. A whole-book purchase sends the
 * bookDetail_refresh tag, which makes this activity fetch the story again.
 */
package com.mk.read.center.ui.main.bookDetail

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.RecyclerBinding2
import app.databinding.TabPagerBinding
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendTag
import com.drake.statusbar.immersiveDark
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.adapter.FragmentBaseAdapter
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.common.SPStorage
import com.mk.read.center.dialog.BuyWholeBookDialog
import com.mk.read.center.models.Story
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.ui.main.bookDetail.reader.ReadActivity
import com.mk.read.center.viewModels.BookDetailViewModel
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.toast

class CatalogsActivity : BsActivity<TabPagerBinding>() {

    lateinit var vm: BookDetailViewModel
    /**
     * Chapters per tab page; with 120 chapters this gives the tabs 1 - 50, 51 - 100 and 101 - 120.
     */
    val pageNum = 50
    /**
     * Filled in the observer together with titles, one entry each per page, so both lists keep the
     * same length and order.
     */
    val fragments = ArrayList<Fragment>()

    val titles = ArrayList<String>()
    /**
     * Created only on the first non-empty story; later emissions refill titles and fragments and
     * just notify this adapter.
     */
    var adapter: FragmentPagerAdapter? = null;
    override fun initView() {
        immersiveDark(binding.rootLayout)
        binding.setClickListener(this)
        // The lambda reads vm, which is assigned further down; this works because showLoading,
        // which runs it, is only called at the end of initView.
        binding.stateLayout.onLoading {
            vm.getStoryInfo(intent.getStringExtra("storyId").toString()) {
                vm.onDone()
            }
        }
        binding.stateLayout.setErrorLayout(R.layout.fragment_error)
        binding.stateLayout.setLoadingLayout(R.layout.fragment_loading)
        binding.stateLayout.setRetryIds(R.id.tv_retry)

        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))
            .get(BookDetailViewModel::class.java)
        vm.story.observe(this, object : Observer<Story?> {
            override fun onChanged(t: Story?) {
                // A null story throws here.
                val data = t!!
                if (data.chatalogs?.isNotEmpty() == true) {
                    titles.clear()
                    fragments.clear()

                    // split the chapters into pages of pageNum entries, titled "first - last"
                    val catalogues = ArrayList<List<ChapterBase>>()
                    var page = ArrayList<ChapterBase>()
                    var start = 0
                    for ((i, chapter) in data.chatalogs.withIndex()) {
                        page.add(chapter)
                        // Closes a page every pageNum chapters and also at the last chapter, so a
                        // final partial page is kept; start holds the zero-based index of the
                        // page's first chapter for its title.
                        if ((i + 1) % pageNum == 0 || i == data.chatalogs.lastIndex) {
                            catalogues.add(page)
                            page = ArrayList<ChapterBase>()
                            titles.add("${start + 1} - ${i + 1}")
                            start = i + 1
                        }
                    }

                    for (pageChapters in catalogues) {
                        val fragment = CatalogsFragment()
                        fragment.story = data
                        fragment.catalogs = pageChapters
                        fragments.add(fragment)
                    }
                    if (adapter == null) {
                        adapter = FragmentBaseAdapter(titles, fragments, supportFragmentManager)
                        binding.viewPager.adapter = adapter
                        // The tab strip gets its titles only here, on first setup, and is not set
                        // again on later refreshes.
                        binding.tabLayout.setViewPager(binding.viewPager, titles.toTypedArray())
                    }

                    adapter?.notifyDataSetChanged()
                } else {
                    toast("书籍内容不能为空")
                }
            }
        })
        // Success shows the content and failure shows the error layout, whose tv_retry view is
        // registered above as the retry control.
        vm.setCallBack(object : ViewModelCallBack {
            override fun onDone() {
                binding.stateLayout.showContent()
            }

            override fun onFailed() {
                binding.stateLayout.showError()
            }

        })
        // Refetches the same story when a purchase sends this tag, which rebuilds all pages
        // through the observer.
        receiveTag("bookDetail_refresh") {
            vm.getStoryInfo(intent.getStringExtra("storyId").toString()) {
                vm.onDone()
            }
        }
        binding.stateLayout.showLoading()

    }

    /**
     * One tab page; story and catalogs must be set before the view is created, because initView
     * reads both.
     */
    class CatalogsFragment : BaseFragment<RecyclerBinding2>() {
        lateinit var story: Story
        lateinit var catalogs: List<ChapterBase>

        override fun getLayoutId() = R.layout.fragment_catalogs

        override fun initView() {
            binding.recyclerView.setup {
                addType<ChapterBase> { R.layout.book_detail_chapter_child }
                onClick(R.id.ll_chapter) {
                    if (it == R.id.ll_chapter) {
                        val chapter = this@setup.getModel<ChapterBase>(adapterPosition)
                        // Index in the full story.chatalogs list, not within this page, because
                        // that is what the reader and chapter purchase screens receive. If several
                        // chapters share the id, the last match wins; if none match, it stays 0.
                        var chapterIndex = 0
                        story.chatalogs.forEachIndexed { index, chapterBase ->
                            if (chapterBase.id == chapter.id) {
                                chapterIndex = index
                            }
                        }
                        // Same access rule as the text colour in onBind: the chapter is paid or
                        // free, the whole book is purchased, or the user is svip.
                        if (chapter.isPaid || chapter.isFree || story.isPurchased||SPStorage.user.svip == true) {
                            // Opens the reader with request code 120.
                            startActivityForResult(
                                Intent(requireContext(), ReadActivity::class.java)
                                    .putExtra("story", story)
                                    .putExtra("chapterIndex", chapterIndex), 120
                            )
                        } else {    // 需要购买
                            if (story.isWholeBuy) {//全本购买
                                // The dialog's callback sends bookDetail_refresh, so the activity
                                // reloads the story and rebuilds its pages.
                                BuyWholeBookDialog().show(childFragmentManager,
                                    story,{
                                    sendTag("bookDetail_refresh")
                                });
                            } else {//章节购买
                                startActivity(
                                    Intent(requireContext(), ChooseBookChapterForBuyActivity::class.java)
                                        .putExtra("story", story)
                                        .putExtra("buyChapterIndex", chapterIndex)
                                )
                            }
                        }
                    }
                }
                onBind {
                    val name = findView<TextView>(R.id.tv_name)
                    val chapter = getModel<ChapterBase>()
                    name.text = chapter.chapter_name
                    // Readable chapters use fontColor and locked ones use dialogTitleColor,
                    // matching the click rule above.
                    if(chapter.isPaid||chapter.isFree||story.isPurchased||SPStorage.user.svip == true){
                        name.setTextColor(name.resources.getColor(R.color.fontColor))
                    }else{
                        name.setTextColor(name.resources.getColor(R.color.dialogTitleColor))
                    }
                }
            }.models = catalogs
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_catalogs;
    }

    override fun onClick2(v: View?) {
        // Only the back icon is handled; it closes the screen.
        when (v?.id) {
            R.id.iv_back -> {
                finish()
            }

        }
    }
}
