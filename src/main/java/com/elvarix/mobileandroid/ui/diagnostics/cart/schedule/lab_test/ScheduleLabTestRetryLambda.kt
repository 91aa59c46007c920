/*
 * Builds a click handler that asks the schedule view model for nearby clinics again.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.runtime.Composable

import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType

/**
 * The visit date is read from datePickerViewModel when the handler runs, not when it is built, so
 * a newly picked date is used.
 */
@Composable
internal fun ScheduleLabTestRetryLambda(
    viewModel: ScheduleLabTestViewModel,
    datePickerViewModel: DatePickerViewModel,
    latitude: Double,
    longitude: Double,
    promoCode: String,
    serviceType: LabTestServiceType
): () -> Unit = { viewModel.getNearbyClinics(
    visitDate = datePickerViewModel.selectedDate.value,
    latitude = latitude,
    longitude = longitude,
    promoCode = promoCode,
    serviceType = serviceType
) }
