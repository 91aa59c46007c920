/*
 * Turns a per-meal content-type function into a lookup by index over items, where an index outside
 * the list throws.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity

class MealItemContentTypeSelector(
    private val contentType: (item: MealEntity) -> Any?,
    private val items: List<MealEntity>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }
}
