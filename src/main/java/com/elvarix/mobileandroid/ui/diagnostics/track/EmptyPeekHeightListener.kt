package com.elvarix.mobileandroid.ui.diagnostics.track

/**
 * Peek height callback that ignores the received value.
 */
internal object EmptyPeekHeightListener : (Int) -> Unit {
    /**
     * Drops every adjustment, including -46 and 0, so the sheet's peek height stays unchanged.
     */
    override fun invoke(delta: Int) {
        // No-op.
    }
}
