/*
 * Drives the welfare and sign-in tab: it loads daily tasks and two progress strips from
 * SignInFragmentViewModel, shows them, and handles sign-in, recharge, navigation and rewarded-ad
 * clicks. initView creates vm and wires the state layout, the pull-to-refresh throttle and
 * observers on vm.tasksInfo and vm.lineTasks, then calls showLoading, which triggers the first
 * getTasks. Observed line tasks go to setWeekSignInData or setReadTaskSeekbar, and each fills
 * three aligned grids of reward amounts, red-pack icons and subset names. A sign-in click sends
 * vm.finishLineTask for the first unfinished week_sign subset and redraws the strip from the
 * returned LineTask. The vm callbacks end the refresh and the loading dialog and pick the content
 * or error view.
 */
package com.mk.read.center.ui.main.signIn

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.channel.sendEvent
import com.drake.statelayout.StateLayout
import com.drake.statusbar.statusPadding
import com.mk.read.App
import com.mk.read.center.R
import app.databinding.SignInBaseBinding
import com.mk.read.center.dialog.showfinishTaskSuccessDialog
import com.mk.read.center.helper.RewardAdHelper
import com.mk.read.center.models.LineTask
import com.mk.read.center.ui.main.MainActivity
import com.mk.read.center.ui.main.mine.pay.RechargeActivity
import com.mk.read.center.viewModels.SignInFragmentViewModel
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.databinding.ViewModelCallBack
import com.belrimex.library.utils.visible
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.warkiz.widget.IndicatorSeekBar
import java.text.SimpleDateFormat
import java.util.Date

class WelfareFragment : BaseFragment<SignInBaseBinding>() {
    lateinit var vm: SignInFragmentViewModel
    /**
     * Epoch milliseconds of the last refresh that fetched tasks; starting at 0 makes the first
     * pull always fetch.
     */
    private var lastRefreshTime: Long = 0
    override fun getLayoutId(): Int = R.layout.activity_sign_in

    override fun initView() {
        // Prepares the rewarded ad during view setup, before any click on btn_watch_video asks
        // RewardAdHelper to show one.
        RewardAdHelper.createRewardedAd(requireContext())
        requireView().findViewById<LinearLayout>(R.id.toolbar).statusPadding()
        requireView().findViewById<ImageView>(R.id.btn_back).visible(false)
        // The factory's create builds a new instance directly instead of fetching one from a
        // ViewModelStore, so each initView run gets its own view model.
        vm = ViewModelProvider.AndroidViewModelFactory.getInstance(App.app)
            .create(SignInFragmentViewModel::class.java)
        binding.setClickListener(this)
        binding.stateLayout.run {
            // Entering the loading state fetches tasks again, both from the showLoading call at
            // the end of initView and from a tap on the reload view named in setRetryIds.
            onLoading { index, payload -> vm.getTasks() }
            setErrorLayout(R.layout.layout_net_error)
            setLoadingLayout(R.layout.layout_loading_sign_in)
            setRetryIds(R.id.reload)
        }
        // Refreshes closer than 3 s to the previous one only finish the refresh animation
        binding.refreshLayout.setOnRefreshListener { refreshLayout ->
            if (System.currentTimeMillis() - lastRefreshTime > 3000) {
                lastRefreshTime = System.currentTimeMillis()
                vm.getTasks()
            } else {
                (refreshLayout as SmartRefreshLayout).finishRefresh(3000)
            }
        }
        // Each task's action picks one button and one amount text; tasks with a null action or an
        // unlisted action are skipped.
        vm.tasksInfo.observe(this) {
            for (taskEn in it) {
                when (taskEn.action ?: continue) {
                    "share" -> {
                        requireView().findViewById<ImageView>(R.id.to_share_btn).run {
                            // Only finish == 1 disables the button; 0 or any other value keeps it
                            // tappable, and the drawable follows isEnabled.
                            isEnabled = taskEn.finish != 1
                            setImageResource(
                                if (isEnabled) R.drawable.share_btn_enable else R.drawable.shared_btn_disable
                            )
                        }
                        binding.subtitleText.text = "+${taskEn.securities}"
                    }
                    "recharge" -> {
                        requireView().findViewById<ImageView>(R.id.to_recharge_btn).run {
                            isEnabled = taskEn.finish != 1
                            setImageResource(
                                if (isEnabled) R.drawable.recharge_btn_enable else R.drawable.go_recharge_btn
                            )
                        }
                        binding.titleText.text = "+${taskEn.securities}"
                    }
                    "subscribe" -> {
                        requireView().findViewById<ImageView>(R.id.to_daily_subscribe_btn).run {
                            isEnabled = taskEn.finish != 1
                            setImageResource(
                                if (isEnabled) R.drawable.go_subscribe_btn else R.drawable.get_subscribe_btn
                            )
                        }
                        binding.descText.text = "+${taskEn.securities}"
                    }
                    "reward" -> {
                        requireView().findViewById<ImageView>(R.id.to_grant_btn).run {
                            isEnabled = taskEn.finish != 1
                            setImageResource(
                                if (isEnabled) R.drawable.grant_btn_enable else R.drawable.grant_btn_disable
                            )
                        }
                        binding.rewardText.text = "+${taskEn.securities}"
                    }
                    "welfare" -> {
                        requireView().findViewById<TextView>(R.id.tv_watchVideoReward).run {
                            text = taskEn.describe
                        }
                        requireView().findViewById<IndicatorSeekBar>(R.id.seek_watchVideoReward)
                            .run {
                                // The thumb icon switches to the finished flag once finish reaches
                                // 1 or more.
                                setThumbDrawable(resources.getDrawable(if (taskEn.finish < 1) R.drawable.ic_outside_unfinish_flag_seek else R.drawable.ic_outside_finished_flag_seek))
                                setMax(taskEn.finishCount.toFloat())
                                // Partial progress is shown one step back; none and full stay as they are
                                val value = if (taskEn.finish.toFloat() != 0f &&
                                    taskEn.finish != taskEn.finishCount
                                ) taskEn.finish.toFloat() - 1f else taskEn.finish.toFloat()
                                // Example with finishCount 5: finish 3 shows progress 2, finish 0
                                // shows 0 and finish 5 shows the full 5.
                                setProgress(value)
                                // One tick per required completion, matching the max set above.
                                tickCount = taskEn.finishCount
                            }
                        binding.totalText.text = taskEn.securities.toString() + "書券/次"
                    }
                    else -> continue
                }
            }
        }
        // Only week_sign and redtime line tasks are drawn; other or null types are ignored,
        // because this when has no else branch.
        vm.lineTasks.observe(this) {
            for (lineTask in it) {
                when (lineTask.type ?: continue) {
                    "week_sign" -> {
                        setWeekSignInData(lineTask)
                    }
                    "redtime" -> {
                        setReadTaskSeekbar(lineTask)
                    }
                }
            }
        }
        vm.setCallBack(object : ViewModelCallBack {
            override fun onDone() {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                // onDone and onFailed both stop the refresh header and close the loading dialog,
                // and differ only in showing content or the error layout.
                binding.stateLayout.run { showContent() }
                dismissLoading()
            }

            override fun onFailed() {
                requireView().findViewById<SmartRefreshLayout>(R.id.refreshLayout).finishRefresh()
                binding.stateLayout.run { showError() }
                dismissLoading()
            }
        })
        // Any sender of the "onRefresh_welfare" channel tag makes this screen fetch tasks again.
        receiveTag("onRefresh_welfare") {
            vm.getTasks()
        }
        binding.stateLayout.run {
            showLoading()
        }
        // The ad section is shown only when App.app.advertise is true.
        binding.rootLayout.visibility = if (App.app.advertise) View.VISIBLE else View.GONE
    }

    /**
     * Fills the read-time strip; every grid gets one column per subset, so amount, icon and name
     * for the same subset line up vertically.
     */
    private fun setReadTaskSeekbar(lineTask: LineTask) {

        binding.firstRewardSeek.secondRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), lineTask.subsets.size)
            this.setup {
                addType<String>(R.layout.item_reword_tick_texts)
            }.models = lineTask.subsets.map { "+${it.securities}" }
        }
        binding.firstRewardSeek.firstRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), lineTask.subsets.size)
            // Finished subsets show the received icon; among unfinished ones the last subset gets
            // the to-receive icon and the rest the to-be-received icon, so finish [true, false,
            // false] gives received, to-be-received, to-receive.
            this.setup {
                addType<Int>(R.layout.item_red_pack_icons)
            }.models = lineTask.subsets.mapIndexed { index, task ->
                if (task.finish) R.drawable.red_pack_have_received else if (index == lineTask.subsets.size - 1) R.drawable.red_pack_to_receive else R.drawable.red_pack_to_be_received
            }
        }
        binding.firstRewardSeek.thirdRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), lineTask.subsets.size)
            this.setup {
                addType<String>(R.layout.item_tick_texts)
            }.models = lineTask.subsets.map { it.subsetName }
        }
    }

    /**
     * Same three-row layout as setReadTaskSeekbar, drawn into secondRewardSeek for the weekly
     * sign-in strip.
     */
    private fun setSignInSeekBar(lineTask: LineTask) {
        binding.secondRewardSeek.secondRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), lineTask.subsets.size)
            this.setup {
                addType<String>(R.layout.item_reword_tick_texts)
            }.models = lineTask.subsets.map { "+${it.securities}" }
        }
        binding.secondRewardSeek.firstRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), lineTask.subsets.size)
            this.setup {
                addType<Int>(R.layout.item_red_pack_icons)
            }.models = lineTask.subsets.mapIndexed { index, task ->
                if (task.finish) R.drawable.red_pack_have_received else if (index == lineTask.subsets.size - 1) R.drawable.red_pack_to_receive else R.drawable.red_pack_to_be_received
            }
        }
        binding.secondRewardSeek.thirdRecycler.apply {
            layoutManager = GridLayoutManager(requireContext(), lineTask.subsets.size)
            this.setup {
                addType<String>(R.layout.item_tick_texts)
            }.models = lineTask.subsets.map { it.subsetName }
        }
    }

    fun setWeekSignInData(lineTask: LineTask) {
        setSignInSeekBar(lineTask)
        // The button is reset to enabled first so that state left over from an earlier call cannot
        // carry over; the loop below may then disable it.
        requireView().findViewById<ImageView>(R.id.btn_signIn).isEnabled = true
        requireView().findViewById<ImageView>(R.id.btn_signIn)
            .setImageResource(R.drawable.go_our_btn)
        // Only the subset finished today decides whether the button is disabled
        for (subTask in lineTask.subsets) {
            // Dates are compared as yyyy-MM-dd strings in the device's default time zone, with
            // finishTime taken as epoch milliseconds.
            val timeFormat = SimpleDateFormat("yyyy-MM-dd")
            if (subTask.finishTime == null) {
                continue
            }
            val finishTime = subTask.finishTime ?: continue
            if (timeFormat.format(Date(finishTime)) != timeFormat.format(
                    Date()
                )
            ) {
                continue
            }
            if (subTask.finish) {
                requireView().findViewById<ImageView>(R.id.btn_signIn)
                    .setImageResource(R.drawable.btn_have_signed_shape)
                requireView().findViewById<ImageView>(R.id.btn_signIn).isEnabled = false
            }
            // The loop stops at the first subset dated today, whether or not it is finished.
            break
        }
        // Counts every finished subset in the strip, not just a consecutive run.
        var signCount = 0
        lineTask.subsets.forEach {
            if (it.finish) {
                signCount += 1
            }

        }
        val string = getString(R.string.have_signed_in) + "${signCount}天"
        val spannableString = SpannableString(string)
        // The span starts at the first place the count's digits appear in the full string; for
        // signCount 3 it covers that one character.
        val begin = string.indexOf(signCount.toString())
        val endLen = string.indexOf(signCount.toString()) + signCount.toString().length
        // 24 is read as dip because the second argument is true.
        val absoluteSizeSpan = AbsoluteSizeSpan(24, true)
        spannableString.setSpan(absoluteSizeSpan, begin, endLen, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        val color = Color.parseColor("#fe6262")
        spannableString.setSpan(
            ForegroundColorSpan(color),
            begin,
            endLen,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
        requireView().findViewById<TextView>(R.id.tv_continueSignIn)
            .setText(spannableString)
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            // Sends event 0 with the "SwitchTab" tag for other components to receive.
            R.id.close_btn -> sendEvent(0, "SwitchTab")
            R.id.btn_signIn -> {
                // After a request is sent this branch leaves the dialog open, and the
                // dismissLoading calls in the view model callbacks are what close it.
                showLoading("签到中..")
                var requested = false
                // With no line tasks loaded, or no unfinished week_sign subset, requested stays
                // false and the dialog is closed at once.
                vm.lineTasks.value?.forEach { lineTask ->
                    if (lineTask.type == "week_sign") {
                        // Sign in for the first unfinished subset only
                        for (subTask in lineTask.subsets) {
                            if (!subTask.finish) {
                                requested = true
                                // The callback gets the updated LineTask, redraws the strip and
                                // shows the earned securities of the subset just signed.
                                vm.finishLineTask(subTask.id, lineTask.id) {
                                    setWeekSignInData(it)
                                    requireContext().showfinishTaskSuccessDialog(
                                        subTask.securities.toString(),
                                        "签到成功"
                                    )
                                }
                                // The break only leaves the subset loop; forEach goes on, so each
                                // week_sign line task can send one request.
                                break
                            }
                        }
                    }
                }
                if (!requested) dismissLoading()
            }
            R.id.btn_ticketRecharge -> {
                startActivity(Intent(requireContext(), RechargeActivity::class.java))
            }
            R.id.btn_welfareCenter -> {
                sendEvent(0, "SwitchTab")
            }
            R.id.tv_watchVideoTodayCount -> {
                sendEvent(0, "SwitchTab")
            }
            R.id.btn_watch_video -> {
                // A loading dialog covers the time the ad takes to load and is closed when loading
                // completes.
                RewardAdHelper.showOnCallBack(requireActivity(),
                    onLoading = {
                        showLoading(getString(R.string.loading_video))
                    },
                    onLoadComplete = {
                        dismissLoading()
                    })
            }
            R.id.btn_to_sign -> {
                // Starts MainActivity and also sends the "SwitchTab" event.
                startActivity(Intent(requireContext(), MainActivity::class.java))
                sendEvent(0, "SwitchTab")
            }
            else -> {
            }
        }
    }

}
