/*
 * Displays the page named by the webViewUrl extra in a WebView with JavaScript on, and shows the
 * webViewTitle extra as the title.
 */
package com.torvato.module_setting.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.core.app.ActivityCompat.requireViewById
import com.torvato.module_setting.R

/**
 * 网页：标题和地址取自 webViewTitle、webViewUrl
 */
class ModuleSettingWebViewActivity : AppCompatActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.module_setting_activity_web_view)
        // A missing title extra sets null, which shows as empty text.
        requireViewById<TextView>(this, R.id.module_setting_title).text = intent.getStringExtra("webViewTitle")
        requireViewById<WebView>(this, R.id.module_setting_web_view).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps link navigation inside this WebView rather than handing
            // it to another app.
            webViewClient = WebViewClient()
            // Without a URL extra, return leaves onCreate and the WebView stays blank.
            loadUrl(intent.getStringExtra("webViewUrl") ?: return)
        }
    }
}
