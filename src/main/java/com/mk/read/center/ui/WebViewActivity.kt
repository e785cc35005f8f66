/*
 * Shows a web page inside a WebView with JavaScript and DOM storage on, using the title and url
 * extras from the intent. Every link opens in the same view. The page can close the screen in two
 * ways: by navigating to the close address, or by calling closeWeb through the app JavaScript
 * object.
 */
package com.mk.read.center.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import com.drake.statusbar.immersiveDark
import com.mk.read.center.R

class WebViewActivity : AppCompatActivity() {
    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_web_view)
        immersiveDark(findViewById<Toolbar>(R.id.toolbar))
        setSupportActionBar(findViewById(R.id.toolbar))
        findViewById<Toolbar>(R.id.toolbar).setNavigationOnClickListener {
            onBackPressed()
        }
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            setHomeButtonEnabled(true)
            setDisplayShowTitleEnabled(false)
        }
        findViewById<TextView>(R.id.tv_title).text = intent.getStringExtra("title")
        findViewById<WebView>(R.id.webView).apply {
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.javaScriptEnabled = true
            settings.setSupportZoom(true)
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    // A null request gives the string "null", which does not match the close
                    // address and is loaded like any other URL.
                    var url = request?.url.toString()
                    if (url.contains("http://books.example/close")) {
                        closeWeb()
                    } else {
                        view?.loadUrl(url)
                    }
                    // Returning true after loading the URL by hand keeps every navigation inside
                    // this WebView instead of an outside browser.
                    return true
                }
            }
            // Exposes this activity to page scripts as app; only methods marked
            // @JavascriptInterface, such as closeWeb, can be called.
            addJavascriptInterface(this@WebViewActivity, "app")
        }.loadUrl(intent.getStringExtra("url").toString())

    }


    @JavascriptInterface
    fun closeWeb() {
        finish()
    }

}
