/*
 * Reads and writes booleans in the private "config" preferences; init must run before any access,
 * as MyApplication does, or the lateinit context throws.
 */
package com.minenix.extension

import android.content.Context

object SharedPreferencesUtils {
    private lateinit var context: Context

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    private val preferences get() = context.getSharedPreferences("config", Context.MODE_PRIVATE)

    fun getBoolean(key: String, defValue: Boolean) = preferences.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) = preferences.edit().putBoolean(key, value).apply()
}
