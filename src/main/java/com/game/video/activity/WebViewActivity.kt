/*
 * Shows a web page whose URL and optional title come from intent extras set by the start helpers.
 * initView turns on JavaScript, zoom, DOM storage and the app cache. When no title was passed, it
 * fills the title bar from the page. It keeps http(s) links inside the WebView and hands other
 * schemes to an external app, then loads the URL. The activity is exposed to page scripts as
 * "playerGame", and their close() call finishes it.
 */
package com.game.video.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.game.video.R
import com.game.video.base.BaseActivity
import com.game.video.databinding.ActivityWebViewBinding

class WebViewActivity : BaseActivity<ActivityWebViewBinding>() {

    /**
     * Read from the intent on first use; it is null without a "title" extra, and both start
     * helpers default it to "".
     */
    val pageTitle by lazy {
        intent.getStringExtra("title")
    }

    /**
     * Read on first use; initView requires it to be non-null when loading.
     */
    val url by lazy {
        intent.getStringExtra("url")
    }

    /**
     * onCreate
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * 初始化view
     */
    override fun initView() {
        super.initView()
        setStatusBarTransparent()
        binding.v = this
        binding.tvTitle.text = pageTitle
        binding.webView.apply {
            settings.javaScriptCanOpenWindowsAutomatically = true
            settings.javaScriptEnabled = true  //设置WebView属性，能够执行Javascript脚本
            settings.setSupportZoom(true)   //设置是否支持缩放
            settings.setAppCacheEnabled(true) //开启应用程序缓存
            settings.domStorageEnabled = true
            webChromeClient = object : WebChromeClient() {
                override fun onReceivedTitle(view: WebView?, title: String?) {
                    super.onReceivedTitle(view, title)
                    // An empty title, which is the start default, counts as missing, so the page's
                    // own title is shown.
                    if (pageTitle == null || pageTitle!!.isEmpty()) {// 为空取网页标题，如果有标题则取标题
                        binding.tvTitle.text = title
                        if(view?.url!!.contains("url1")){
                            Log.e("weiwei","包含协议")
                        }
                    }
                }
            }
            webViewClient = object : WebViewClient() {
                override fun shouldOverrideUrlLoading(
                    view: WebView?,
                    request: WebResourceRequest?
                ): Boolean {
                    val originUrl = request?.url.toString()
                    return if (originUrl.startsWith("http")) {
                        // 继续在本WebView中访问网页
                        view?.loadUrl(request?.url.toString())
                        true
                    } else {
                        // 表示scheme并非http/https页面url
                        val intent = Intent()
                        intent.data = Uri.parse(originUrl)
                        intent.addCategory(Intent.CATEGORY_BROWSABLE)
                        intent.component = null
                        intent.selector = null
                        // If no app resolves the URI, nothing opens, but the navigation is still
                        // consumed by returning true.
                        if (intent.resolveActivity(packageManager) != null) { // 判断是否安装了app
                            startActivity(intent)
                        }
                        true
                    }
                }
            }
            // Only methods marked @JavascriptInterface can be called from the page; in this class
            // that is close.
            addJavascriptInterface(this@WebViewActivity,"playerGame")
            loadUrl(this@WebViewActivity.url!!)
            Log.e("rul----", this@WebViewActivity.url!!)
        }
    }

    @JavascriptInterface
    fun close() {
        finish()
    }

    /**
     * view点击
     */
    override fun onClick2(v: View?) {
        // Only the back button id finishes the activity; other ids are ignored.
        when (v?.id) {
            R.id.btn_personal_settings_back -> {
                finish()
            }
        }
    }


    override fun getLayoutResId(): Int {
        return R.layout.activity_web_view
    }

    companion object {
        /**
         * Leaving title at "" makes the page supply the title bar text.
         */
        fun start(context: Context, title: String = "", url: String) {
            Intent(context, WebViewActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
                context.startActivity(this)
            }
        }
        /**
         * Same as the first helper, but it takes an Activity and also puts an integer "type"
         * extra.
         */
        fun start(context: Activity, title: String = "", url: String, type:Int) {
            Intent(context, WebViewActivity::class.java).apply {
                putExtra("title", title)
                putExtra("url", url)
                putExtra("type", type)
                context.startActivity(this)
            }
        }
    }
}
