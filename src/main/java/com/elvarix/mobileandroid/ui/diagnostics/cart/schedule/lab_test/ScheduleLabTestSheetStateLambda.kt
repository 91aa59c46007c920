package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import androidx.compose.material.ModalBottomSheetValue

// Keeps the bottom sheet from settling in the half-expanded state.
internal val ScheduleLabTestSheetStateLambda = { sheetValue: ModalBottomSheetValue ->
    sheetValue != ModalBottomSheetValue.HalfExpanded
}
