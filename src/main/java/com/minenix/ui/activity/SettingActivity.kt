/*
 * Shows a web page in a JavaScript-enabled WebView under a title bar, with both taken from the
 * launching intent's "url" and "title" extras.
 */
package com.minenix.ui.activity

import android.os.Bundle
import android.webkit.WebView

import androidx.appcompat.app.AppCompatActivity

import com.minenix.R
import com.minenix.widget.TitleBarLayout

class SettingActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setting)
        val webView = findViewById<WebView>(R.id.webview)
        webView.settings.javaScriptEnabled = true
        val loadUrl = intent.getStringExtra("url")
        val title = intent.getStringExtra("title")
        // If the title extra is missing, onCreate returns here, so the page is never loaded even
        // when a url was supplied.
        title?.let { findViewById<TitleBarLayout>(R.id.title).setTitle(it) } ?:return
        // The elvis return only ends onCreate when url is null.
        loadUrl?.apply { webView.loadUrl(this)  }?:return
    }

}
