/*
 * Settings screen whose rows open other screens: one opens ExcelActivity, two open SettingActivity
 * with a url and title passed through putExtras, one opens a chat through an mqqwpa: URI, and one
 * only shows a toast. The click handlers and the version label are all set up in initLazyLoad, and
 * initialization is empty, so nothing is bound until BasicFragment calls that hook. Each activity
 * launch is followed by overridePendingTransition with the same tooltip enter and exit animations.
 */
package com.minenix.ui.fragment

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast
import com.minenix.R
import com.minenix.databinding.FragmentSettingBinding
import com.minenix.extension.BasicFragment
import com.minenix.extension.putExtras
import com.minenix.extension.yhxy_url
import com.minenix.ui.activity.ExcelActivity
import com.minenix.ui.activity.SettingActivity

class SettingFragment : BasicFragment<FragmentSettingBinding>(FragmentSettingBinding::inflate) {
    override fun initialization() {

    }

    override fun initLazyLoad() {
        binding.s0.setOnClickListener {
            // activity?.run makes the listener do nothing when the fragment is detached; inside
            // the block, this is the host Activity, which serves as the Intent context and
            // receives overridePendingTransition.
            activity?.run {
                startActivity(putExtras(Intent(this, ExcelActivity::class.java)))
                overridePendingTransition(R.anim.abc_tooltip_enter, R.anim.abc_tooltip_exit)
            }
        }
        binding.s1.setOnClickListener {
            activity?.run {
                // The two document rows both open SettingActivity and differ only in their url and
                // title extras.
                startActivity(
                    putExtras(
                        Intent(
                            this,
                            SettingActivity::class.java,
                        ),
                        "url" to "https://app-docs.example/privacy.html",
                        "title" to "隐私政策",

                    )
                )
                overridePendingTransition(R.anim.abc_tooltip_enter, R.anim.abc_tooltip_exit)
            }
        }
        binding.s2.setOnClickListener {
            activity?.run {
                startActivity(
                    putExtras(
                        Intent(
                            this,
                            SettingActivity::class.java,
                        ),
                        "url" to yhxy_url,
                        "title" to "用户协议",

                        )
                )
                overridePendingTransition(R.anim.abc_tooltip_enter, R.anim.abc_tooltip_exit)
            }
        }
        binding.s3.setOnClickListener {
            try {//uin后跟你要设置的qq号码
                val qq = "123456789"
                val jumpQQ =
                    "mqqwpa://im/chat?chat_type=wpa&uin=$qq"
                // Starting an intent that no installed app can handle throws, and the catch turns
                // that into a toast instead of a crash.
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(jumpQQ)))
            } catch (e: Exception) {
                Toast.makeText(context, "没有安装QQ", Toast.LENGTH_SHORT).show()
            }
        }
        binding.version.text = getVersionName()
        binding.s4.setOnClickListener {
            // Shows a fixed message; no update check is made.
            Toast.makeText(context,"已是最新版本",Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Reads versionName for this app's own package; if the lookup throws NameNotFoundException,
     * the stack trace is printed and the empty string is returned.
     */
    private fun getVersionName(): String {
        val packageManager = requireContext().packageManager
        var versionName = ""
        try {
            val packageInfo = packageManager.getPackageInfo(requireContext().packageName, 0)
            versionName = packageInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return versionName
    }
}
