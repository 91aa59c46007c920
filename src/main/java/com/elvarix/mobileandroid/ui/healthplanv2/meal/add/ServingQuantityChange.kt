/*
 * Filters typed serving-quantity text and forwards it to the change handler, keyed by the meal's
 * referenceId and the serving option's servingId.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity
import com.elvarix.mobileandroid.utils.DecimalUtils

internal class ServingQuantityChange(
  private val onServingQuantityChanged: (String, String, String) -> Unit,
  private val meal: MealEntity,
  private val servingOption: ServingOptionEntity,
) : Function1<String, Unit> {
  override fun invoke(value: String) {
    try {
      val newValue = with(DecimalUtils) { value.onlyNumberFormat() }
      // Only values below 10000 pass; "9999.5" is forwarded, while "10000" fires no callback.
      if(newValue.isNotEmpty() && newValue.toDouble() < 10000){
        onServingQuantityChanged.invoke(meal.referenceId, servingOption.servingId, newValue)
      }
      else if(newValue.isEmpty()){
        // An empty result is still forwarded as "", so the field can be cleared.
        onServingQuantityChanged.invoke(meal.referenceId, servingOption.servingId, "")
      }
    }
    catch (_: Exception) {}
  }
}
