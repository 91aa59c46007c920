/*
 * Lists the kinds of cart transaction; Parcelable so a value can travel in a Bundle.
 */
package com.elvarix.mobileandroid.domain.cart.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
enum class CartTransactionType :
    Parcelable {
    LabTest,
    LabTestWellness,
    Vaccination,
    DoctorConsultOffline,
    DoctorConsultOnline,
    LabTestHealthPlan,
    DoctorConsultHealthPlan;
}
