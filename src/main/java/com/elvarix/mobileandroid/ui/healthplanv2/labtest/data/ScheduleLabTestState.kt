/*
 * Bundles the plan, subscription and service identifiers, product name, week and date windows used
 * to schedule a lab test, as a Parcelable value.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ScheduleLabTestState(
    val availableStartDate: String = "",
    val availableEndDate: String = "",
    val healthPlanId: String = "",
    val week: Int = 0,
    val productName: String = "",
    val serviceId: String = "",
    val subscriptionId: String = "",
    val subscriptionServiceId: String = "",
    val weekStartDate: String = "",
    val weekEndDate: String = ""
) : Parcelable
