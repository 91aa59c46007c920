/*
 * Consultation-type strings matched exactly to choose a lab-test service type.
 */
package com.elvarix.mobileandroid.ui.general.orderstatus.model

object ConsultationTypeKey {
    const val HOME_SERVICE = "Home Service"
    const val GO_TO_BRANCH = "Go To Branch"
}
