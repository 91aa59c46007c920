/*
 * Row for a recommended test or panel, holding display-ready prices, discount text and image URL;
 * view type defaults to 1, and uuid keeps the entity id.
 */
package com.elvarix.mobileandroid.ui.diagnostics.testrecommended.main.result.model

data class TestRecommendedResultItem(
    val id: Int,
    val uuid: String,
    val title: String,
    val urlImage: String?,
    val price: String,
    val strikeThroughPrice: String,
    val quantityTest: Int?,
    val percentage: String,
    val type: Int = 1,
    val elvarixId: String,
    val testType: String,
    val isDiscounted: Boolean
) : TestRecommendedItem(type, id)
