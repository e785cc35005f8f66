/*
 * Opens a story for reading. initView takes the story from the intent and sets up the chapter
 * drawer and the hidden tools fragment; obtainIntent then loads the book, and jumpToChapter puts
 * the chapter on the page widget. curChapterIndex, story.readPos and pagefactory are the state the
 * helpers share. preLoadChapterPage adds neighbouring chapters to pagefactory while keeping the
 * page in view, and a chapter the reader may not read gets the buy mask. Leaving saves the place
 * before a recommendation request decides how the activity finishes.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import androidx.lifecycle.ViewModelProvider
import app.databinding.ReaderDrawerBinding
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.setup
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.base.ChapterBase
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.database.AppDatabase
import com.mk.read.center.models.Story
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.viewModels.ReaderViewModel
import com.mk.read.center.widgets.readerWidget.BookPageFactory
import com.belrimex.library.utils.toast
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import java.util.Calendar
import java.util.Timer

/**
 * The reader. Started with the extras "story" (a Story) and "chapterIndex" (-1 resumes where the
 * reader left the story); its result code is 120. The helper files of this package do the work.
 */
class ReadActivity : BsActivity<ReaderDrawerBinding>() {
    lateinit var story: Story
    /**
     * -1 means resume from the stored place, as loadStoryInBackground decides.
     */
    var curChapterIndex = -1
    var preChapterIndex = 0
    // Set while a chapter load at a page end or a whole-book download runs
    var lock = false
    var isPauseTimer = false
    /**
     * One timer thread for the activity's life; onDestroy cancels it, and it cannot be scheduled
     * again after that.
     */
    val recordReadTimeTimer = Timer()
    /**
     * Non-null once recordReadTime has started counting, which keeps a second call from scheduling
     * another task.
     */
    private var recordReadTimeTask: RecordReadTimeTask? = null
    lateinit var pagefactory: BookPageFactory
    val onChapterChangeListener: BookPageFactory.Listener = ChapterChangeListener(this)
    var readerViewToolsFragment: ReaderViewToolsFragment? = null
    private var needBuyMaskFragment: BookNeedBuyMaskFragment? = null
    lateinit var vm: ReaderViewModel

    override fun getLayoutResId(): Int = R.layout.activity_read

    override fun initView() {
        // Set first, so however the activity finishes, the caller gets result code 120.
        setResult(120)
        // The extra is required: without it, this cast of null throws.
        story = intent.getSerializableExtra("story") as Story
        curChapterIndex = intent.getIntExtra("chapterIndex", -1)
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.app))[ReaderViewModel::class.java]
        vm.storyData.observe(this, ReadActivityInitViewObserver<Story>(this))
        binding.navigationCatalog.titleText.text = story.storyName
        binding.navigationCatalog.listView.setup(ReadActivitySetLeftDrawerLayoutLambda(this))
        readerViewToolsFragment = ReaderViewToolsFragment().also {
            // The chapter seek bar runs over the chapter count, for example 0 to 120 for 120
            // chapters.
            it.seekChangeChapterProgressMax = story.chatalogs.size.toFloat()
            it.listener = ReadActivityToolsListener(it, this)
            supportFragmentManager.beginTransaction().add(R.id.container_readTools, it).hide(it).commit()
        }
        binding.loading.showLoading()
        launch {
            obtainIntent { success ->
                binding.navigationCatalog.listView.bindingAdapter.models = story.chatalogs
                // Looked up after obtainIntent, so curChapterIndex must by now be a real index and
                // no longer -1.
                val chapter = story.chatalogs[curChapterIndex]
                if (success) {
                    jumpToChapter(chapter) {
                        hideSystemUI()
                        binding.loading.showContent()
                    }
                } else {
                    // A chapter that must be bought opens without its text; the page shown
                    // brings up the buy mask.
                    dismissLoading()
                    if (chapter.remark == null) chapter.remark = ""
                    binding.imageText.post(ReadActivityPageWidgetRunnable(binding.imageText, this@ReadActivity, chapter))
                    hideSystemUI()
                    binding.loading.showContent()
                }
                checkIsDownloaded()
            }
        }
    }

    /**
     * Runs on the IO dispatcher: the place stored on this device wins over the server's, unless
     * the caller asked for another chapter, and the story and its chapters get their rows.
     */
    fun loadStoryInBackground() {
        val dao = AppDatabase.getInstance(this).bookStoryDao()
        // For example, a stored chapter 5 at readPos 300 with chapterIndex -1 or 5 gives 5 and
        // 300, while chapterIndex 7 leaves both as they came.
        val stored = dao.findById(story.id)
        if (stored == null) {
            dao.save(story)
        } else if (curChapterIndex == -1 || curChapterIndex == stored.curChapterIndex) {
            story.curChapterIndex = stored.curChapterIndex
            story.readPos = stored.readPos
        }
        loadStoredChapter()
    }

    /**
     * Gives the story's chapters the text downloaded before, and a row to those that have none.
     */
    fun getStoredChapter(story: Story) {
        val dao = AppDatabase.getInstance(this).chapterDao()
        story.chatalogs.forEach {
            // One query per chapter, so a book of 500 chapters makes 500 lookups.
            val stored = dao.chapterDB(it.id)
            // A stored row with empty text never overwrites the chapter's text, and a newly saved
            // row keeps whatever text the chapter had.
            if (stored == null) dao.save(it) else if (!stored.remark.isNullOrEmpty()) it.remark = stored.remark
        }
    }

    /**
     * Opens [chapter] (already at curChapterIndex) on the page widget. A jump starts the chapter
     * at its top; only the first opening keeps the stored position.
     */
    fun jumpToChapter(chapter: ChapterBase, onJump: () -> Unit = onJumpCallback) {
        if (::pagefactory.isInitialized) story.readPos = 0
        vm.requestChapterContent(chapter, onFinish = ReadActivityChapterCallback(this) {
            binding.imageText.post(ReadActivityPageWidgetRunnable(binding.imageText, this, it))
            onJump()
        })
    }

    /**
     * Adds the chapter at [index] before or after the loaded ones, keeping the page shown. A
     * chapter that must be bought is added without its text, so that paging reaches its mask.
     * [callback] gets whether the chapter is there to turn to.
     */
    fun preLoadChapterPage(index: Int, callback: (Boolean) -> Unit = PreLoadChapterPageCallback) {
        // A lambda, so each call checks pagefactory.chapters as it is at that moment, including
        // after the request returns.
        val loaded = { pagefactory.chapters.any { it.chapterIndex == index } }
        // Already on the pages: answers true at once without a request.
        if (loaded()) return callback(true)
        vm.requestChapterContent(story.chatalogs[index]) { chapter, success ->
            val canDraw = chapter.isPaid || chapter.isFree || story.isPurchased || SPStorage.user.svip == true
            if (success) story.chatalogs[index] = chapter
            // loaded() is asked again because the chapter may have been added while the request
            // ran.
            if ((success || !canDraw) && !loaded()) {
                val pf = pagefactory
                val current = pf.findChapterByPage(pf.currentPage)
                // The page's offset inside its chapter is kept so that relayout does not move the
                // reader. For example, page 12 of a chapter starting at 10 gives 2; if a prepended
                // 8-page chapter moves that start to 18, currentPage becomes 20.
                val pageInChapter = pf.currentPage - current.startPageIndex
                val added = pf.createChapter(chapter.chapter_name, chapter.remark ?: "", chapter.id, index, canDraw)
                // A chapter before the current one goes to the front, any other to the end.
                if (index < current.chapterIndex) pf.chapters.add(0, added) else pf.chapters.add(added)
                // All pages are dropped and laid out again from 0 before the current page is set.
                pf.pages.clear()
                pf.layoutPages(0)
                pf.currentPage = current.startPageIndex + pageInChapter
                pf.lastPageIndex = pf.currentPage
            }
            // False when the request failed for a chapter that could have been read, since nothing
            // was added.
            callback(loaded())
        }
    }

    /**
     * Shows the buy mask over a chapter the reader may not read, and hides it otherwise.
     */
    fun showOrHideNeedBuyMaskFragment(chapter: ChapterBase) {
        if (chapter.isPaid || chapter.isFree || story.isPurchased || SPStorage.user.svip == true) {
            needBuyMaskFragment?.takeIf { !it.isHidden }?.hide()
            return
        }
        // Created and attached once; commitNow attaches it before setData and loadData run.
        val mask = needBuyMaskFragment ?: BookNeedBuyMaskFragment().also {
            it.callback = ReadActivityBuyMaskCallback(it, this)
            supportFragmentManager.beginTransaction().add(R.id.container_mask, it).commitNow()
            needBuyMaskFragment = it
        }
        mask.setData(story, chapter)
        mask.loadData()
        if (mask.isHidden) mask.show(supportFragmentManager)
    }

    /**
     * After any purchase the story is fetched again; its observer reopens the current chapter.
     */
    fun onBuySuccess() {
        vm.getStoryInfo(story.id.toString())
    }

    fun saveStory(onSaved: () -> Unit = SaveStoryCallback) {
        launch { ReadActivitySaveStoryLambda(this@ReadActivity, onSaved)() }
    }

    fun downloadBook() {
        launch { downloadBookChapters() }
    }

    fun checkIsDownloaded() {
        launch { checkIsDownloadedChapters() }
    }

    /**
     * Counts reading time once a second from the first page shown; today's record starts at
     * midnight.
     */
    fun recordReadTime() {
        // Only the first call starts counting; later calls return here.
        if (recordReadTimeTask != null) return
        val today = Calendar.getInstance().apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        recordReadTimeTask = RecordReadTimeTask(this, null, today).also {
            // The first run comes one second from now, then one every second on the timer thread.
            recordReadTimeTimer.schedule(it, 1000L, 1000L)
        }
    }

    fun hideSystemUI() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
    }

    fun showSystemUI() {
        ImmersionBar.with(this).hideBar(BarHide.FLAG_SHOW_BAR).init()
    }

    /**
     * Leaving saves the place and offers books to read next (ComeBackCallback).
     */
    override fun onBackPressed() {
        saveStory()
        val map = hashMapOf("storyId" to story.id.toString(), "reqNum" to "3")
        // The place is saved before this request; success goes to ComeBackCallback and failure
        // just finishes.
        MyHttpUtil.getInstance().mApi!!.popStory(MyHttpUtil.buildRequestBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(ComeBackCallback(this)) { recommendationFailed() }
    }

    fun recommendationFailed() {
        finish()
    }

    fun addBookshelf(storyId: String) {
        val map = hashMapOf("storyId" to storyId)
        MyHttpUtil.getInstance().mApi!!.addStoryToBookRack(MyHttpUtil.buildRequestBody(map))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Success and failure both finish the activity, after a toast of the server
                // message or of connectFailed.
                toast(it.message)
                finish()
            }) {
                toast(getString(R.string.connectFailed))
                finish()
            }
    }

    override fun onDestroy() {
        // cancel stops further runs of the read-time task; a run already in progress still
        // finishes.
        recordReadTimeTimer.cancel()
        super.onDestroy()
    }
}
