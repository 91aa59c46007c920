/*
 * Forwards a message to the floating-banner callback, passing true as the second argument every
 * time.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment

private class LabTestBannerAction(
    private val onShowFloatingBanner: (String, Boolean) -> Unit
) : (String) -> Unit {
    override fun invoke(message: String) {
        onShowFloatingBanner.invoke(message, true)
    }
}
