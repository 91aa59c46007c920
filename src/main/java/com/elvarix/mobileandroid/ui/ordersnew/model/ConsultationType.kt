/*
 * Enumerates consultation kinds, pairing each string key with the string resource used to display
 * it.
 */
package com.elvarix.mobileandroid.ui.ordersnew.model

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class ConsultationType(val key: String, @StringRes val textResId: Int) {
    /**
     * Unknown is the fallback for unmatched keys, with a dash as both key and text.
     */
    Unknown(key = "-", textResId = R.string.dash),
    Online(key = ConsultationTypeKey.ONLINE, textResId = R.string.my_orders_consultation_online),
    Clinic(key = ConsultationTypeKey.IN_CLINIC, textResId = R.string.my_orders_consultation_in_clinic)
}
