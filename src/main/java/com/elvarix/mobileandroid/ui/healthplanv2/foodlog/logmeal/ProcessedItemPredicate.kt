/*
 * A predicate that matches update-parameter food items by referenceId alone, so it can be passed
 * to calls such as removeAll or find to pick out the entry for an already processed item; other
 * fields are not compared.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanLoggedMealsUseCase

internal class ProcessedItemPredicate(private val processedItem: UpdateHealthPlanLoggedMealsUseCase.UpdateHealthPlanLoggedMealsUseCaseParamFoodItem) : (UpdateHealthPlanLoggedMealsUseCase.UpdateHealthPlanLoggedMealsUseCaseParamFoodItem) -> Boolean {

    override fun invoke(item: UpdateHealthPlanLoggedMealsUseCase.UpdateHealthPlanLoggedMealsUseCaseParamFoodItem): Boolean {
        return item.referenceId == processedItem.referenceId
    }
}
