/*
 * A title bar view that inflates its own layout into itself, looks up its child views, and sets
 * them up from XML attributes when it is built. Every constructor goes through initView, so the
 * public views are ready as soon as the bar exists. Attributes left at zero or empty keep whatever
 * the layout defines. Unless a flag attribute is set, the return icon finishes the hosting
 * Activity. The init, title and backgroundColor methods let code change the title, background and
 * back action later.
 */
package com.mk.read.center.widgets

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.constraintlayout.widget.ConstraintLayout
import com.mk.read.center.R
import com.belrimex.library.utils.onClick
import android.text.TextUtils

class LJNavigationBar : ConstraintLayout {
    private lateinit var view: View
    lateinit var ivTitleBarReturn: PressedImageView
    private lateinit var tvTitleBarTitle: TextView
    lateinit var tvTitleBarRightMenu: PressedTextView
    lateinit var ivTitleBarRightMenu: PressedImageView

    constructor(context: Context) : super(context) {
        initView(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initView(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int)
            : super(context, attrs, defStyleAttr) {
        initView(context, attrs)
    }

    private fun initView(context: Context, attrs: AttributeSet?) {
        // Passing this as the root attaches the inflated children to the bar itself, so rootView
        // is this view and the lookups below search those children.
        val rootView = LayoutInflater.from(context).inflate(R.layout.item_lj_navigation_bar, this)
        view = rootView.findViewById(R.id.titlr_bar)
        ivTitleBarReturn = rootView.findViewById(R.id.iv_titleBar_return)
        tvTitleBarTitle = rootView.findViewById(R.id.tv_titleBar_title)
        tvTitleBarRightMenu = rootView.findViewById(R.id.tv_titleBar_right_menu)
        ivTitleBarRightMenu = rootView.findViewById(R.id.iv_titleBar_right_menu)

        // Indices follow the order of the LJNavigationBar styleable attributes
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.LJNavigationBar)
        // getResourceId and getColor fall back to 0, and the checks below read 0 as "not set". An
        // explicit color of 0 from XML is therefore treated as if it were absent.
        val leftMenuIconId = typeArray.getResourceId(2, 0)
        val rightMenuIconId = typeArray.getResourceId(4, 0)
        val rightMenuText = typeArray.getString(5)
        val titleText = typeArray.getString(6)
        val backgroundColor = typeArray.getColor(0, 0)
        val titleTextColor = typeArray.getColor(7, 0)
        val isNotEnterIfFinish = typeArray.getBoolean(1, false)
        val isHideLeftMenu = typeArray.getBoolean(3, false)

        // Every value is read before recycling, because the typed array must not be used
        // afterwards.
        typeArray.recycle()

        if (leftMenuIconId != 0) {
            ivTitleBarReturn.setImageResource(leftMenuIconId)
        }

        if (rightMenuIconId != 0) {
            ivTitleBarRightMenu.setImageResource(rightMenuIconId)
            // Visibility is only ever switched to VISIBLE here, so without the attribute the view
            // keeps the visibility the layout gives it.
            ivTitleBarRightMenu.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(rightMenuText)) {
            tvTitleBarRightMenu.text = rightMenuText
            tvTitleBarRightMenu.visibility = View.VISIBLE
        }

        if (!TextUtils.isEmpty(titleText)) {
            tvTitleBarTitle.text = titleText
        }

        if (backgroundColor != 0) {
            view.setBackgroundColor(backgroundColor)
        }

        if (titleTextColor != 0) {
            tvTitleBarTitle.setTextColor(titleTextColor)
        }

        if (isHideLeftMenu) {
            ivTitleBarReturn.visibility = View.GONE
        }


        // The context is cast to Activity. If it is not one, the cast throws ClassCastException,
        // the catch swallows it, and the click does nothing.
        if (!isNotEnterIfFinish) {
            ivTitleBarReturn.onClick {
                try {
                    (context as Activity).finish()
                } catch (e: Exception) {
                    e.message
                }
            }
        }
    }

    fun backgroundColor(@ColorInt color: Int) {
        view.setBackgroundColor(color)
    }

    fun title(title: String) {
        tvTitleBarTitle.text = title
    }

    /**
     * Replaces the click listener with one that finishes the given activity, so the back action
     * works even when the inflating context is not an Activity.
     */
    fun init(activity: Activity, title: String){
        tvTitleBarTitle.text = title
        ivTitleBarReturn.onClick {
            activity.finish()
        }
    }
}
