package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

object PreviewNoOpBooleanAction : (Boolean) -> Unit {
    /**
     * Callback for previews that ignores the Boolean it receives.
     */
    override fun invoke(p1: Boolean) {
        // Ignore
    }
}
