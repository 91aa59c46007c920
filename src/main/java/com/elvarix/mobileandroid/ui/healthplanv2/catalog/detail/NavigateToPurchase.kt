/*
 * Opens the purchase screen, passing the success state's purchase data and the view model's
 * isFromCdm flag as arguments, then records the buy-plans tracking event.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthplanv2.purchase.HealthPlanPurchaseFragmentArgs

internal class NavigateToPurchase(
    private val navController: NavController,
    private val success: UIState.Success,
    private val viewModel: HealthPlanDetailViewModel,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            R.id.healthPlanPurchaseFragment,
            HealthPlanPurchaseFragmentArgs(
                success.purchaseData,
                viewModel.isFromCdm,
            ).toBundle(),
        )
        // Runs after navigate returns, so a navigation that throws skips the tracking.
        viewModel.trackMoEngageHealthPlanBuyPlans()
    }
}
