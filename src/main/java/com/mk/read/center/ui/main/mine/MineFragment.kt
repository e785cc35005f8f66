/*
 * Shows the account page: a header bound to the login flag and user kept in SPStorage, an optional
 * banner ad, and entries that open other screens. initView must run first, because it creates the
 * MineViewModel and wires the pull-to-refresh and state layouts to vm.refreshUser. The ViewModel
 * callback stops the refresh and swaps the state layout between content and error. Data changes
 * from userLiveData and "OnUserLoginComplete" channel events go through setData, which re-reads
 * SPStorage. Clicks arrive in onClick2 because the binding's clickListener is this fragment.
 */
package com.mk.read.center.ui.main.mine

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.databinding.UserHeaderBinding
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.statusbar.darkMode
import com.facebook.login.LoginManager
import com.google.android.gms.ads.AdRequest
import com.mk.read.App
import com.mk.read.center.R
import com.mk.read.center.common.Language
import com.mk.read.center.common.SPStorage
import com.mk.read.center.dialog.onFullScreenShow
import com.mk.read.center.helper.GoogleLoginHelper
import com.mk.read.center.models.User
import com.mk.read.center.ui.LoginActivity
import com.mk.read.center.ui.activity.MyMessageActivity
import com.mk.read.center.ui.main.mine.appInfo.AboutUsActivity
import com.mk.read.center.ui.main.mine.pay.RechargeActivity
import com.mk.read.center.ui.main.mine.pay.VipPricesActivity
import com.mk.read.center.utils.launchAppDetail
import com.mk.read.center.utils.openFacebookMessagerChat
import com.mk.read.center.viewModels.MineViewModel
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.onClick
import ui.dialog.BlurDialog

class MineFragment : BaseFragment<UserHeaderBinding>() {

    /**
     * Starts at 0, so the first pull always refreshes; it is stamped only when refreshUser
     * actually runs.
     */
    private var lastRefreshTime: Long = 0
    lateinit var vm: MineViewModel

    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    override fun initView() {
        binding.clickListener = this
        binding.vip = SPStorage.isLogin
        binding.user = SPStorage.user
        vm = ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory(App.getApp())).get(
            MineViewModel::class.java
        )
        // Pulling again within 5 seconds only ends the refresh animation
        binding.refreshLayout.setOnRefreshListener {
            // Example: a refresh ran at t=10000; a pull at t=13000 gives 3000 ≤ 5000 and is
            // throttled, while a pull at t=16000 gives 6000 and calls refreshUser again.
            if (System.currentTimeMillis() - lastRefreshTime <= 5000) {
                it.finishRefresh(3_000)
            } else {
                vm.refreshUser()
                lastRefreshTime = System.currentTimeMillis()
            }
        }
        // Entering the loading state also calls refreshUser, and the view with id retry in the
        // error layout is registered to start that loading again.
        binding.stateLayout.apply {
            onLoading {
                vm.refreshUser()
            }
            errorLayout = R.layout.layout_server_error_coordinator
            loadingLayout = R.layout.layout_loading
            setRetryIds(R.id.retry)
        }

        // onDismissLoading and onDone end the same way. onFailed shows the error layout and sends
        // the user to LoginActivity only when SPStorage says nobody is logged in.
        vm.setCallBack(object : ViewModelCallBack {
            override fun onDismissLoading() {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showContent()
            }

            override fun onDone() {
                binding.refreshLayout.finishRefresh()
                binding.stateLayout.showContent()
            }

            override fun onFailed() {
                binding.stateLayout.showError()
                if(!SPStorage.isLogin){
                startActivity(Intent(requireContext(), LoginActivity::class.java))
                }
            }
        })
        // The emitted value is ignored: setData rebinds from SPStorage, so the header shows
        // whatever was last stored there.
        vm.userLiveData.observe(this) {
            setData()
        }

        // Two receivers share this tag, and both run on each event: the first rebinds the header,
        // and the second leaves the error or loading state.
        receiveTag("OnUserLoginComplete") {
            setData()
        }

        receiveTag("OnUserLoginComplete") {
            binding.stateLayout.showContent()
        }

        // The AdRequest is built and loaded only when App's advertise flag is on; otherwise the
        // view is just hidden.
        if(App.getApp().advertise){
            binding.adView.isVisible = true
        binding.adView.loadAd(AdRequest.Builder().build())
        }else{
            binding.adView.isVisible = false
        }
    }

    /**
     * The two buttons keep themselves exclusive: each click handler unchecks the other before
     * storing its language and calling onNext. The dialog is not dismissed by these handlers.
     */
    private fun showSelectLanguageDialog(onNext: () -> Unit) {
        val dialog = BlurDialog(requireContext())
        dialog.backgroundAlpha = 0.3f
        dialog.contentLayout(R.layout.blur_dialog_layout2)
        onFullScreenShow(dialog)
        val backView = dialog.getView<ImageView>(R.id.back)
        backView.onClick {
            dialog.dismiss()
        }
        val rd_complexCn = dialog.getView<RadioButton>(R.id.traditional)
        val rd_simpleCn = dialog.getView<RadioButton>(R.id.simplified)
        rd_complexCn.setOnCheckedChangeListener { _, isChecked ->
            rd_complexCn.setTextColor(
                Color.parseColor(if (isChecked) "#FF5166" else "#000000")
            )
        }
        rd_complexCn.onClick {
            rd_simpleCn.isChecked = false
            SPStorage.language = Language.Complex.type
            onNext()
        }
        // Set after the listener is attached, so the checked option changes to the highlight color
        // as soon as the dialog opens.
        rd_complexCn.isChecked = SPStorage.language == Language.Complex.type
        rd_simpleCn.setOnCheckedChangeListener { _, isChecked ->
            rd_simpleCn.setTextColor(
                Color.parseColor(if (isChecked) "#FF5166" else "#000000")
            )
        }
        rd_simpleCn.onClick {
            rd_complexCn.isChecked = false
            SPStorage.language = Language.Simple.type
            onNext()
        }
        rd_simpleCn.isChecked = SPStorage.language == Language.Simple.type
    }

    /**
     * Routes clicks by view id. A null view or an unlisted id matches no branch and does nothing.
     */
    override fun onClick2(v: View?) {
        val intent: Intent
        when (v?.id) {

            R.id.selectPackage -> {
                intent = Intent(context, VipPricesActivity::class.java)
                startActivity(intent)
            }
            R.id.fillCardCode -> {
                intent = Intent(context, RechargeActivity::class.java)
                startActivity(intent)
            }

            // The same entry logs out when logged in and opens LoginActivity otherwise. Logout
            // signs out of Facebook and Google, clears the stored flag and replaces the user with
            // an empty User.
            R.id.exitLogin -> {
                if (SPStorage.isLogin) {
                    val dialog = BlurDialog(requireContext())
                    dialog.backgroundAlpha = 0.3f
                    dialog.contentLayout(R.layout.blur_dialog_layout4)
                    onFullScreenShow(dialog)
                    dialog.getView<TextView>(R.id.msg).text = "确认退出登录吗?"
                    dialog.getView<TextView>(R.id.btn_sure).onClick {
                        LoginManager.getInstance().logOut()
                        GoogleLoginHelper.getGoogleSignInClient(requireActivity()).signOut()
                        SPStorage.isLogin = false
                        SPStorage.user = User()
                        // Updates the vip binding right away, since the fragment stays on screen
                        // after the dialog closes.
                        binding.setVip(false)
                        dialog.dismiss()
                    }
                    dialog.getView<TextView>(R.id.btn_cancel).onClick {
                        dialog.dismiss()
                    }
                } else {
                    intent = Intent(context, LoginActivity::class.java)
                    startActivity(intent)
                }
            }

            R.id.couponCode -> {
                intent = Intent(context, MyCouponsActivity::class.java)
                startActivity(intent)
            }

            R.id.appVersion -> {
                val context: Context = requireContext()
                // Passes the Play Store package name, so the app's detail page opens there.
                context.launchAppDetail("com.android.vending")
            }

            R.id.messagerService -> {
                val context: Context = requireContext()
                context.openFacebookMessagerChat()
            }

            R.id.myMessage -> {
                //跳转我的消息页面
                startActivity(MyMessageActivity::class.java)
            }

            R.id.myRead -> {
                // Posts the value 2 under tag "SwitchTab" for whichever receiver listens to it.
                sendEvent(2, "SwitchTab")
            }

            R.id.languageLayout -> {
                // Runs only after a radio button stores the new language, and then recreates every
                // activity in App's list.
                showSelectLanguageDialog {
                    val activityList = App.getApp().activities
                    for (activity in activityList) {
                        activity.recreate()
                    }
                }
            }

            R.id.feedCenter -> {
                intent = Intent(requireContext(), FeedBackCenter::class.java)
                startActivity(intent)
            }

            R.id.aboutUs -> {
                intent = Intent(requireContext(), AboutUsActivity::class.java)
                startActivity(intent)
            }

        }
    }

    /**
     * 自动拉起页面时设置数据
     */
    override fun onResume() {
        super.onResume()
        // A fragment hidden with hide() still gets onResume, so data and the dark status bar are
        // applied only while it is visible.
        if (!isHidden) {
            setData()
            activity?.darkMode(true)
        }
    }

    /**
     * 初始化设置数据
     */
    private fun setData() {
        // binding.vip mirrors the login flag; the setters rebind the header.
        binding.setVip(SPStorage.isLogin)
        binding.setUser(SPStorage.user)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        // Only the status bar mode is reapplied when the fragment is shown again; header data is
        // refreshed by onResume and the login events.
        if (!hidden) {
            activity?.darkMode(true)
        }
    }

    companion object {
        const val REQUEST_CODE_LOGIN = 100
    }

}
