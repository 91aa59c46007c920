/*
 * Holds one special offer package's prices, age and sex requirements, dates, home-service flag and
 * included tests and panels, and derives discountPercent from the two prices at construction; for
 * example, original 200 and actual 150 give 50*100/200 = 25, integer division truncates, a
 * negative result becomes 0, and a zero original price gives 0 instead of dividing by zero.
 */
package com.elvarix.mobileandroid.domain.specialoffer.entity

/**
 * Domain Entity for Special Offer Package Details
 */
data class SpecialOfferPackageDetailsEntity(
    val id: String = "",
    val name: String = "",
    val actualPrice: Int = 0,
    val originalPrice: Int = 0,
    val requirementAgeMax: Int = 0,
    val requirementAgeMin: Int = 0,
    val requirementSex: String = "",
    val startDate: String = "",
    val endDate: String = "",
    val isHomeServiceAvailable: Boolean = false,
    val includedTestAndPanel: List<IncludedItem> = emptyList(),
    val includedTestIds: List<String> = emptyList(),
    val includedPanel: List<IncludedItem> = emptyList()
) {
    /**
     * One entry shared by the includedTestAndPanel and includedPanel lists.
     */
    data class IncludedItem(
        val id: String = "",
        val name: String = "",
        val panelId: String = ""
    )

    /**
     * Discount percentage, 0 when there is no original price
     */
    val discountPercent: Int =
        if (originalPrice != 0) ((originalPrice - actualPrice) * 100 / originalPrice).coerceAtLeast(0) else 0
}
