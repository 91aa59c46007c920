/*
 * Extension that prepares a WebView for local HTML content. It enables JavaScript and DOM storage,
 * disables caching, makes the view fill its parent, and wipes cookies and web storage.
 */
package com.elvarix.mobileandroid.ui.chatbot

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebStorage
import android.webkit.WebView

@SuppressLint("SetJavaScriptEnabled")
fun WebView.setUpSettingForLocalHtml() {
    settings.apply {
        javaScriptEnabled = true
        javaScriptCanOpenWindowsAutomatically = true
        domStorageEnabled = true
        // LOAD_NO_CACHE makes every load come from its source rather than the HTTP cache.
        cacheMode = WebSettings.LOAD_NO_CACHE
        allowFileAccess = true
        allowContentAccess = true
        safeBrowsingEnabled = true
        mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // File access stays on, but scripts in file URLs cannot read other files or cross origins.
        allowFileAccessFromFileURLs = false
        allowUniversalAccessFromFileURLs = false
    }

    layoutParams =
        ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
        )

    // Cookie and web storage managers are process-wide, so this clears data for every WebView in
    // the app, not just this one.
    CookieManager.getInstance().removeAllCookies(null)
    CookieManager.getInstance().flush()

    WebStorage.getInstance().deleteAllData()
}
