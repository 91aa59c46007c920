/*
 * Draws the payment method screen's top bar and sends its back press to ToolbarBackAction, which
 * chooses between the order detail screen and popping the back stack.
 */
package com.elvarix.mobileandroid.ui.payment.options

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar

@Composable
fun PaymentOptionsToolbar(
    viewModel: PaymentOptionsViewModel,
    navController: NavController,
    extra: PaymentOptionsExtra
) {
    // A new ToolbarBackAction is built on each composition, so it always reads the view model's
    // current orderIdLabTest when clicked.
    TopBar(title = stringResource(R.string.payment_method_title),
        elevation = 3.dp,
        contentColor = R.color.color_indicator_active,
        onBackClick = ToolbarBackAction(
            viewModel = viewModel,
            navController = navController,
            extra = extra
        )
    )
}
