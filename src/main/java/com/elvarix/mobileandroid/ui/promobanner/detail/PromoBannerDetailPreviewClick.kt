package com.elvarix.mobileandroid.ui.promobanner.detail

/**
 * An empty () -> Unit callback; calling it has no effect.
 */
internal val PromoBannerDetailPreviewClick: () -> Unit = {}
