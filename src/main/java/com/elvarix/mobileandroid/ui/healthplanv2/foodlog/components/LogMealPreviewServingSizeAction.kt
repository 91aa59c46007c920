/*
 * Callback that takes a nullable serving size and a list of serving options; it ignores both and
 * returns Unit.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity

internal object LogMealPreviewServingSizeAction : Function2<String?, List<ServingOptionEntity>, Unit> {
  override fun invoke(servingSize: String?, servingOptions: List<ServingOptionEntity>) {
  }
}
