/*
 * Builds a loading layout: a scaffold whose top bar is the date picker card, whose body is a
 * centered progress spinner, and whose bottom bar is empty.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Scaffold
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager

import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType

import java.util.Date

/**
 * Every argument goes only to the card lambda; the spinner body uses none of them. The date card
 * therefore stays on screen above the spinner.
 */
@Composable
internal fun ScheduleLabTestScaffoldLambda(
    datePickerViewModel: DatePickerViewModel,
    fragmentManager: FragmentManager,
    selectedDateFromPicker: Date,
    viewModel: ScheduleLabTestViewModel,
    latitude: Double,
    longitude: Double,
    promoCode: String,
    serviceType: LabTestServiceType
): @Composable () -> Unit = { Scaffold(
    topBar = ScheduleLabTestCardLambda(
        datePickerViewModel = datePickerViewModel,
        fragmentManager = fragmentManager,
        selectedDateFromPicker = selectedDateFromPicker,
        viewModel = viewModel,
        latitude = latitude,
        longitude = longitude,
        promoCode = promoCode,
        serviceType = serviceType
    ),
    bottomBar = {},
    content = {
        // Clinics are still loading under the date card.
        Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            // The Box fills the content area, so Alignment.Center puts the indicator in the
            // middle.
            CircularProgressIndicator()
        }
    }
)}
