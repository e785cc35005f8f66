/*
 * Makes any implementing class a data-binding Observable by sending callback registration and
 * every change notice through the PropertyChangeRegistry it supplies, which calls the callbacks at
 * once on the calling thread.
 */
package com.drake.brv

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry

interface ObservableIml : androidx.databinding.Observable {
    val registry:PropertyChangeRegistry

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        registry.add(callback)
    }

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback?) {
        registry.remove(callback)
    }

    //同步刷新
    fun notifyChange() {
        // Field id 0 is the data-binding code for "all properties", so bound views re-read every
        // property.
        registry.notifyCallbacks(this,0,null)
    }

    //同步刷新
    fun notifyPropertyChanged(fieldId: Int) {
        registry.notifyCallbacks(this,fieldId,null)
    }
}
