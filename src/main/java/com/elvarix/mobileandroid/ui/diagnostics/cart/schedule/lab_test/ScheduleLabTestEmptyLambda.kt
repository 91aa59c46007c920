/*
 * Builds a full-size column that centers an error view both ways. The error view's click action
 * re-requests nearby clinics with the same location, promo code and service type.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.general.ErrorView

/**
 * Nothing is drawn here until the caller composes the returned lambda.
 */
@Composable
internal fun ScheduleLabTestEmptyLambda(
    viewModel: ScheduleLabTestViewModel,
    datePickerViewModel: DatePickerViewModel,
    latitude: Double,
    longitude: Double,
    promoCode: String,
    serviceType: LabTestServiceType
): @Composable () -> Unit = { Column(
    Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // The retry handler is built from the same arguments, so a retry reuses this location, promo
    // code and service type.
    ErrorView(
        onClickAction = ScheduleLabTestRetryLambda(
            viewModel = viewModel,
            datePickerViewModel = datePickerViewModel,
            latitude = latitude,
            longitude = longitude,
            promoCode = promoCode,
            serviceType = serviceType
        )
    )
}}
