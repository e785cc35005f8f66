/*
 * Shows the reader's tool overlay with a chapter seek bar, a day/night toggle, and settings,
 * contents, download, ad and previous/next controls. Layout clicks arrive in onClick2, which
 * mostly forwards them to the host through the optional Listener, so a null listener drops them.
 * The seek bar counts from 1, while setCurChapterIndex and the Listener use 0-based chapter
 * indices. The night flag is stored in SPStorage.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import android.view.View
import android.widget.TextView
import androidx.core.view.updatePadding
import androidx.fragment.app.commit
import app.databinding.SettingsItemBinding
import com.gyf.immersionbar.ImmersionBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams
import com.drake.channel.sendTag
import com.drake.statusbar.darkMode
import com.drake.statusbar.statusPadding
import com.mk.read.center.R
import com.mk.read.center.common.SPStorage
import com.belrimex.library.base.BaseFragment
import com.belrimex.library.utils.onClick
import com.warkiz.widget.IndicatorSeekBar

class ReaderViewToolsFragment : BaseFragment<SettingsItemBinding>() {
    lateinit var onClickListener: View.OnClickListener
    var listener: Listener? = null
    /**
     * This is the highest chapter number the seek bar allows. It is copied into the bar only
     * during initView, so it must be set before the view is created.
     */
    var seekChangeChapterProgressMax = 0f
    override fun getLayoutId(): Int = R.layout.fragment_read_tools
    override fun initView() {
        binding.seekbarLayout.statusPadding()
        binding.setClickListener(this)
        // consume clicks on the background
        binding.root.onClick {  }
        activity?.run {
            // The navigation bar height is added to the existing bottom padding so the controls
            // sit above that bar.
            val dpNavigationBarHeight = ImmersionBar.getNavigationBarHeight(this)
            binding.contentLayout.updatePadding(bottom = binding.contentLayout.paddingBottom + dpNavigationBarHeight)
        }
        switchDayOrNight()
        setChapterSeek(seekChangeChapterProgressMax)
        binding.seekbarView.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {}
            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {}
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                // This fires only when the touch ends and converts the bar position back to a
                // 0-based index, so releasing on 5 reports 4.
                listener?.onSeekChapterIndexChange(seekBar!!.progress - 1)
            }
        })
    }

    private fun setChapterSeek(progressMax: Float) {
        binding.seekbarView.apply {
            max = progressMax.toFloat()
            // Position 1 stands for chapter index 0, which matches the offsets in
            // setCurChapterIndex and the seek listener.
            min = 1f
            setIndicatorTextFormat("第\${PROGRESS}章")
        }
    }

    override fun hide() {
        requireFragmentManager().apply {
            // The fragment is hidden rather than removed, so it stays added for the next time it
            // is shown.
            commit {
                hide(this@ReaderViewToolsFragment)
            }
        }
    }

    override fun onClick2(v: View?) {
        when (v?.id) {
            R.id.flReturn -> {
                requireActivity().onBackPressed()
            }
            R.id.flMenu -> {
                hide()
                listener?.onDismiss()
            }
            R.id.llSetting ,
            R.id.tvSetting ->{
                val readerViewSettingDialog = ReaderViewSettingDialog()
                readerViewSettingDialog.show(requireFragmentManager()) {
                    listener?.onSettingChanged()
                }
            }
            R.id.llDayMode ->{
                // The stored flag is flipped first so the binding, the host's re-render and
                // darkMode all read the new value. darkMode receives its inverse, and sendTag
                // broadcasts the switch to channel receivers.
                SPStorage.isNight = !SPStorage.isNight
                binding.setEnabledFlag(SPStorage.isNight)
                listener?.onSettingChanged()
                requireActivity().darkMode(!SPStorage.isNight)
                sendTag("OnNightModel_Switch")
            }
            R.id.llContents -> {
                listener?.onOpenDirectory()
            }
            R.id.llWatchAd ->{
                listener?.onWatchAd()
            }
            R.id.llDownload -> {
                listener?.onDownloadBook()
            }
            R.id.tvPre -> {
                listener?.onGotoLastChapter()
            }
            R.id.tvNext -> {
                listener?.onGotoNextChapter()
            }
        }
    }

    fun setCurChapterIndex(index: Int) {
        // This shifts a 0-based index to the bar's scale, so index 0 shows as 1.
        binding.seekbarView.setProgress(index.toFloat() + 1)
    }

    fun switchDayOrNight(){
        // This needs the view to exist. The label names the mode a tap would switch to, so it
        // shows day mode while night is on.
        val tvDayMode = requireView().findViewById<TextView>(R.id.tv_day_mode)
        if (SPStorage.isNight){
            binding.setEnabledFlag(true)
            tvDayMode.text = getString(R.string.text_day_mode)
        }else{
            tvDayMode.text = getString(R.string.text_night_mode)
            binding.setEnabledFlag(false)
        }
    }

    /**
     * The host implements these callbacks. onSeekChapterIndexChange comes from the seek bar, and
     * onSettingChanged comes from both the settings dialog and the day/night toggle.
     */
    interface Listener {
        fun onDismiss()
        fun onOpenDirectory()
        fun onGotoNextChapter()
        fun onGotoLastChapter()
        fun onDownloadBook()
        fun onSeekChapterIndexChange(curChapterIndex: Int)
        fun onSettingChanged()
        fun onWatchAd()
    }

}
