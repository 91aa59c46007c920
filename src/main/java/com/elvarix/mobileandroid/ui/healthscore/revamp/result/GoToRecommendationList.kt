/*
 * Opens the product list in recommendation mode, titled with the recommended-products string
 * resolved against the given context.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import android.content.Context

import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.healthscore.result.AssessmentResultFragmentDirections
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListEnum
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

class GoToRecommendationList(
    private val navController: NavController,
    private val context: Context,
) : Function0<Unit> {

    override fun invoke() {
        navController.navigate(
            AssessmentResultFragmentDirections.actionAssessmentResultFragmentToProductListFragment(
                ProductListEnum.RECOMMENDATION,
                UiText.StringResource(R.string.health_shop_recommended_title).asString(context),
                "",
            ),
        )
    }
}
