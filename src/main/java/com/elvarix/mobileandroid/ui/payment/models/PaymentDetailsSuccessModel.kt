/*
 * Pairs a payment's details with its how-it-works steps in one Parcelable value, where the step
 * list may be null.
 */
package com.elvarix.mobileandroid.ui.payment.models

import android.os.Parcelable
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HowItWork
import com.elvarix.mobileandroid.domain.payment.model.PaymentDetailsEntity
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentDetailsSuccessModel(
    val paymentDetailData: PaymentDetailsEntity,
    val howItWorks: List<HowItWork>?
) : Parcelable
