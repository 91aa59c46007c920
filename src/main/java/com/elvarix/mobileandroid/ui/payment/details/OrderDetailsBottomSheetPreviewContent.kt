package com.elvarix.mobileandroid.ui.payment.details

// No-op callback used by the preview
object OrderDetailsBottomSheetPreviewContent : () -> Unit {
    /**
     * As an object, this single shared instance serves every call site.
     */
    override fun invoke() {}
}
