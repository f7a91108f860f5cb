/*
 * Shows the consent text with its two bracketed titles turned into links that open SettingActivity
 * with a url and title extra.
 */
package com.minenix.extension

import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.minenix.R
import com.minenix.ui.activity.SettingActivity
import com.lxj.xpopup.core.CenterPopupView

/**
 * The consent popup of the first start: 同意 stores "agree" and calls onAgree, 不同意 closes the
 * activity that shows it.
 */
class PrivacyPopup(context: Context, private val onAgree: () -> Unit) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.popup_privacy

    override fun onCreate() {
        val text = findViewById<TextView>(R.id.content)
        val content = SpannableString(text.text)
        link(content, "《用户协议》", yhxy_url, "用户协议")
        link(content, "《隐私政策》", yszc_url, "隐私政策")
        text.text = content
        // Without LinkMovementMethod the ClickableSpans would not receive taps.
        text.movementMethod = LinkMovementMethod.getInstance()
        findViewById<View>(R.id.agree).setOnClickListener {
            // The flag is written first, so it is already set by the time onAgree runs.
            SharedPreferencesUtils.putBoolean("agree", true)
            dismiss()
            onAgree()
        }
        // Casting requires the popup to have been built with an Activity context.
        findViewById<View>(R.id.disagree).setOnClickListener {
            dismiss()
            (context as Activity).finish()
        }
    }

    private fun link(content: SpannableString, word: String, url: String, title: String) {
        // Only the first occurrence is linked; if word is absent, start is -1 and setSpan throws.
        val start = content.indexOf(word)
        content.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                ActivityMessenger.startActivity<SettingActivity>(context, "url" to url, "title" to title)
            }
        }, start, start + word.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
}
