/*
 * Builds the home screen of a story-reading app from one index response that HomeViewModel
 * publishes through channelResLiveData. initView wires pull-to-refresh and the state layout so
 * that both call vm.getIndex with the stored SPStorage.sex. Each emission refills the banner, the
 * free-book countdown and five book lists, each capped to a few items; the rest of each list is
 * opened later by gotoMorePage from the per-sex cache in SPStorage. Clicks go through onClick2,
 * which opens detail, search or list screens, or flips the sex channel and reloads. The timer
 * field is shared between freeTimeout and onDestroy, which cancel it.
 */
package com.mk.read.center.ui.main.home

import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.drake.brv.utils.setup
import com.drake.channel.sendEvent
import com.drake.statelayout.StateLayout
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusPadding
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.mk.read.center.common.Sex
import app.databinding.StoryHomeBinding
import com.mk.read.center.models.IndexStory
import com.mk.read.center.ui.main.bookDetail.BookDetailActivity
import com.mk.read.center.utils.getHHMMSS
import com.mk.read.center.utils.setBetweenSpace
import com.mk.read.center.viewModels.HomeViewModel
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.onClick
import com.belrimex.library.utils.toast
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.CircleIndicator
import java.util.Date
import java.util.Timer
import java.util.TimerTask

class HomeFragment : BaseFragment<StoryHomeBinding>(){
    companion object {
        const val REQUEST_CODE_SHARE = 100
    }

    /**
     * Time in milliseconds of the last refresh that really sent a request; starting at 0 makes the
     * first pull always request.
     */
    var lastRefreshTime = 0L

    /**
     * Replaced on each freeTimeout call, because a cancelled java.util.Timer cannot schedule new
     * tasks.
     */
    var timer = Timer()
    var expireTimeout = 0L  // 限时免费书倒计时所剩余时间;
    /**
     * Restarts the one-second countdown for the first free book, so a new index response never
     * leaves two timers ticking.
     */
    fun freeTimeout(free: List<IndexStory>) {
        timer.cancel()
        timer = Timer()

        if (free.isNullOrEmpty())
            return

        // endTime is compared with Date().time in milliseconds and the result is turned into
        // seconds, for example 90 000 ms ahead gives 90.
        expireTimeout =
            (free.first().endTime - Date().time) / 1000 // 限时免费书倒计时所剩余时间;
        // A book that has already expired gives zero or a negative value, and then no task is
        // scheduled.
        if (expireTimeout > 0)
            timer.schedule(object : TimerTask() {
                override fun run() {
                    // 格式化显示剩余时间;
                    val hhmmss = getHHMMSS(expireTimeout)
                    // Each tick shows the current value before decreasing it, so a start of 90 is
                    // shown first one second after scheduling.
                    binding.setTitle(hhmmss)
                    expireTimeout--
                    if (expireTimeout <= 0) {
                        // The tick that reaches zero cancels and returns before sendEvent, so no
                        // "FreeBooksTimeout" event is posted for the last second.
                        timer.cancel()
                        return
                    }

                    // Posts the formatted time under the "FreeBooksTimeout" tag for other channel
                    // receivers.
                    sendEvent(hhmmss, "FreeBooksTimeout")
                }
            }, 1000, 1000)
    }

    lateinit var vm: HomeViewModel

    override fun getLayoutId(): Int = R.layout.fragment_home

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun initView() {
        val topHeight = binding.bottomLayout
        topHeight.statusPadding()
        binding.refreshLayout.apply {
            // A pull within 10 000 ms of the last request only closes the refresh after 3000 ms
            // and sends nothing. For example, a request at t = 0 and a pull at t = 8000 give 8000
            // <= 10000.
            setOnRefreshListener { refreshLayout ->
                val current = System.currentTimeMillis()
                // 10 秒内重复下拉只收起刷新, 不重新请求;
                if ((current - lastRefreshTime) <= 10000) {
                    (refreshLayout as SmartRefreshLayout).finishRefresh(3000)
                    return@setOnRefreshListener
                }
                vm.getIndex(SPStorage.sex)
                // Updated only after a real request, so repeated pulls that are ignored do not
                // push the window forward.
                lastRefreshTime = System.currentTimeMillis()
            }
        }

        binding.stateLayout.apply {
            // This block runs whenever the state layout enters loading, which covers the first
            // load, the retry button and the sex switch in onClick2.
            onLoading {
                vm.getIndex(SPStorage.sex)
            }
            errorLayout = R.layout.widget_error
            loadingLayout = R.layout.widget_loading
            setRetryIds(R.id.retry)
        }

        setSexChannelIcon()

        // The ViewModel is scoped to this fragment and built with the application-level
        // AndroidViewModelFactory.
        vm = ViewModelProvider(
            this, ViewModelProvider.AndroidViewModelFactory(App.app)
        ).get(HomeViewModel::class.java)

        binding.setClickListener(this)
        vm.channelResLiveData.observe(this, Observer { res ->
            val banner = res.banner
            // Each emission installs a new adapter with an empty list and then fills it, so the
            // banner click handler is attached again every time.
            view!!.findViewById<Banner<IndexStory, MyBannerAdapter>>(R.id.banner).apply {

                addBannerLifecycleObserver(this@HomeFragment)
                setIndicator(CircleIndicator(context), false)
                setAdapter(MyBannerAdapter(arrayListOf<IndexStory>()).apply {
                    onClick = {
                        val intent = Intent(context, BookDetailActivity::class.java)
                        intent.putExtra("StoryId", it.storyId.toString())
                        startActivity(intent)
                    }
                })
                // The banner list from the response is cast to List<IndexStory> before it is
                // handed to the adapter.
                adapter.setDatas(banner as List<IndexStory>)
                adapter.notifyDataSetChanged()
            }

            freeTimeout(res.free)

            view!!.findViewById<RecyclerView>(R.id.rv_searchHotBooks).apply {
                setHasFixedSize(true)
                isNestedScrollingEnabled = false
            }.setup {
                addType<IndexStory>(R.layout.item_book)
                onClick(R.id.storyId) {
                    val intent = Intent(context, BookDetailActivity::class.java)
                    intent.putExtra("StoryId", (getModel<IndexStory>(adapterPosition).storyId).toString())
                    startActivity(intent)
                }

            }.apply {
                // The first recommended book is bound to the header and posted as
                // "FirstRecommendBook". Items 1 to 3 go to the list. For example, a size of 2
                // gives subList(1, 2), and a size of 9 gives subList(1, 4).
                val recommend = res.recommend
                if (recommend.isNotEmpty()) {
                    binding.setStory(recommend.first().apply {
                        sendEvent(this, "FirstRecommendBook")
                    })
                    if (recommend.size > 1) {
                        val subList = recommend.subList(
                            1, if (recommend.size < 4) recommend.size else 4
                        ).setBetweenSpace(3)
                        models = subList.toList()
                    }
                } else {
                    // An empty recommendation list clears both the header story and the list, so
                    // stale books from the other channel do not stay on screen.
                    binding.setStory(null)
                    models = arrayListOf()
                }
            }



            // When hot is empty, rv_hotBooks is not touched and keeps whatever it showed before.
            val hot = res.hot
            if (hot.isNotEmpty()) {
                val mutableListOf = mutableListOf<IndexStory>()
                view!!.findViewById<RecyclerView>(R.id.rv_hotBooks).setup {
                    addType<IndexStory>(R.layout.item_hot_books)
                    onClick(R.id.storyId) {
                        val intent = Intent(context, BookDetailActivity::class.java)
                        intent.putExtra("StoryId", (getModel<IndexStory>(adapterPosition).storyId).toString())
                        startActivity(intent)
                    }
                }.apply {
                    // At most three hot books are shown. Their index field is overwritten with 0,
                    // 1 and 2 on the shared response objects.
                    val size = if (hot.size >= 3) 3 else hot.size
                    hot.subList(0, size).forEachIndexed { index, indexStory ->
                        mutableListOf.add(indexStory.apply { this.index = index })
                    }
                }.models = mutableListOf
            }


            // At most six books are shown, and gotoMorePage type 3 starts its list at index 6 to
            // match.
            val exclusiveAuthorization = res.exclusiveAuthorization
            if (!exclusiveAuthorization.isNullOrEmpty()) {
                val size =
                    if (exclusiveAuthorization.size >= 6) 6 else exclusiveAuthorization.size
                binding.headerView.recyclerView.apply {
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                }.setup {
                    addType<IndexStory> { R.layout.item_book }
                    onClick(R.id.storyId) {
                        val intent = Intent(context, BookDetailActivity::class.java)
                        intent.putExtra("StoryId", (getModel<IndexStory>(adapterPosition).storyId).toString())
                        startActivity(intent)
                    }
                }.apply {
                    models = exclusiveAuthorization.subList(0, size).setBetweenSpace(3).toList()
                }
            }

            // At most three books are shown here, and gotoMorePage type 4 starts at index 3.
            val potentialStory = res.potentialStory
            if (!potentialStory.isNullOrEmpty()) {
                val size =
                    if (potentialStory.size >= 3) 3 else potentialStory.size
                binding.footerView.itemList.apply {
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                }.setup {
                    addType<IndexStory> { R.layout.item_home_block_new_book_potentially_hot }
                    onClick(R.id.storyId) {
                        val intent = Intent(context, BookDetailActivity::class.java)
                        intent.putExtra("StoryId", (getModel<IndexStory>(adapterPosition).storyId).toString())
                        startActivity(intent)
                    }
                }.apply {
                    models = potentialStory.subList(0, size).setBetweenSpace(3).toList()
                }
            }

            // The first three recent books fill secondRecycler. Items from index 3 up to index 5
            // fill firstRecycler. For example, a size of 5 gives 0 to 2 and then 3 to 4.
            val newsStory = res.newsStory
            if (!newsStory.isNullOrEmpty()) {
                val size =
                    if (newsStory.size > 3) 3 else newsStory.size
                binding.sectionHeader.secondRecycler.apply {
                    setHasFixedSize(true)
                    isNestedScrollingEnabled = false
                }.setup {
                    addType<IndexStory> { R.layout.item_home_block_new_book_potentially_hot }
                    onClick(R.id.storyId) {
                        val intent = Intent(context, BookDetailActivity::class.java)
                        intent.putExtra("StoryId", (getModel<IndexStory>(adapterPosition).storyId).toString())
                        startActivity(intent)
                    }
                }.apply {
                    models =
                        newsStory.subList(0, size).setBetweenSpace(3).toList()
                }
                // With three or fewer recent books, firstRecycler is left as it was.
                if (newsStory.size > 3) {
                    binding.sectionHeader.firstRecycler.apply {
                        setHasFixedSize(true)
                        isNestedScrollingEnabled = false
                    }.setup {
                        addType<IndexStory> { R.layout.item_home_block_new_book_forestall }
                        onClick(R.id.storyId) {
                            val intent = Intent(context, BookDetailActivity::class.java)
                            intent.putExtra("StoryId", (getModel<IndexStory>(adapterPosition).storyId).toString())
                            startActivity(intent)
                        }
                    }.apply {
                        val size1 = if (newsStory.size > 6) 6 else newsStory.size
                        models = newsStory.subList(3, size1)
                    }
                }
            }
        })

        // The ViewModel reports loading results through this callback. Both done and failed stop
        // the refresh spinner, and failed switches to the error layout whose retry id reloads.
        vm.setCallBack(object : ViewModelCallBack {
            override fun onDismissLoading() {
                dismissLoading()
            }

            override fun onDone() {
                view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                view!!.findViewById<StateLayout>(R.id.layoutState).showContent()
            }

            override fun onFailed() {
                view!!.findViewById<SmartRefreshLayout>(R.id.refresh).finishRefresh()
                view!!.findViewById<StateLayout>(R.id.layoutState).showError()
            }

            override fun onShowLoading(msg: String) {
                showLoading(msg)
            }

        })
        // Entering loading here starts the first getIndex through the onLoading block registered
        // above.
        view!!.findViewById<StateLayout>(R.id.layoutState).showLoading()
    }

    /**
     * 查看更多;
     */
    private fun gotoMorePage(type: Int, title: String) {
        // Reads the cached response for the current sex. For Sex.Girl.type it reads
        // indexResCache_sex0, and for any other value it reads indexResCache_sex1.
        val data = if (SPStorage.sex == Sex.Girl.type)
            SPStorage.indexResCache_sex0
        else SPStorage.indexResCache_sex1

        // Each type skips the items the home page already shows. For example, 7 recommended books
        // give subList(4, 7), which is three extra books; 4 or fewer give an empty array.
        val toTypedArray = when (type) {
            1 -> {//主编推荐
                if (data.recommend.size > 4)
                    data.recommend.subList(4, data.recommend.size).toTypedArray()
                else arrayOf()
            }
            2 -> {//人气热榜
                if (data.hot.size > 3)
                    data.hot.subList(3, data.hot.size).toTypedArray()
                else arrayOf()
            }
            3 -> {//独家授权
                if (data.exclusiveAuthorization.size > 6)
                    data.exclusiveAuthorization.subList(6, data.exclusiveAuthorization.size).toTypedArray()
                else arrayOf()
            }
            4 -> {//潜力新书
                if (data.potentialStory.size > 3)
                    data.potentialStory.subList(3, data.potentialStory.size).toTypedArray()
                else arrayOf()
            }
            else -> //最近更新
            {
                if (data.newsStory.size > 6)
                    data.newsStory.subList(6, data.newsStory.size).toTypedArray()
                else arrayOf()
            }
        }
        // An empty array shows a "no more" toast instead of opening an empty list.
        if (toTypedArray.isNotEmpty()) {
            val intent = Intent(requireContext(), IndexStoriesListActivity::class.java).apply {
                putExtra("title", title)
                putExtra("data", toTypedArray)
            }
            startActivity(intent)
        } else {
            toast("暂无更多")
        }
    }

    /**
     * 设置男频女频按钮图片;
     */
    private fun setSexChannelIcon() {
        // Passes the stored sex value to the binding, which picks the channel button image.
        binding.setRankIndex(SPStorage.sex)
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            // Both views open search with the latest response's suggestion lists. These are null
            // if no response has arrived yet.
            R.id.searchView, R.id.hareKing -> {//搜索
                startActivity(Intent(context, SearchBookActivity::class.java).apply {
                    putExtra("searchPush", vm.channelResLiveData.value?.searchPush?.toTypedArray())
                    putExtra("searchPushChar",
                        vm.channelResLiveData.value?.searchPushChar?.toTypedArray())
                })
            }

            //主编推荐
            R.id.itemEmpty -> {
                // Opens the detail of the first recommended book. With a null or empty list the
                // click does nothing.
                val recommends = vm.channelResLiveData.value?.recommend
                recommends?.let {
                    if (it.isNotEmpty()) {
                        startActivity(
                            Intent(context, BookDetailActivity::class.java)
                                .apply {
                                    putExtra("StoryId", it.first().storyId.toString())
                                }
                        )
                        return
                    }
                }
            }

            R.id.moreForLikeTop -> {
                startActivity(Intent(context, IndexStoriesListActivity::class.java).apply {
                    putExtra("title", getString(R.string.likeTop))
                    // Passes likeTop as it is, with no cap and no empty check, unlike
                    // gotoMorePage.
                    putExtra("data", vm.channelResLiveData.value?.likeTop?.toTypedArray())
                })
            }

            R.id.super_VipBooks -> {
                // 限免
                if (vm.channelResLiveData.value?.free?.isNotEmpty() == true)
                    startActivity(
                        Intent(
                            context,
                            FreeBooksForLimitTimeActivity::class.java
                        )
                    )
                else {
                    toast("暂无")
                }
            }

            R.id.section_header -> {
            }
            R.id.sexTitle -> {
                // Toggles between 0 and 1: (0 + 1) % 2 = 1 and (1 + 1) % 2 = 0.
                SPStorage.sex = (SPStorage.sex + 1) % 2
                setSexChannelIcon()
                // Entering loading fires onLoading, which requests the index for the newly stored
                // sex.
                view!!.findViewById<StateLayout>(R.id.layoutState).showLoading()
            }
            R.id.moreForNewStory//主编推荐
            -> gotoMorePage(1, getString(R.string.editorRecommend))
            R.id.moreForHotStory//人气热榜
            -> gotoMorePage(2, getString(R.string.hotBoutique))
            R.id.moreForFree -> {//独家授权
                gotoMorePage(3, getString(R.string.exclusive_boutique))
            }
            R.id.moreForPotential//潜力新书
            -> gotoMorePage(4, getString(R.string.potential_good_book))
            R.id.forHeaderLayoutMore//最近更新
            -> {
                // Recent updates are fetched fresh with the sex as a string, instead of being read
                // from the cache. The first lambda gets the list on success and the second shows
                // "no more".
                showLoading("请稍后..")
                vm.getNewStory(SPStorage.sex.toString(), {
                    startActivity(Intent(
                        requireContext(),
                        IndexStoriesListActivity::class.java
                    ).apply {
                        putExtra("title", getString(R.string.book_case))
                        putExtra("data", it.toTypedArray())
                    })
                }, {
                    toast("暂无更多")
                })
            }
        }
    }

    /**
     * Banner adapter whose click action is set by the fragment after construction. The default
     * does nothing.
     */
    class MyBannerAdapter(data: MutableList<IndexStory>) :
        BannerAdapter<IndexStory, MyBannerAdapterHolder>(data) {
        var onClick: (element: IndexStory) -> Unit = {

        }

        override fun onBindView(
            holderMy: MyBannerAdapterHolder,
            data: IndexStory?,
            position: Int,
            size: Int
        ) {
            // Images are loaded with a rounded-corner radius of 20 and a cross-fade into the
            // holder's ImageView.
            val roundedCorners = RoundedCorners(20)
            val circleCrop = RequestOptions.bitmapTransform(roundedCorners)
            Glide.with(holderMy.itemView).load(data?.storyUrl).apply(circleCrop)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holderMy.bannerImage)
            holderMy.itemView.onClick {
                // The click handler asserts that the bound item is not null.
                onClick(data!!)
            }
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): MyBannerAdapterHolder {
            return MyBannerAdapterHolder(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_home_banner,
                    parent,
                    false
                )
            )
        }

    }

    /**
     * Holder for item_home_banner that keeps a reference to its bannerImage view.
     */
    class MyBannerAdapterHolder(view: View) : RecyclerView.ViewHolder(view) {
        val bannerImage: ImageView = view.findViewById(R.id.bannerImage)
    }

    override fun onDestroy() {
        // Cancelling here stops countdown ticks that would otherwise keep firing after the
        // fragment is gone.
        timer.cancel()
        super.onDestroy()
    }


    /**
     * Switching fragments with show and hide does not call onResume, so the status-bar mode is
     * also reset here whenever this fragment becomes visible.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        if (!hidden)
            activity?.darkMode(false)
    }

    override fun onResume() {
        super.onResume()
        // Skips the status-bar change when the fragment resumes while it is still hidden behind
        // another one.
        if (!isHidden)
            activity?.darkMode(false)
    }


}
