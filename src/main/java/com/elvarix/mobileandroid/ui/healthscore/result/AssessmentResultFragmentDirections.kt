/*
 * Supplies the navigation actions available from the assessment result screen. Each factory
 * forwards its arguments unchanged to the matching function of
 * HealthAssessmentResultNavigationDirections and returns that NavDirections. The private
 * constructor leaves the companion functions as the only entry point. Default values are applied
 * here, so callers can omit optional arguments.
 */
package com.elvarix.mobileandroid.ui.healthscore.result

import androidx.navigation.NavDirections
import com.elvarix.mobileandroid.HealthAssessmentResultNavigationDirections
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListEnum

class AssessmentResultFragmentDirections private constructor() {
  companion object {
    /**
     * Takes no arguments; the target is fixed by the generated action.
     */
    fun actionTakeAnotherAssessment(): NavDirections =
        HealthAssessmentResultNavigationDirections.actionTakeAnotherAssessment()

    /**
     * Both product identifiers may be null and are passed through as given; isFromCdm defaults to
     * false.
     */
    fun actionAssessmentResultFragmentToProductDetailFragment(productId: String? = null,
        product: Product? = null, isFromCdm: Boolean = false): NavDirections =
        HealthAssessmentResultNavigationDirections.actionAssessmentResultFragmentToProductDetailFragment(productId,
        product, isFromCdm)

    /**
     * Omitted text arguments become empty strings and filtering stays on unless useFilter is set
     * to false.
     */
    fun actionAssessmentResultFragmentToProductListFragment(productListEnum: ProductListEnum,
        title: String = "", keyword: String = "", category: String = "", useFilter: Boolean = true):
        NavDirections =
        HealthAssessmentResultNavigationDirections.actionAssessmentResultFragmentToProductListFragment(productListEnum,
        title, keyword, category, useFilter)

    fun toDoctorChatList(vaccine: VaccinationCatalogueItemEntity? = null, isEligible: Boolean =
        false, isFromTakeAssessment: Boolean = false): NavDirections =
        HealthAssessmentResultNavigationDirections.toDoctorChatList(vaccine, isEligible,
        isFromTakeAssessment)

    fun navToEligibilitySurvey(vaccine: VaccinationCatalogueItemEntity, isEligible: Boolean,
        isFromTakeAssessment: Boolean = false): NavDirections =
        HealthAssessmentResultNavigationDirections.navToEligibilitySurvey(vaccine, isEligible,
        isFromTakeAssessment)
  }
}
