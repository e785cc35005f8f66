/*
 * Shows the user's submitted feedback in a list inside a state layout that switches between
 * loading, content, empty and error views. Every entry into the loading state runs getFeedBacks,
 * so the first showLoading, the login-complete tag and the retry button all start a fetch. The
 * refresh button calls getFeedBacks directly behind a loading dialog. The request runs on the IO
 * scheduler, and its result is handled on the main thread.
 */
package com.mk.read.center.ui.main.mine

import android.view.View
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveTag
import com.drake.statusbar.immersiveDark
import com.mk.read.center.R
import com.mk.read.center.common.MyHttpUtil
import com.mk.read.center.models.FeedBack
import com.mk.read.center.ui.BsActivity
import com.belrimex.library.utils.toast
import app.databinding.StateListBinding
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

class MyFeedBacksActivity : BsActivity<StateListBinding>() {
    override fun getLayoutResId(): Int = R.layout.activity_my_feed_backs
    override fun initView() {
        immersiveDark(binding.contentLayout)
        binding.setClickListener(this)
        binding.stateLayout.apply {
            onLoading {
                getFeedBacks()
            }
            setErrorLayout(R.layout.error_view)
            setLoadingLayout(R.layout.loading_view)
            setEmptyLayout(R.layout.empty_view)
            setRetryIds(R.id.btn_retry)
        }
        binding.recyclerView.setup {
            addType<FeedBack> { R.layout.item_my_feed_back }
        }
        receiveTag("OnUserLoginComplete"){
            binding.stateLayout.showLoading()
        }
        binding.stateLayout.showLoading()
    }

    private fun getFeedBacks(){
        // Posts an empty parameter map. If mApi is null, the whole chain is skipped and the state
        // layout is left as it was.
        MyHttpUtil.instance.mApi?.getFeedback(MyHttpUtil.buildRequestBody(HashMap()))
            ?.observeOn(AndroidSchedulers.mainThread())
            ?.subscribeOn(Schedulers.io())
            ?.subscribe(
                {
                    // Closes the dialog opened by the refresh button; the failure handler below
                    // does the same.
                    dismissLoading()
                    // A non-zero code shows a toast and switches to the error layout.
                    if (it.code != 0) {
                        toast(it.message)
                        binding.stateLayout.showError()
                    } else {
                        // The models are replaced before the empty check, so an empty response
                        // also clears the rows from an earlier load.
                        binding.recyclerView.models = it.data
                        if(it.data.isEmpty())
                            binding.stateLayout.showEmpty()
                        else
                            binding.stateLayout.showContent()

                    }
                },
                {
                    // On a network failure a toast appears and the error layout is shown.
                    dismissLoading()
                    toast(getString(R.string.connectFailed))
                    binding.stateLayout.showError()
                })
    }

    override fun onClick2(v: View?) {
        when(v?.id){
            R.id.back_btn -> finish()
            R.id.btn_refresh -> {
                showLoading("刷新中..")
                getFeedBacks()
            }
        }
    }
}
