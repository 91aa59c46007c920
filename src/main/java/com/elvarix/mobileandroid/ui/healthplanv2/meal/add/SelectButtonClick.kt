/*
 * Turns a select-button tap into a no-argument callback that forwards the meal's reference ID, or
 * an empty string when meal is null.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity

internal class SelectButtonClick(
    private val onClickSelectButton: (String) -> Unit,
    private val meal: MealEntity?,
) : Function0<Unit> {

    override fun invoke() {
        onClickSelectButton(meal?.referenceId ?: "")
    }

}
