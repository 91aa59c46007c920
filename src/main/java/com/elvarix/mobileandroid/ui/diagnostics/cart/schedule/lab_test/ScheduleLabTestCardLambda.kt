/*
 * Builds a composable lambda that draws a white, raised card with top padding and hosts the lab
 * test date picker inside it. Every argument is passed straight through to the picker.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager

import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType

import java.util.Date

/**
 * Returns the content as a lambda instead of emitting it, so a caller can hand it to a slot such
 * as a Scaffold topBar. serviceType is forwarded under the name labTestServiceType.
 */
@Composable
internal fun ScheduleLabTestCardLambda(
    datePickerViewModel: DatePickerViewModel,
    fragmentManager: FragmentManager,
    selectedDateFromPicker: Date,
    viewModel: ScheduleLabTestViewModel,
    latitude: Double,
    longitude: Double,
    promoCode: String,
    serviceType: LabTestServiceType
): @Composable () -> Unit = { Card(
    modifier = Modifier.padding(top = 15.dp),
    backgroundColor = Color.White,
    elevation = 7.dp,
    content = {
        ScheduleLabTestDatePicker(
            datePickerViewModel = datePickerViewModel,
            fragmentManager = fragmentManager,
            selectedDateFromPicker = selectedDateFromPicker,
            viewModel = viewModel,
            latitude = latitude,
            longitude = longitude,
            promoCode = promoCode,
            labTestServiceType = serviceType
        )
    }
)}
