/*
 * Adapts a one-argument banner callback to the two-argument one, always passing true as the
 * consultation flag.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

class ConsultationBannerCallback(
    private val onShowFloatingBanner: (bannerText: String, isConsultation: Boolean) -> Unit,
) : (String) -> Unit {

    override fun invoke(bannerText: String) {
        onShowFloatingBanner(bannerText, true)
    }
}
