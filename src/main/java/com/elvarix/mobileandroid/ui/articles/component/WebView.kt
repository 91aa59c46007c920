/*
 * Creates the WebView once in the AndroidView factory, with JavaScript and DOM storage on and with
 * clients that bridge page events to the callbacks, and starts loading right away. The update
 * block then reapplies only the cache mode on each recomposition, so changing webContentUrl or url
 * later does not load a new page. Each page start sets isLoadingFinished to false and onLoading to
 * true. Each finish injects the CSS, reports whether back is possible and flips both flags back.
 * Progress comes from the chrome client.
 */
package com.elvarix.mobileandroid.ui.articles.component

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebSettings
import android.webkit.WebViewClient
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import org.json.JSONObject

/**
 * Shows webContentUrl in an Android WebView and reports its instance, back history, progress and
 * load completion through the callbacks. hideScript is CSS added to every loaded page. url is the
 * address when webContentUrl is empty.
 */
@SuppressLint("SetJavaScriptEnabled")
@Composable
fun WebView(
    modifier: Modifier = Modifier,
    webContentUrl: String = "",
    webViewCallback: (android.webkit.WebView) -> Unit = {},
    isBackEnabled: (Boolean) -> Unit = {},
    onLoadingProgress: (Int) -> Unit = {},
    isOverrideURLLoading: Boolean = false,
    hideScript: String = "",
    isLoadingFinished: (Boolean) -> Unit = {},
    isCachingEnable: Boolean = true,
    url: String = "",
    onPageStart: (String?) -> Unit = {},
    onPageFinish: (String?) -> Unit = {},
    onPageError: () -> Unit = {},
    onLoading: (Boolean) -> Unit = {},
) {
    // webContentUrl wins whenever it is non-empty; for example, an empty webContentUrl with url
    // set loads url.
    val startUrl = webContentUrl.ifEmpty { url }
    AndroidView(
        modifier = modifier,
        factory = { context ->
            android.webkit.WebView(context).apply {
                settings.javaScriptEnabled = true
                settings.domStorageEnabled = true
                webViewClient = object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: android.webkit.WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        // Links open inside this WebView when overriding is on.
                        if (!isOverrideURLLoading) return false
                        // Returning true after loading the link here keeps the navigation in this
                        // view under this code's control; returning false lets the WebView load
                        // the link itself.
                        view.loadUrl(request.url.toString())
                        return true
                    }

                    override fun onPageStarted(view: android.webkit.WebView, url: String?, favicon: Bitmap?) {
                        isLoadingFinished(false)
                        onLoading(true)
                        onPageStart(url)
                    }

                    override fun onPageFinished(view: android.webkit.WebView, url: String?) {
                        if (hideScript.isNotEmpty()) {
                            // hideScript is JSON-quoted, so quotes and line breaks in the CSS stay
                            // inside the string literal. The style element is appended to head
                            // only after the page has finished loading.
                            view.evaluateJavascript(
                                "(function(){var s=document.createElement('style');" +
                                    "s.innerHTML=${JSONObject.quote(hideScript)};document.head.appendChild(s);})()",
                                null
                            )
                        }
                        // canGoBack is read only when a page finishes, so the caller's back flag
                        // follows the last completed load.
                        isBackEnabled(view.canGoBack())
                        isLoadingFinished(true)
                        onLoading(false)
                        onPageFinish(url)
                    }

                    override fun onReceivedError(
                        view: android.webkit.WebView,
                        request: WebResourceRequest,
                        error: WebResourceError
                    ) {
                        // Failures of subresources such as images are ignored; only a failure of
                        // the main document reaches onPageError.
                        if (request.isForMainFrame) onPageError()
                    }
                }
                webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: android.webkit.WebView, newProgress: Int) {
                        onLoadingProgress(newProgress)
                    }
                }
                // The instance is handed out before the first load, so the caller can keep a
                // reference or change settings before loadUrl runs.
                webViewCallback(this)
                loadUrl(startUrl)
            }
        },
        update = {
            it.settings.cacheMode =
                if (isCachingEnable) WebSettings.LOAD_DEFAULT else WebSettings.LOAD_NO_CACHE
        }
    )
}
