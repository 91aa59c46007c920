/*
 * Bundles the text, optional consultant, header drawable and button and link callbacks for a
 * success screen; every field has a default, so callers pass only what differs.
 */
package com.elvarix.mobileandroid.ui.payment.models

import android.os.Parcelable
import com.elvarix.mobileandroid.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConsultationSuccessSummary(
    val title: String = "",
    val description: String = "",
    val content: String = "",
    val consultationEntity: ConsultationSuccessConsultant?=null,
    val onButtonClicked: () -> Unit = {},
    val headerImage: Int = R.drawable.bg_payment_success,
    val buttonText: String = "",
    val linkText: String = "",
    val onLinkClicked: (Int) -> Unit = {}
): Parcelable
