/*
 * Acts as a property delegate over the "preferences" file, which is looked up through BaseApp on
 * every access, so BaseApp.init must run first. getValue picks the getter by the runtime type of
 * defaultValue, and setValue picks the putter by the type of the value given.
 */
package com.belrimex.library.utils

import android.content.Context
import base.BaseApp
import com.google.gson.Gson
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * A value kept in the app's shared preferences under [key], read back as [defaultValue] until set.
 * Numbers, booleans and strings are kept as they are; any other object as JSON of its class.
 */
class Preference<T>(private val key: String, private val defaultValue: T) : ReadWriteProperty<Any?, T> {

    private val prefs
        get() = BaseApp.getApplication().getSharedPreferences("preferences", Context.MODE_PRIVATE)

    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Any?, property: KProperty<*>): T = with(prefs) {
        // A key must be read as the type it was written with: an Int stored there and read with a
        // Long default makes getLong throw ClassCastException.
        when (defaultValue) {
            is Boolean -> getBoolean(key, defaultValue)
            is Int -> getInt(key, defaultValue)
            is Long -> getLong(key, defaultValue)
            is Float -> getFloat(key, defaultValue)
            is String -> getString(key, defaultValue)
            else -> getString(key, null)?.let { Gson().fromJson(it, defaultValue!!::class.java) } ?: defaultValue
        } as T
    }

    override fun setValue(thisRef: Any?, property: KProperty<*>, value: T) {
        // apply changes the in-memory values at once and writes the file in the background.
        with(prefs.edit()) {
            when (value) {
                is Boolean -> putBoolean(key, value)
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is String -> putString(key, value)
                else -> putString(key, Gson().toJson(value))
            }
        }.apply()
    }
}
