/*
 * Runs the main screen: four tabs, each showing one fragment, with tab changes blocked until the
 * user logs in and a recommendation dialog shown the first time each tab is picked. At start it
 * also reads two kinds of incoming link, a deferred Facebook app link and a Firebase dynamic link.
 * From these it takes a story id, a channel id and a chapter, reports the channel to the server
 * and opens the book detail screen or the reader. A tab choice goes from the tab bar listener
 * through exchangePreNextF into switchFragment, and previousFragment records which fragment is
 * shown. Two back presses within two seconds exit the app.
 */
package com.mk.read.center.ui.main

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.util.Log
import android.view.KeyEvent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.databinding.TabBarBaseBinding
import com.drake.channel.receiveEvent
import com.drake.statusbar.immersiveDark
import com.facebook.applinks.AppLinkData
import com.facebook.internal.Utility
import com.google.android.gms.tasks.OnFailureListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.jpeng.jptabbar.JPTabBar
import com.jpeng.jptabbar.OnTabSelectListener
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.dialog.bookRecommendation
import com.mk.read.center.helper.AppWelfareTaskHelper
import com.mk.read.center.helper.PendingPurchaseHelper
import com.mk.read.center.helper.PurchaseConsumeHelper
import com.mk.read.center.models.CommonResponse
import com.mk.read.center.models.Story
import com.mk.read.center.ui.BsActivity
import com.mk.read.center.ui.LoginActivity
import com.mk.read.center.ui.main.bookDetail.BookDetailActivity
import com.mk.read.center.ui.main.bookDetail.reader.ReadActivity
import com.mk.read.center.ui.main.bookShelf.BookShelfFragment
import com.mk.read.center.ui.main.home.HomeFragment
import com.mk.read.center.ui.main.mine.MineFragment
import com.mk.read.center.ui.main.signIn.WelfareFragment
import com.mk.read.center.utils.AdvertisingIdClient
import com.mk.read.center.utils.hour
import com.mk.read.center.utils.AndroidUtils
import com.belrimex.library.utils.toast
import kotlinx.coroutines.launch
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import org.json.JSONObject
import java.util.concurrent.Executors

class MainActivity : BsActivity<TabBarBaseBinding>() {
    companion object {
        /**
         * Log tag for app link output and for errors while opening a story from a link.
         */
        const val FaceBookAppLinkTag = "FaceBookAppLinkData"
    }

    /**
     * Time in milliseconds of the last back press that showed the exit toast. It starts at 0, so
     * the first press always shows the toast.
     */
    private var exitTime = 0L

    /**
     * Starts as a fragment that is not in the fragments list, so the first tab selection never
     * matches it and always causes a switch.
     */
    private var previousFragment: Fragment? = Fragment()

    /**
     * A position in this list is the tab index the tab bar reports, so the order must match the
     * tab titles set in initView.
     */
    private val fragments: ArrayList<Fragment> = ArrayList()
    private val homeFragment = HomeFragment()
    private val bookShelfFragment = BookShelfFragment()
    private val mineFragment = MineFragment()
    private val welfareFragment = WelfareFragment()
    /**
     * Each flag is 0 until the recommendation dialog has been shown for that tab during this
     * activity's life, then 1.
     */
    private var book = 0
    private var home = 0
    private var mine = 0
    private var welfare = 0

    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    /**
     * Runs at construction, before initView, so the list is full before the tab listener indexes
     * into it. The order home, shelf, welfare, mine matches the titles home, book_shelf, bonus,
     * me.
     */
    init {
        fragments.add(homeFragment)
        fragments.add(bookShelfFragment)
        fragments.add(welfareFragment)
        fragments.add(mineFragment)
    }


    override fun initView() {
        this.immersiveDark()
        if (SPStorage.isFirstLaunch) {
            SPStorage.isFirstLaunch = false
        }
        SPStorage.user

        window.navigationBarColor = ContextCompat.getColor(this, R.color.white)

        val bottomTab = findViewById<JPTabBar>(R.id.bottomTab)
        // titles and icons of the four tabs, in the same order as the fragments list
        bottomTab.setTitles(R.string.home, R.string.book_shelf, R.string.bonus, R.string.me)
            .setNormalIcons(R.drawable.icon_home, R.drawable.btn_shelf, R.drawable.icon_bonus, R.drawable.tab_icon_mine)
            .setSelectedIcons(R.drawable.icon_home_select, R.drawable.btn_shelf_select, R.drawable.icon_bonus_selected, R.drawable.tab_icon_mine_select)
            .generate()
        bottomTab.setSelectedColor(bottomTab.resources.getColor(R.color.icon_color))
        bottomTab.setTabListener(object : OnTabSelectListener {
                // Returning true stops the tab change: a logged-out user is sent to login and the
                // current tab stays. When logged in, a tab's first selection shows the dialog with
                // "1", and false lets the change go ahead.
                override fun onInterruptSelect(index: Int): Boolean {
                    return if (!SPStorage.isLogin) {
                        startActivity(Intent(this@MainActivity, LoginActivity::class.java))
                        true
                    } else {
                      // Compares the list entry at the chosen index with each fragment field to
                      // find which flag applies.
                      if(fragments[index] == homeFragment) {
                          if(home == 0){
                              home = 1
                              bookRecommendation(this@MainActivity,"1")
                          }
                      } else if(fragments[index] == bookShelfFragment) {
                          if(book == 0){
                              book = 1
                              bookRecommendation(this@MainActivity, "1")
                          }
                      }else if(fragments[index] == mineFragment) {
                          if(mine == 0){
                              mine = 1
                              bookRecommendation(this@MainActivity, "1")
                          }
                      }else if(fragments[index] == welfareFragment) {
                          if(welfare == 0){
                              welfare = 1
                              bookRecommendation(this@MainActivity, "1")
                          }
                      }
                        false
                    }


                }

                // Called only for selections that onInterruptSelect let through.
                override fun onTabSelect(index: Int) {
                    exchangePreNextF(index)
                }
            })
        // Selects the home tab so a fragment is on screen at start.
        bottomTab.setSelectTab(0)

        // Any sender of an Int on the "SwitchTab" channel changes the tab. The value goes straight
        // to setSelectTab, so it must be a tab index from 0 to 3.
        receiveEvent<Int>("SwitchTab") {
            launch { findViewById<JPTabBar>(R.id.bottomTab).setSelectTab(it) }
        }

        PurchaseConsumeHelper.INSTANCE.init(this)
        PendingPurchaseHelper.INSTANCE.init(this)
        // Each helper is given this activity through init before the pending purchase helper is
        // started.
        PendingPurchaseHelper.INSTANCE.start(this)
        val firebaseAnalytics = FirebaseAnalytics.getInstance(this)
        firebaseAnalytics.logEvent("app_open", null);
        AppWelfareTaskHelper.getTasks()
        // The data may be null. A link acts only with both storyId and catalogs, but deepLinkAdd
        // reports any non-null target URI. catalogs "0" opens the detail screen. Any other number
        // is a 1-based chapter: catalogs=5 opens chapter index 4. A non-numeric value opens
        // nothing.
        val completionHandler = AppLinkData.CompletionHandler {
            Log.e(FaceBookAppLinkTag, it?.targetUri.toString())
            it?.let { appLinkData ->
                val uri = appLinkData.targetUri
                uri?.let {
                    deepLinkAdd(appLinkData)
                    val storyId = uri.getQueryParameter("storyId")
                    storyId?.let {
                        val catalogs = uri.getQueryParameter("catalogs")
                        catalogs?.let {
                            val chId = uri.getQueryParameter("chId")
                            setChId(storyId, chId)
                            // A storyId that is not a number leaves the stored userFrom as it was.
                            try { SPStorage.userFrom=storyId.toInt() } catch (e:Exception){e.message}
                            if (catalogs == "0") {
                                val intent = Intent(this@MainActivity, BookDetailActivity::class.java)
                                intent.putExtra("StoryId", storyId)
                                startActivity(intent)
                            } else {
                                catalogs.toIntOrNull()?.let { openDeepLinkStory(storyId, (it - 1).toString()) }
                            }
                        }
                    }
                }
            }

        }
        // fetch the deferred app link data on the Facebook SDK executor
        AppLinkData.fetchDeferredAppLinkData(this, completionHandler)

        // The "ch" query parameter is read as chId,bookId,chapter. Example: ch=12,345,3 reports
        // chId 12 for book 345 and opens the reader at index 2. ch=12,345, a chapter of 0 or a
        // chapter that is not a number opens the detail screen. An empty chId or bookId does
        // nothing.
        Firebase.dynamicLinks
            .getDynamicLink(intent)
            .addOnSuccessListener(this, OnSuccessListener<PendingDynamicLinkData> { pendingDynamicLinkData ->
                var deepLink: Uri? = null
                if (pendingDynamicLinkData != null) {
                    deepLink = pendingDynamicLinkData.link
                }
                if (deepLink != null)
                    try {
                        Log.i("测试一下", "deepLink:$deepLink")
                        val query = deepLink.getQueryParameter("ch")
                        query?.let {
                            val split = query.split(",")
                            // split always returns at least one element, so split[0] exists,
                            // though it may be empty.
                            val chId = if (split.isNotEmpty()) split[0] else null
                            val bookId = if (split.size >= 2) split[1] else null
                            // A third field that is not an integer counts as 0, which leads to the
                            // detail screen.
                            val chapter = if (split.size >= 3) try {
                                split[2].toInt()
                            } catch (e: Exception) {
                                e.message
                                0
                            } else 0
                            if (!chId.isNullOrEmpty() && !bookId.isNullOrEmpty()) {
                                setChId(bookId,chId)
                                try { SPStorage.userFrom=bookId.toInt() } catch (e:Exception){e.message}
                                if (chapter > 0) {
                                    openDeepLinkStory(bookId, (chapter - 1).toString())
                                } else {
                                    val detailIntent = Intent(this@MainActivity, BookDetailActivity::class.java)
                                    detailIntent.putExtra("StoryId", bookId)
                                    startActivity(detailIntent)
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.message
                        Log.i("测试一下下", "xxxxxxxxxxxxxxx========${e.message}")
                    }
            })
            .addOnFailureListener(this, OnFailureListener { e ->
                Log.w("测试一下", "获取动态链接:失败:", e)
            })
        // Only for a logged-in user. If the stored hour equals the current `hour` value, the "1"
        // dialog is shown once and the home flag is set, so selecting the home tab later does not
        // repeat it. Otherwise the hour is stored and the "6" dialog is shown.
        if (SPStorage.isLogin) {
            val currentHour = hour
            if (SPStorage.quarterGridTime == currentHour) {
                if(home == 0){
                    home = 1
                    bookRecommendation(this,"1")
                }
            } else {
                SPStorage.quarterGridTime = currentHour
                bookRecommendation(this@MainActivity, "6")
            }
        }
    }

    /**
     * A first press, or one more than 2000 ms after the last toast, shows the toast and records
     * the time. A press within 2000 ms calls exitApp. Back is always consumed, so the default back
     * handling never runs.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_DOWN) {
            //两次按下的时间差小于2秒则退出应用
            if (System.currentTimeMillis() - exitTime > 2000) {
                //将系统当前的时间赋值给exitTime
                toast("再按一次退出程序")
                exitTime = System.currentTimeMillis()
            } else {
                App.app.exitApp()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Builds one text made of targetUri, ref, promotionCode and the link's extra data as JSON. It
     * is sent to getStoryInfo with link_type "facebook" and the user id, and both the result and
     * any error are ignored.
     */
    private fun deepLinkAdd(appLinkData: AppLinkData?) {
        if (appLinkData == null) return
        try {
            launch {
                try {
                      val stringBuffer = StringBuffer().run {
                        append("targetUri:${appLinkData.targetUri},")
                        append("ref:${appLinkData.ref},")
                        append("promotionCode:${appLinkData.promotionCode},")
                        appLinkData.appLinkData ?: JSONObject()
                      val appLinkDataJson= Gson().toJson(appLinkData.appLinkData ?: JSONObject())
                      append("appLinkData:$appLinkDataJson")
                    }.toString()
                    // The !! throws if the API is not set up; the surrounding catch absorbs that.
                    val api = MyHttpUtil.instance.mApi!!
                    val map = HashMap<String, String>()
                    map["link_type"] = "facebook"
                    map["url"] = stringBuffer
                    map["userId"] = SPStorage.user.id.toString()
                    api.getStoryInfo(MyHttpUtil.buildRequestBody(map)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({
                        }, { })
                }catch (e:Exception){
                    e.message
                }

            }
        }catch (e:Exception){ e.message}

    }

    @SuppressLint("CommitTransaction")
    private fun exchangePreNextF(position: Int) {
        val nextF: Fragment = fragments[position]
        if (nextF.hashCode() != previousFragment.hashCode()) {
            switchFragment(nextF, previousFragment!!)
            previousFragment = nextF
            return
        }
    }

    /**
     * Shows a loading dialog while the story is fetched by id. A code of 0 with data opens
     * ReadActivity with the Story and a chapter index parsed from catalogs, using request code
     * 120. Any other code is logged. If the data is null the dialog closes and nothing opens. On
     * error the message is logged and the dialog closes.
     */
    private fun openDeepLinkStory(storyId: String, catalogs: String) {
        launch {
            this@MainActivity.showLoading(getString(R.string.opening))
            val api = MyHttpUtil.instance.mApi!!
            val map = HashMap<String, String>()
            map["id"] = storyId
            api.getStoryInfo(MyHttpUtil.buildRequestBody(map)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ story: CommonResponse<Story> ->
                    this@MainActivity.dismissLoading()
                    if (story.code != 0) Log.e(FaceBookAppLinkTag, story.message)
                    else
                        story.data?.let {
                            val intent = Intent(this@MainActivity, ReadActivity::class.java)
                            intent.putExtra("story", it)
                            // Callers pass a decimal string already reduced to a 0-based index, so
                            // toInt parses it.
                            intent.putExtra("chapterIndex", catalogs.toInt())
                            this@MainActivity.startActivityForResult(intent, 120)
                        }
                }, {
                    Log.e(FaceBookAppLinkTag, it.message.toString())
                    this@MainActivity.dismissLoading()
                })
        }
    }

    /**
     * Reads the "extinfo" device field from the Facebook SDK on the calling thread; if that
     * throws, the outer catch skips the report entirely. Then a new single-thread executor looks
     * up the advertising id and posts chNotify with adId, chId, extInfo, userFrom and deviceId.
     */
    private fun setChId(storyId: String, chId: String?) {
        try {
            var extinfo = ""
            val extinfoJson = JSONObject()
            Utility.setAppEventExtendedDeviceInfoParameters(extinfoJson, this@MainActivity)
            extinfo = extinfoJson.getString("extinfo")
            launch {
                val adIdHandler = Executors.newSingleThreadExecutor()
                adIdHandler.execute {
                    try {

                    // read the advertising id from Google Play services off the main thread
                    var adId = "0"
                    val context = this@MainActivity
                    // On the main looper the id is not looked up, and this message text is sent as
                    // adId.
                    if (Looper.getMainLooper() == Looper.myLooper()) {
                        adId = "Cannot call in the main thread, You must call in the other thread"
                    } else {
                        // Throws NameNotFoundException when that package is not installed, which
                        // ends this task before any request is sent; the try inside the task
                        // catches it.
                        context.packageManager.getPackageInfo("com.android.vending", 0)
                        val connection = AdvertisingIdClient.AdvertisingConnection()
                        val intent = Intent("com.google.android.gms.ads.identifier.service.START")
                        intent.setPackage("com.google.android.gms")
                        // If the bind fails, adId stays "0". The finally block unbinds even when
                        // reading the id throws.
                        if (context.bindService(intent, connection, Context.BIND_AUTO_CREATE)) {
                            try {
                                val adInterface = AdvertisingIdClient.AdvertisingInterface(connection.binder)
                                adId = adInterface.id
                            } finally {
                                context.unbindService(connection)
                            }
                        }
                    }
                    val api = MyHttpUtil.instance.mApi!!
                    val map = HashMap<String, String>()
                    map["adId"] = adId
                    // A null chId goes into the template and is sent as the text "null".
                    map["chId"] = "$chId"
                    map["extInfo"] = extinfo
                    map["userFrom"] = "$storyId"
                    map["deviceId"] = AndroidUtils.getDeviceId(this@MainActivity)
                    api.chNotify(MyHttpUtil.buildRequestBody(map)).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { })
                    } catch (e: Exception) {
                        e.message
                    }
                }
            }

        }catch (e: Exception){
            e.message
        }

    }

    /**
     * 此方法用于切换Fragment
     * @param fragment 现在要显示的Fragment
     * @param from 上一个Fragment
     */
    @SuppressLint("CommitTransaction")
    private fun switchFragment(fragment: Fragment, from: Fragment) {
        // Hides the old fragment and then shows the new one, adding it into tabContainer on first
        // use. Added fragments are only hidden, so each tab keeps its state.
        val transaction = supportFragmentManager.beginTransaction()
        //如果要显示的Fragment和上一个Fragment不同，则隐藏上一个Fragment
        if (fragment.hashCode() != from.hashCode()) {
            transaction.hide(from)
        }
        //如果要显示的Fragment已经添加，则将其显示出来
        if (fragment.isAdded) {
            transaction.show(fragment)
        } else {
            //如果要显示的Fragment尚未添加，则将其添加
            transaction.add(binding.tabContainer.id, fragment)
        }
        // commitAllowingStateLoss lets the switch go through even after the activity state is
        // saved, but the change may then be lost if the state is restored.
        transaction.commitAllowingStateLoss()
    }

}
