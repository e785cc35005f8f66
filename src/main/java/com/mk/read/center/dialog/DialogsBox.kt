/*
 * Builds and shows the app's blurred pop-up dialogs and loads the stories they offer. Each show
 * function creates a BlurDialog with 0.3 background alpha, sets its layout, shows it through
 * onFullScreenShow, and only then looks up and wires its views. bookRecommendation ties the parts
 * together: popStory fetches a list, the list size picks the grid dialog or the single-book
 * dialog, and a picked story goes to getStoryInfo, which loads the full story and opens
 * ReadActivity. Network calls subscribe on the io scheduler and observe on the main thread, so
 * their callbacks may touch views and start activities.
 */
package com.mk.read.center.dialog

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.common.SPStorage
import com.mk.read.center.models.Story
import com.mk.read.center.ui.main.bookDetail.reader.ReadActivity
import com.belrimex.library.utils.onClick

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import ui.dialog.BlurDialog

/**
 * Shows the dialog at once, so its views can be looked up on return, without taking the focus
 * away from the owner activity's immersive bars: the window stays unfocusable while it appears,
 * takes on the owner's system UI flags, and is made focusable again.
 */
fun onFullScreenShow(dialog: Dialog) {
    // With no window there are no flags to change, so the dialog is just shown and the function
    // returns.
    val window = dialog.window ?: return dialog.show()
    window.addFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
    dialog.show()
    // The flags are OR-ed, so the dialog keeps its own bits and gains the owner's; with no owner
    // activity set, nothing is copied.
    dialog.ownerActivity?.let {
        window.decorView.systemUiVisibility =
            window.decorView.systemUiVisibility or it.window.decorView.systemUiVisibility
    }
    window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE)
}

fun Context.showAddBookshelfDialog(
    storys: List<Story>,
    img: String,
    onSuccess: (Story) -> Unit,
    onNotJoin: () -> Unit,
    onJoin: () -> Unit
) {
    val dialog = BlurDialog(this)
    dialog.backgroundAlpha = 0.3f
    dialog.contentLayout(R.layout.dialog_add_bookshelf)

    onFullScreenShow(dialog)
    Glide.with(this).load(img).transition(DrawableTransitionOptions.withCrossFade())
        .into(dialog.getView<ImageView>(R.id.iv))
    // Each story fills one item_dab row; tapping a row's icon closes the dialog first and then
    // hands that row's Story to onSuccess.
    dialog.getView<RecyclerView>(R.id.dab_rv).linear().setup {
        addType<Story>(R.layout.item_dab)

        onClick(R.id.iconImageView) {
            when (it) {
                R.id.iconImageView -> {
                    dialog.dismiss()
                    onSuccess(getModel<Story>())
                }
            }
        }


    }.models = storys
    // Both buttons dismiss before running their callback, so a callback that opens another dialog
    // or screen does not leave this one on top.
    dialog.getView<TextView>(R.id.dab_tv_not_join).onClick {
        //不加入书架
        dialog.dismiss()
        onNotJoin()
    }
    dialog.getView<TextView>(R.id.dab_tv_join).onClick {
        //加入书架
        dialog.dismiss()
        onJoin()
    }
}


/**
 * A button with a callback passes the dialog to it and leaves dismissal to the caller; a button
 * without one only dismisses.
 */
fun Context.showGeneralReminderDialog(
    hint: String = "温馨提示",
    content: String,
    cancel: String = "取消",
    sure: String = "确定",
    onCancel: ((BlurDialog) -> Unit)? = null,
    onSure: ((BlurDialog) -> Unit)? = null
) {
    val dialog = BlurDialog(this)
    dialog.backgroundAlpha = 0.3f
    dialog.contentLayout(R.layout.dialog_general_reminder)
    onFullScreenShow(dialog)
    dialog.getView<TextView>(R.id.bpbd_title).text = hint
    dialog.getView<TextView>(R.id.bpbd_content).text = content
    dialog.getView<TextView>(R.id.cancel).apply {
        text = cancel
        onClick {
            if (onCancel != null) {
                onCancel(dialog)
            } else {
                dialog.dismiss()
            }
        }
    }
    dialog.getView<TextView>(R.id.sure).apply {
        text = sure
        onClick {
            if (onSure != null) {
                onSure(dialog)
            } else {
                dialog.dismiss()
            }
        }
    }
}

/**
 * Works like the bookshelf list but with item_qg_book cells; the close image dismisses without
 * calling onSuccess.
 */
fun Context.showQuarterGridDialog(
    storys: List<Story>,
    onSuccess: (Story) -> Unit
) {
    val dialog = BlurDialog(this)
    dialog.backgroundAlpha = 0.3f
    dialog.contentLayout(R.layout.dialog_quarter_grid)
    onFullScreenShow(dialog)
    dialog.getView<RecyclerView>(R.id.qg_rv).setup {
        addType<Story>(R.layout.item_qg_book)
        onClick(R.id.iconImageView) {
            when (it) {
                R.id.iconImageView -> {
                    dialog.dismiss()
                    onSuccess(getModel<Story>())
                }
            }
        }
    }.models = storys
    dialog.getView<ImageView>(R.id.close).onClick {
        dialog.dismiss()
    }
}

fun Context.showRewardSuccessDialog() {
    val dialog = BlurDialog(this)
    dialog.backgroundAlpha = 0.3f
    dialog.contentLayout(R.layout.dialog_reward_success)
    onFullScreenShow(dialog)
    dialog.getView<TextView>(R.id.btn_close).onClick {
        dialog.dismiss()
    }
    // Both buttons only dismiss the dialog; neither starts anything.
    dialog.getView<TextView>(R.id.btn_gotoRead).onClick {
        dialog.dismiss()
    }
}

/**
 * Only the first story is shown, so storys must hold at least one item, since storys[0] is read
 * with no check.
 */
fun Context.showSingleBookDialog(
    storys: List<Story>,
    onSuccess: (Story) -> Unit,
    onCancel: (() -> Unit)? = null
) {
    val dialog = BlurDialog(this)
    dialog.backgroundAlpha = 0.3f
    dialog.contentLayout(R.layout.dialog_single)
    onFullScreenShow(dialog)
    // A blank storyUrl skips the image load and leaves the image view as the layout sets it.
    if (storys[0].storyUrl.isNotEmpty()) {
        Glide.with(this).load(storys[0].storyUrl).transition(DrawableTransitionOptions.withCrossFade())
            .into(dialog.getView<ImageView>(R.id.img))
    }


    dialog.getView<TextView>(R.id.sb_tv_name).text = storys[0].storyName
    dialog.getView<TextView>(R.id.sb_tv_nr).text = storys[0].storyRemark
    dialog.getView<TextView>(R.id.sb_tv_read_now).onClick {
        // Here onSuccess runs before dismiss, the reverse of the order in the other dialogs.
        onSuccess(storys[0])
        dialog.dismiss()
    }
    dialog.getView<ImageView>(R.id.sb_iv_gb).onClick {
        dialog.dismiss()
        // onCancel is optional and runs only after the dialog is dismissed.
        onCancel?.let { it() }
    }
}

fun Context.showfinishTaskSuccessDialog(couponNum: String, sucMsg: String) {
    val dialog = BlurDialog(this)
    dialog.backgroundAlpha = 0.3f
    dialog.contentLayout(R.layout.dialog_task_success)
    onFullScreenShow(dialog)
    dialog.getView<TextView>(R.id.btn_close).onClick {
        dialog.dismiss()
    }
    // The two texts are set after the dialog is already showing, as the views can only be looked
    // up once it is shown.
    dialog.getView<TextView>(R.id.v1).text = couponNum
    dialog.getView<TextView>(R.id.tv_success).text = sucMsg
}

/**
 * bookSize is sent as the requested count. A reply of 6 stories opens the grid with all six; a
 * reply of 5 opens the single-book dialog with the first; a null or empty reply shows nothing.
 */
fun bookRecommendation(context: Context, bookSize: String) = with(context) {
    popStory(bookSize) {
        if (it.isNullOrEmpty().not()) {
            //不少于6本用宫格弹框，否则只弹第一本
            if (it!!.size >= 6) {
                showQuarterGridDialog(it) {
                    val id = it.id.toString()
                    // The context must be an Activity here, or this cast throws
                    // ClassCastException when a story is picked.
                    getStoryInfo(id, context as Activity, false)
                }
            } else {
                showSingleBookDialog(it, {
                    val id = it.id.toString()
                    getStoryInfo(id, context as Activity, false)
                })
            }
        }
    }
}

/**
 * Posts the id and, when the reply carries data, optionally finishes the given activity before
 * starting ReadActivity with the story and a chapterIndex of -1; a reply with null data does
 * nothing.
 */
fun getStoryInfo(id: String, activity: Activity, finishActivity: Boolean) {
    MyHttpUtil
        .getInstance()
        .mApi!!
        .getStoryInfo(MyHttpUtil.buildRequestBody(hashMapOf("id" to id)))
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            val data = it.data
            if (data != null) {
                if (finishActivity) {
                    activity.finish()
                }
                activity.startActivity(
                    Intent(
                        activity,
                        ReadActivity::class.java
                    ).apply {
                        putExtra(
                            "story",
                            data
                        )
                        putExtra("chapterIndex", -1)
                    })
            }
        }, {
        })

}


/**
 * Sends SPStorage.userFrom as storyId and bookSize as reqNum; onSuccess gets the reply's data on
 * success and null on any error, so callers must treat null as a failed or empty load.
 */
fun popStory(bookSize: String, onSuccess: (List<Story>?) -> Unit) {
    MyHttpUtil
        .getInstance()
        .mApi!!
        .popStory(
            MyHttpUtil.buildRequestBody(
                hashMapOf(
                    "storyId" to SPStorage.userFrom.toString(),
                    "reqNum" to bookSize,
                )
            )
        )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            onSuccess.invoke(it.data)
        }, {
            onSuccess.invoke(null)
        })
}
