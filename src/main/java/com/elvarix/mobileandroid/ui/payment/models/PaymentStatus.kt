/*
 * Names four payment states, each carrying the same text as its value.
 */
package com.elvarix.mobileandroid.ui.payment.models

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class PaymentStatus(val value: String) : Parcelable {
    CREATED("CREATED"),
    CANCELLED("CANCELLED"),
    SUCCESS("SUCCESS"),
    FAILED("FAILED")
}
