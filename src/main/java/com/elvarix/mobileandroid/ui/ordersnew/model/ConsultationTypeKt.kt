/*
 * Maps a key string to a consultation type.
 */
package com.elvarix.mobileandroid.ui.ordersnew.model

fun String.toConsultationType(): ConsultationType {
    // Matching is exact and case-sensitive, so online or an empty string gives Unknown.
    return when (this) {
        ConsultationTypeKey.ONLINE -> ConsultationType.Online
        ConsultationTypeKey.IN_CLINIC -> ConsultationType.Clinic
        else -> ConsultationType.Unknown
    }
}
