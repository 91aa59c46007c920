/*
 * Holds the exact key strings that toConsultationType matches on.
 */
package com.elvarix.mobileandroid.ui.ordersnew.model

object ConsultationTypeKey {
    const val ONLINE = "ONLINE"
    const val IN_CLINIC = "IN_CLINIC"
}
