package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

/**
 * Click action for an unavailable item that does nothing.
 */
internal object ItemUnavailableClick : () -> Unit {
    /**
     * Taps on an unavailable item trigger no action or state change.
     */
    override fun invoke() {
        // NoOp action
        return
    }
}
