/*
 * Composable top bar for the payment details screen. Its back action resets the view model state
 * and then navigates based on the fragment arguments.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.utils.moveToHomeScreen

class PaymentDetailsTopBarContent(
    private val viewModel: PaymentDetailsViewModel,
    private val args: PaymentDetailsFragmentArgs,
    private val navController: NavController
) {

    @Composable
    operator fun invoke() {
        // On back, resetState runs before any navigation. If args.extra.fromOrderDetail is true,
        // the current destination is popped; otherwise moveToHomeScreen(false) is called.
        TopBar(
            title = stringResource(R.string.payment_details_complete_payment),
            contentColor = R.color.color_indicator_active,
            onBackClick = {
                viewModel.resetState()
                if (args.extra.fromOrderDetail) navController.popBackStack()
                else navController.moveToHomeScreen(false)
            },
            elevation = 3.dp)
    }

}
