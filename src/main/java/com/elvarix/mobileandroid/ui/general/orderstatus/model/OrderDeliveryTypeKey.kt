/*
 * Delivery-type strings recognized by the delivery mapper; they differ from the
 * ConsultationTypeKey values.
 */
package com.elvarix.mobileandroid.ui.general.orderstatus.model

object OrderDeliveryTypeKey {
    const val HOME_SERVICE = "HomeService"
    const val GO_TO_BRANCH = "Onsite"
}
