/*
 * A WebView creation callback that does nothing with the view.
 */
package com.elvarix.mobileandroid.ui.general.tnc

import android.webkit.WebView

// android.webkit.WebView -> kotlin.Unit
internal object WebViewCreated : (WebView) -> Unit {
    override fun invoke(webView: WebView) = Unit
}
