/*
 * Holds the inputs for scheduling a consultation: the available date range, the doctor, service,
 * subscription, plan and week ids, the chosen date and its time slots. Every field has a default,
 * so an empty instance can be built and then filled in with copy().
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation.data

import android.os.Parcelable
import com.elvarix.mobileandroid.domain.consultation.entity.v2.ConsultationTimeSlotItemEntity
import kotlinx.parcelize.Parcelize
import java.time.LocalDate

/**
 * Parcelize generates the Parcelable code so this state can be put in a Bundle; availableDate
 * defaults to the current date when each instance is created.
 */
@Parcelize
data class ConsultationPlanState(
    val availableStartDate: String = "",
    val availableEndDate: String = "",
    val doctorId: String = "",
    val doctorName: String = "",
    val serviceId: String = "",
    val subscriptionId: String = "",
    val healthPlanId: String = "",
    val week: String = "",
    val subscriptionServiceId: String = "",
    val availableDate : LocalDate = LocalDate.now(),
    val consultationTimeSlotItemEntity: List<ConsultationTimeSlotItemEntity> = listOf()
) : Parcelable
