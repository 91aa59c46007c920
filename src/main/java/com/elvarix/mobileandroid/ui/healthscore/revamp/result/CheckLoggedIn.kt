/*
 * Guards actions that need a signed-in user. It asks the recommendation view model whether the
 * user is logged in, and if not it shows the non-login dialog with the health shop origin and
 * returns false.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import androidx.fragment.app.FragmentManager

import com.elvarix.mobileandroid.ui.healthshop.recommendation.HealthShopRecommendationViewModel
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin

class CheckLoggedIn(
    private val hsRecommendationViewModel: HealthShopRecommendationViewModel,
    private val fragmentManager: FragmentManager,
) : Function0<Boolean> {

    override fun invoke(): Boolean =
        if (!hsRecommendationViewModel.verifyUserLoggedIn()) {
            NonLoginDialog.newInstance(NavigationOrigin.HealthShop).show(fragmentManager, "")
            // False tells the caller to drop its action. In the true branch nothing is shown.
            false
        } else {
            true
        }
}
