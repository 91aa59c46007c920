/*
 * Sends the user to the home screen with the GO_TO_MY_ORDER action and a "PILL_TYPE" integer taken
 * from the order type in the fragment arguments. An instance works as a plain no-argument click
 * callback.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction

internal class GoToMyOrderAction(
    private val args: PaymentDetailsFragmentArgs,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        navController.goToHomeScreenWithAction(
            action = HomeAction.GO_TO_MY_ORDER,
            bundle = bundleOf(
                "PILL_TYPE" to when (args.extra.orderType) {
                    OrderType.LABTEST -> 1
                    OrderType.DRUG -> 3
                    OrderType.VACCINATION -> 4
                    // Both consultation kinds share 5, and any order type not listed here falls
                    // through to 0.
                    OrderType.CONSULTATION_OFFLINE,
                    OrderType.CONSULTATION_ONLINE -> 5

                    else -> 0
                }
            )
        )
    }
}
