/*
 * Gives every callback method an empty default, so implementers override only those they need.
 */
package com.belrimex.library.databinding

interface ViewModelCallBack : BaseViewModelCallBack {
    override fun onFailed() {

    }

    override fun onDone() {
    }

    override fun onShowLoading(msg: String) {
    }

    override fun onDismissLoading() {
    }

}
