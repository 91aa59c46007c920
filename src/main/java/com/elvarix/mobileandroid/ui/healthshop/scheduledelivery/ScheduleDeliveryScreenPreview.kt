/*
 * Renders the schedule delivery screen in a preview with a Hilt-provided view model and a freshly
 * remembered nav controller.
 */
package com.elvarix.mobileandroid.ui.healthshop.scheduledelivery

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.compose.rememberNavController

@Preview
@Composable
fun ScheduleDeliveryScreenPreview() {
    ScheduleDeliveryScreen(
        viewModel = hiltViewModel(),
        navController = rememberNavController()
    )
}
