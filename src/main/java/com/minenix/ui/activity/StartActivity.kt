/*
 * Acts as a launch screen that gates entry on a stored "agree" preference. If it is already true,
 * startActivity runs at once. Otherwise a PrivacyPopup is shown that the back key and outside
 * touches cannot dismiss, and its callback both starts the app and schedules analytics setup.
 * startActivity creates the shared handler, so it must run before anything posts to it. onDestroy
 * clears the handler's pending callbacks.
 */
package com.minenix.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler

import androidx.appcompat.app.AppCompatActivity

import com.minenix.R
import com.minenix.extension.PrivacyPopup
import com.minenix.extension.RemindManager
import com.minenix.extension.SharedPreferencesUtils
import com.minenix.extension.putExtras
import com.lxj.xpopup.XPopup
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

class StartActivity : AppCompatActivity() {
    private var handler: Handler? =null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (SharedPreferencesUtils.getBoolean("agree", false)) {
            startActivity()
        } else {
            XPopup.Builder(this)
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .asCustom(PrivacyPopup(this) {
                    // This must come before the postDelayed below, because handler stays null
                    // until startActivity assigns it, and the safe call would then skip the
                    // analytics init without any error.
                    startActivity()
                    handler?.postDelayed({
                        UMConfigure.init(applicationContext,"YOUR_UMENG_APP_KEY","umeng",UMConfigure.DEVICE_TYPE_PHONE,null)
                        // 选用AUTO页面采集模式
                        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_AUTO)
                    },800)
                })
                .show()
        }
    }

    /**
     * MainActivity opens and this screen finishes only after 800 ms, while
     * RemindManager.initialize runs right away.
     */
    fun startActivity() {
        handler = Handler(mainLooper)
        handler?.postDelayed({
            startActivity(Intent(this, MainActivity::class.java).putExtras())
            overridePendingTransition(R.anim.abc_tooltip_enter, R.anim.abc_tooltip_exit)
            finish()
        },800)
        RemindManager.initialize()
    }

    override fun onDestroy() {
        // A null token removes every posted runnable, so leaving within 800 ms cancels both the
        // navigation and the analytics setup.
        handler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
