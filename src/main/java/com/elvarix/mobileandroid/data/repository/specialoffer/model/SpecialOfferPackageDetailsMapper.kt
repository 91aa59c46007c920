/*
 * Turns a Gson-parsed special offer response, where any field may be null, into a domain entity
 * whose fields are never null. Missing strings become empty, missing numbers and flags get fixed
 * defaults, and the included tests and panels are merged into the lists the entity exposes.
 */
package com.elvarix.mobileandroid.data.repository.specialoffer.model

import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferPackageDetailsEntity

fun SpecialOfferPackageDetailsResponse.toEntity(): SpecialOfferPackageDetailsEntity {
    // A null included_test list gives an empty list, and an item with a null id or name is kept
    // with empty strings, so the count matches the response.
    val includedTestItems = includedTest?.map { item ->
        SpecialOfferPackageDetailsEntity.IncludedItem(
            id = item.id.orEmpty(),
            name = item.name.orEmpty()
        )
    }.orEmpty()

    // Built like the test items, and reused below in both includedTestAndPanel and includedPanel.
    val includedPanelItems = includedPanel?.map { item ->
        SpecialOfferPackageDetailsEntity.IncludedItem(
            id = item.id.orEmpty(),
            name = item.name.orEmpty()
        )
    }.orEmpty()

    // A missing age bound places no limit: with both bounds null the range is 0 to Int.MAX_VALUE.
    // Missing prices become 0 and missing home service becomes false. includedTestIds is not
    // deduplicated, so a test listed both in a panel and on its own appears twice.
    return SpecialOfferPackageDetailsEntity(
        id = id.orEmpty(),
        name = name.orEmpty(),
        actualPrice = priceActual ?: 0,
        originalPrice = priceOriginal ?: 0,
        requirementAgeMax = requirementAgeMax ?: Int.MAX_VALUE,
        requirementAgeMin = requirementAgeMin ?: 0,
        requirementSex = requirementSex.orEmpty(),
        startDate = startDate.orEmpty(),
        endDate = endDate.orEmpty(),
        isHomeServiceAvailable = isHomeServiceAvailable ?: false,
        // Panels first, then tests, as one list of IncludedItem
        includedTestAndPanel = includedPanelItems + includedTestItems,
        // Panel test IDs followed by the IDs of the included tests
        includedTestIds = includedPanelTest?.map { it.testId.orEmpty() }.orEmpty() + includedTestItems.map { it.id },
        // Panel items only
        includedPanel = includedPanelItems
    )
}
