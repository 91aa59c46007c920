/*
 * Does the same for food summaries: any String passed in is discarded, and the stored
 * FoodSummeryUI's id goes to onClickAddAction.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import com.elvarix.mobileandroid.ui.healthscore.model.food.FoodSummeryUI

private class SearchFoodViewFoodAddAction(
    private val onClickAddAction: (foodID: String) -> Unit,
    private val item: FoodSummeryUI,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onClickAddAction.invoke(item.id)
    }
}
