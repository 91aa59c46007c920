package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.base.NutrientEntity
import com.elvarix.mobileandroid.ui.healthplanv2.meal.model.NutrientType

/**
 * Compares its two values to order in the list based on nutrient order
 */
class NutrientOrderComparator<T> : Comparator<NutrientEntity> {
  /**
   * Ascending by NutrientType order; equal orders return 0, so a stable sort keeps their input
   * order.
   */
  override fun compare(o1: NutrientEntity, o2: NutrientEntity): Int {
    return compareValues(
      NutrientType.getValueOf(o1.nutrientType).order,
      NutrientType.getValueOf(o2.nutrientType).order,
    )
  }
}
