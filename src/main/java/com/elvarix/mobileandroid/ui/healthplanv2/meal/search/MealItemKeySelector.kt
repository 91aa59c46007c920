/*
 * Turns a per-meal key function into a lookup by index over items, and an index outside the list
 * throws.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity

class MealItemKeySelector(
    private val key: (key: MealEntity) -> Any,
    private val items: List<MealEntity>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any {
        return key.invoke(items[index])
    }
}
