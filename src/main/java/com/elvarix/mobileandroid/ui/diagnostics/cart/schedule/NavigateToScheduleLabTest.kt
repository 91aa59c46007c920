/*
 * Opens the lab-test scheduling page. It combines the caller's home-service flag and coordinates
 * with this object's cart item and the view model's two-visit flag.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import androidx.navigation.NavController

import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo

internal class NavigateToScheduleLabTest(
    private val navController: NavController,
    private val viewModel: ScheduleTestLandingViewModel,
    private val cartItemInfo: CartItemInfo?,
) : (Boolean, Double, Double) -> Unit {

    override fun invoke(
        isHomeServiceAvailable: Boolean,
        latitude: Double,
        longitude: Double,
    ) {
        // Reads the two-visit flag at each call rather than at construction, so the page always
        // gets the current value.
        navigateToScheduleLabTestPage(
            navController,
            isHomeServiceAvailable,
            latitude,
            longitude,
            viewModel.isTwoVisitEnabled.value,
            cartItemInfo,
        )
    }
}
