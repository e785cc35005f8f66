/*
 * Lists the four events a view model reports back to its screen.
 */
package com.belrimex.library.databinding

interface BaseViewModelCallBack {
    
    fun onFailed()
    
    fun onDone()

    fun onShowLoading(msg: String)
    
    fun onDismissLoading()
    
}
