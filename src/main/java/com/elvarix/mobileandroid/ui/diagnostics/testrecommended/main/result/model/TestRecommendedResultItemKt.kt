/*
 * Turns listing entities into result rows, one per entity, kept in order.
 */
@file:JvmName("TestRecommendedResultItemKt")

package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model

import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.utils.toCurrency

fun List<TestAndPanelListingEntity>.mapEntityToView(): List<TestRecommendedResultItem> {
    // Percent 20 gives "20% off" and isDiscounted true; 0 gives "0% off" and false.
    return map { entity ->
        with(entity) {
            // The id is random in 0..99999, so rows may share ids and change on each call; uuid
            // keeps the entity id.
            TestRecommendedResultItem(
                id = (0..99999).random(),
                uuid = id,
                title = title,
                urlImage = imageUrl,
                price = discountedPrice.toCurrency(),
                strikeThroughPrice = originalPrice.toCurrency(),
                quantityTest = panelIncludedTestCount,
                percentage = "$discountPercent% off",
                elvarixId = elvarixId,
                testType = type.name.lowercase(),
                isDiscounted = discountPercent > 0
            )
        }
    }
}
