/*
 * Bottom-anchored dialog where the reader changes font size, background theme, page-turn style and
 * simplified/complex script. Each control writes its choice straight into SPStorage and then calls
 * onSettingChange so the caller can re-render. Font size comes from a 1–5 seek bar.
 * settingSeekThumb maps each level to a FontSize and a thumb image, and both the seek listener and
 * the small/big buttons go through it. initView first presets every control from the stored
 * values, then attaches its listeners.
 */
package com.mk.read.center.ui.main.bookDetail.reader

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.drake.brv.BindingAdapter
import com.drake.brv.utils.setup
import com.drake.channel.sendTag
import com.mk.read.center.R
import com.mk.read.center.common.FontSize
import com.mk.read.center.common.Language
import com.mk.read.center.common.SPStorage
import app.databinding.ReadSettingsBinding
import com.mk.read.center.models.ChooseThemeItem
import com.mk.read.center.widgets.RadioGroupPlus
import com.mk.read.center.widgets.readerWidget.ReaderBgStyle
import com.mk.read.center.widgets.readerWidget.ReaderView
import com.belrimex.library.base.BaseDialogFragment
import com.warkiz.widget.IndicatorSeekBar
import com.warkiz.widget.OnSeekChangeListener
import com.warkiz.widget.SeekParams

class ReaderViewSettingDialog : BaseDialogFragment(), View.OnClickListener {
    /**
     * Called after each stored change. It is a no-op until show replaces it.
     */
    var onSettingChange: () -> Unit = {}
    /**
     * Assigned in onCreateView. initView and onClick read it, so they only work once the view
     * exists.
     */
    lateinit var dialogReaderViewSettingsBinding: ReadSettingsBinding
    override fun getLayoutId(): Int {
        return R.layout.dialog_reader_view_settings
    }

    override fun gravity(): Int {
        return Gravity.BOTTOM
    }

    override fun getHeight(): Int {
        return resources.getDimension(R.dimen.reader_settings_dialog_height).toInt()
    }

    /**
     * Shows the dialog and keeps the callback that every control invokes after it writes a
     * setting.
     */
    fun show(fragmentManager: FragmentManager, onSettingChange: () -> Unit) {
        super.show(fragmentManager)
        this.onSettingChange = onSettingChange
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(getLayoutId(), container, false).also {
            // The !! makes a layout without data binding fail here rather than at the first use of
            // the binding.
            dialogReaderViewSettingsBinding = DataBindingUtil.bind(it)!!
        }
    }

    override fun initView(v: View) {
        dialogReaderViewSettingsBinding.setClickListener(this)
        /** 字体大小设置  */
        val changeFontSizeSeek =
            dialogReaderViewSettingsBinding.fontSizeBar.seekBar
        // Five ticks over the range 1..5, so each tick is one font-size level.
        changeFontSizeSeek.tickCount = 5
        changeFontSizeSeek.max = 5f
        changeFontSizeSeek.min = 1f
        // Size step per level is the whole FontSize span divided by max (5). For example, with Min
        // 14 and Max 24 the step is 2, and a stored 18 gives (18-14)/2 + 1 = level 3. A stored Min
        // always gives level 1.
        val fontSizeAvg =
            (FontSize.Max.size - FontSize.Min.size) / changeFontSizeSeek.max
        val pos = ((SPStorage.fontSize - FontSize.Min.size) / fontSizeAvg).toInt() + 1
        // settingSeekThumb also writes SPStorage.fontSize, so opening the dialog resets the stored
        // size to the exact FontSize of the computed level.
        settingSeekThumb(pos)
        changeFontSizeSeek.setProgress(pos.toFloat())
        changeFontSizeSeek.setOnSeekChangeListener(object : OnSeekChangeListener {
            override fun onSeeking(seekParams: SeekParams?) {
            }

            override fun onStartTrackingTouch(seekBar: IndicatorSeekBar?) {
            }

            // The size is stored and the callback fires only on release, once per drag, not on
            // every intermediate position.
            override fun onStopTrackingTouch(seekBar: IndicatorSeekBar?) {
                settingSeekThumb(seekBar?.progress!!)
                onSettingChange.invoke()
            }
        })

        // singleMode lets at most one theme be checked, so checking one item unchecks the previous
        // one.
        val themeAdapter: BindingAdapter = dialogReaderViewSettingsBinding.chapterList.setup {
            addType<ChooseThemeItem>(R.layout.item_choose_reader_view_theme)
            singleMode = true
            // Tapping a theme leaves night mode and broadcasts the tag so listeners switch back.
            // Checking the item then runs onChecked, which stores the style before the callback
            // fires.
            onClick(R.id.holder) {
                when (it) {
                    R.id.holder -> {
                        SPStorage.isNight = false
                        sendTag("OnNightModel_Switch")
                        setChecked(adapterPosition, true)
                        onSettingChange.invoke()
                    }
                }
            }
            // In single mode this runs for both the newly checked and the unchecked item. Only the
            // checked one writes storage, but both are refreshed so their checked state redraws.
            onChecked { position, checked, _ ->
                val item = getModel<ChooseThemeItem>(position)
                if (checked) {
                    val readBgStyle = ReaderBgStyle.values()
                    // The !! throws if no ReaderBgStyle has the item's type.
                    SPStorage.readBgStyle =
                        readBgStyle.firstOrNull { it.type == item.readerBgStyle }?.type!!
                }
                item.checked = checked
                notifyItemChanged(position)
            }
        }
        val themeList = arrayListOf(
            ChooseThemeItem(R.mipmap.ic_theme_eye_shield, readerBgStyle = ReaderBgStyle.EyeShield.type),
            ChooseThemeItem(R.mipmap.ic_theme_gray, readerBgStyle = ReaderBgStyle.Gray.type),
            ChooseThemeItem(R.mipmap.ic_theme_green, readerBgStyle = ReaderBgStyle.Green.type),
        )
        themeAdapter.models = themeList
        // Falls back to the first theme (eye shield) when the stored style matches none. If
        // several match, the last one wins.
        var position = 0
        themeList.forEachIndexed { index, chooseThemeItem ->
            if (chooseThemeItem.readerBgStyle == SPStorage.readBgStyle) {
                position = index
            }
        }
        // This also fires onChecked, which writes the same style back to storage but does not call
        // onSettingChange.
        themeAdapter.setChecked(position, true)

        // The radio button is checked before the listener is attached, so the preset neither
        // stores anything nor calls back. Any stored value other than OverLapped or Emulate shows
        // the up-down style.
        when (SPStorage.pageTurnStyle) {
            ReaderView.PageTurnStyle.OverLapped.ordinal -> {
                dialogReaderViewSettingsBinding.themeGroup.check(R.id.radio_overlay_style)
            }
            ReaderView.PageTurnStyle.Emulate.ordinal -> {
                dialogReaderViewSettingsBinding.themeGroup.check(R.id.radio_emulate_style)
            }
            else -> {
                dialogReaderViewSettingsBinding.themeGroup.check(R.id.radio_upDown_style)
            }
        }
        dialogReaderViewSettingsBinding.themeGroup.setOnCheckedChangeListener(object : RadioGroupPlus.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroupPlus?, checkedId: Int) {
                // Styles are saved as enum ordinals, so reordering PageTurnStyle would change what
                // saved values mean.
                when (checkedId) {
                    R.id.radio_overlay_style -> {
                        SPStorage.pageTurnStyle = ReaderView.PageTurnStyle.OverLapped.ordinal
                    }
                    R.id.radio_emulate_style -> {
                        SPStorage.pageTurnStyle = ReaderView.PageTurnStyle.Emulate.ordinal
                    }
                    R.id.radio_upDown_style -> {
                        SPStorage.pageTurnStyle = ReaderView.PageTurnStyle.UpDown.ordinal
                    }
                }
                onSettingChange.invoke()
            }
        })

        // The toggle label shows the script currently in use.
        dialogReaderViewSettingsBinding.titleView.setText(
            getString(
                if (SPStorage.language == Language.Simple.type)
                    R.string.language_simple
                else
                    R.string.language_complex
            )
        )

    }

    /**
     * Maps levels 1–5 to FontSize Min, Standard, Middle, Big and Max, storing the size and
     * swapping the thumb image. Any other value changes nothing.
     */
    private fun settingSeekThumb(progress: Int) {
        when (progress) {
            1 -> {
                SPStorage.fontSize = FontSize.Min.size.toInt()
                view!!.findViewById<IndicatorSeekBar>(R.id.changeFontSizeSeek)
                    .setThumbDrawable(resources.getDrawable(R.mipmap.ic_font_thumb_1))
            }

            2 -> {
                SPStorage.fontSize = FontSize.Standard.size.toInt()
                view!!.findViewById<IndicatorSeekBar>(R.id.changeFontSizeSeek)
                    .setThumbDrawable(resources.getDrawable(R.mipmap.ic_font_thumb_2))
            }

            3 -> {
                SPStorage.fontSize = FontSize.Middle.size.toInt()
                view!!.findViewById<IndicatorSeekBar>(R.id.changeFontSizeSeek)
                    .setThumbDrawable(resources.getDrawable(R.mipmap.ic_font_thumb_3))
            }

            4 -> {
                SPStorage.fontSize = FontSize.Big.size.toInt()
                view!!.findViewById<IndicatorSeekBar>(R.id.changeFontSizeSeek)
                    .setThumbDrawable(resources.getDrawable(R.mipmap.ic_font_thumb_4))
            }

            5 -> {
                SPStorage.fontSize = FontSize.Max.size.toInt()
                view!!.findViewById<IndicatorSeekBar>(R.id.changeFontSizeSeek)
                    .setThumbDrawable(resources.getDrawable(R.mipmap.ic_font_thumb_5))
            }

        }
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.small_size -> {
                val changeFontSizeSeek =
                    dialogReaderViewSettingsBinding.fontSizeBar.seekBar
                // The guard stops at level 1. Progress is re-read after setProgress so the stored
                // size follows the value the seek bar actually accepted.
                if (changeFontSizeSeek.progress > 1) {
                    val progress = changeFontSizeSeek.progress - 1f
                    changeFontSizeSeek.setProgress(progress)
                    settingSeekThumb(changeFontSizeSeek.progress)
                    onSettingChange.invoke()
                }
            }

            R.id.big_size -> {
                val changeFontSizeSeek =
                    dialogReaderViewSettingsBinding.fontSizeBar.seekBar
                // Same as the small-size branch, but stepping up and stopping at the seek bar's
                // max.
                if (changeFontSizeSeek.progress < changeFontSizeSeek.max) {
                    val progress = changeFontSizeSeek.progress + 1f
                    changeFontSizeSeek.setProgress(progress)
                    settingSeekThumb(changeFontSizeSeek.progress)
                    onSettingChange.invoke()
                }
            }

            // Flips between Simple and Complex, and any stored value other than Simple switches to
            // Simple. The label is updated to the new script before it is stored.
            R.id.jian_fan -> {
                if (SPStorage.language == Language.Simple.type) {
                    dialogReaderViewSettingsBinding.titleView.setText(getString(R.string.language_complex))
                    SPStorage.language = Language.Complex.type
                } else {
                    dialogReaderViewSettingsBinding.titleView.setText(getString(R.string.language_simple))
                    SPStorage.language = Language.Simple.type
                }
                onSettingChange.invoke()
            }

        }
    }
}
