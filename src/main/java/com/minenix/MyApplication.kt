/*
 * Sets up MMKV storage, toasts and the preferences helper at process start, then registers the
 * tracker so later-created activities can be finished together.
 */
package com.minenix

import android.app.Application
import com.minenix.extension.AQActivityLifecycleCallbacks
import com.minenix.extension.SharedPreferencesUtils
import com.hjq.toast.ToastUtils
import com.tencent.mmkv.MMKV

class MyApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        MMKV.initialize(this)
        ToastUtils.init(this)
        SharedPreferencesUtils.init(this)
        registerActivityLifecycleCallbacks(AQActivityLifecycleCallbacks)
    }
}
