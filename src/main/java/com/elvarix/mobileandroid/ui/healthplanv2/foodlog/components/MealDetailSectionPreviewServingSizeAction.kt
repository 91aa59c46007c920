/*
 * Callback with the serving-size click signature: a nullable size plus an option list, both
 * ignored.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity

internal object MealDetailSectionPreviewServingSizeAction : Function2<String?, List<ServingOptionEntity>, Unit> {
  override fun invoke(servingSize: String?, servingOptions: List<ServingOptionEntity>) {
  }
}
