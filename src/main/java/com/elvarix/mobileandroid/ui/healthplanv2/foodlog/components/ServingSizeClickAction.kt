/*
 * Binds a click callback to a fixed serving size and option list, giving a zero-argument action.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity

internal class ServingSizeClickAction(private val onServingSizeClicked: (String?, List<ServingOptionEntity>) -> Unit, private val servingSize: String?, private val servingOptions: List<ServingOptionEntity>) : Function0<Unit> {
	/**
	 * Passes the values fixed at construction, so make a new instance whenever they change.
	 */
	override fun invoke() = onServingSizeClicked(
        servingSize,
        servingOptions
    )
}
