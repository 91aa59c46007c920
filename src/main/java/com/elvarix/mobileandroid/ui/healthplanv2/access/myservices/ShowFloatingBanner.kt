/*
 * Shows a floating banner with the given text, always passing true as the banner's second
 * argument.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

private class ShowFloatingBanner(
    private val onShowFloatingBanner: (String, Boolean) -> Unit
) : (String) -> Unit {
    override fun invoke(text: String) {
        onShowFloatingBanner(text, true)
    }
}
