/*
 * Shows the bottom sheet from a non-suspending callback and records the checkout-not-eligible
 * tracking event.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.material.ModalBottomSheetState

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class LaunchShowSheetAndTrack(
    private val coroutineScope: CoroutineScope,
    private val viewModel: HealthPlanDetailViewModel,
    private val sheetState: ModalBottomSheetState,
) : () -> Unit {
    override fun invoke() {
        coroutineScope.launch {
            ShowSheet(sheetState).invoke()
        }
        // Runs without waiting for the sheet to finish showing.
        viewModel.trackMoEngageHealthPlanCheckoutPageNotEligible()
    }
}
