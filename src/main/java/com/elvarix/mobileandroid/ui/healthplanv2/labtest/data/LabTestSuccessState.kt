/*
 * Carries a booked appointment's date, product and branch details as a Parcelable value.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.Date

@Parcelize
data class LabTestSuccessState(
    val appointmentDate : Date = Date(),
    val productName : String = "",
    val branchName : String = "",
    val branchAddress : String = ""
) : Parcelable
