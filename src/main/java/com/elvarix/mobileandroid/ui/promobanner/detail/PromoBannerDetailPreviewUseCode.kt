package com.elvarix.mobileandroid.ui.promobanner.detail

/**
 * An empty (String) -> Unit callback that ignores the string it receives.
 */
internal val PromoBannerDetailPreviewUseCode: (String) -> Unit = {}
