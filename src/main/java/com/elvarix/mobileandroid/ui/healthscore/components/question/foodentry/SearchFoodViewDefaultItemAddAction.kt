/*
 * Adapts an add callback keyed by item ID into a String callback: the incoming string is ignored,
 * and the bound item's id is forwarded instead.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import com.elvarix.mobileandroid.ui.healthscore.model.defaultItem.AssessmentSurveyDefaultItemUI

private class SearchFoodViewDefaultItemAddAction(
    private val onClickAddAction: (itemID: String) -> Unit,
    private val item: AssessmentSurveyDefaultItemUI,
) : (String) -> Unit {
    override fun invoke(value: String) {
        onClickAddAction.invoke(item.id)
    }
}
