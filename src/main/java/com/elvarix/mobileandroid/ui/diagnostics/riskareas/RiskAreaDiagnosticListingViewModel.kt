package com.elvarix.mobileandroid.ui.diagnostics.riskareas

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.testandpanel.entity.SingleListAndPanelList
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaMainPanelItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaMainTestItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.main.model.RiskAreaPanelHeaderItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.panel.model.RiskAreaPanelItem
import com.elvarix.mobileandroid.ui.diagnostics.riskareas.test.model.RiskAreaTestItem
import com.galralin.patient.R

/**
 * Maps [UseCaseResult.Success] (success) generic type to [List] of [RiskAreaItem]
 */
internal fun UseCaseResult.Success<SingleListAndPanelList>.toAdapterList(
    entityName : String
) : List<RiskAreaItem> {
    // This local list shadows the receiver's data, so the receiver's lists are read through
    // this.data.
    val data : MutableList<RiskAreaItem> = mutableListOf()

    // add panel items
    var startIndex = 1
    if (this.data.panelTests.isNotEmpty()) {
        // add header
        data.add(
            RiskAreaPanelHeaderItem(
                itemId = startIndex++,
                entityName = entityName,
                entityType = TestAndPanelListingEntity.TestType.PANEL
            )
        )

        // add items
        data.add(
            RiskAreaMainPanelItem(
                itemId = startIndex++,
                itemList = this.data.panelTests.toRiskAreaPanelItemList()
            )
        )
    }

    // add single test items
    if (this.data.singleTests.isNotEmpty()) {
        // add header
        data.add(
            RiskAreaPanelHeaderItem(
                itemId = startIndex++,
                entityName = entityName,
                entityType = TestAndPanelListingEntity.TestType.SINGLE
            )
        )
        // add items
        data.add(
            RiskAreaMainTestItem(
                itemId = startIndex++,
                itemList = this.data.singleTests.toRiskAreaTestItemList()
            )
        )
    }

    return data
}

/**
 * Maps a list of [TestAndPanelListingEntity] to a list of [RiskAreaPanelItem]
 */
private fun List<TestAndPanelListingEntity>.toRiskAreaPanelItemList(): List<RiskAreaPanelItem> {
    // The index restarts at 0 for each list, so panel itemIds match positions only within this
    // list.
    return this.mapIndexed { index, panelEntity ->
        panelEntity.toRiskAreaPanelItem(index)
    }
}

/**
 * Maps a single [TestAndPanelListingEntity] to a single [RiskAreaPanelItem]
 */
private fun TestAndPanelListingEntity.toRiskAreaPanelItem(
    index: Int
): RiskAreaPanelItem {
    // A null imageUrl becomes an empty string and a null count becomes 0. Backgrounds cycle by
    // index modulo the palette size, so index 5 gets bg_blue_panel.
    return RiskAreaPanelItem(
        itemId = index,
        id = id,
        title = title,
        imageUrl = imageUrl ?: "",
        discountedPrice = discountedPrice,
        originalPrice = originalPrice,
        discountPercent = discountPercent,
        panelIncludedTestCount = panelIncludedTestCount ?: 0,
        backgroundResource = backgroundColors[index % backgroundColors.size],
        type = type,
        elvarixId = elvarixId
    )
}

/**
 * Maps a list of [TestAndPanelListingEntity] to a list of [RiskAreaTestItem]
 */
private fun List<TestAndPanelListingEntity>.toRiskAreaTestItemList(): List<RiskAreaTestItem> {
    return this.mapIndexed { index, testEntity ->
        testEntity.toRiskAreaTestItem(index)
    }
}

/**
 * Maps a single [TestAndPanelListingEntity] to a single [RiskAreaTestItem]
 */
private fun TestAndPanelListingEntity.toRiskAreaTestItem(
    index: Int
): RiskAreaTestItem {
    // Every test item gets itemId 2, and its position is carried separately in index.
    return RiskAreaTestItem(
        itemId = 2,
        index = index,
        id = id,
        title = title,
        imageUrl = imageUrl ?: "",
        discountedPrice = discountedPrice,
        originalPrice = originalPrice,
        discountPercent = discountPercent,
        panelIncludedTestCount = panelIncludedTestCount ?: 0,
        elvarixId = elvarixId
    )
}

/**
 * List of background colors for panel items to cycle through. Used to give each panel item a
 * different background color.
 */
private val backgroundColors: List<Int> = listOf(
    R.color.bg_green,
    R.color.bg_blue_panel,
    R.color.bg_orange,
    R.color.bg_beige
)
