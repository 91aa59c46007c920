/*
 * Immutable vaccine card data; as a data class, equality compares all five fields.
 */
package com.elvarix.mobileandroid.ui.vaccination.purchase

import java.math.BigDecimal

data class BookVaccineCardModel(
    val itemName: String,
    val itemActualPrice: BigDecimal,
    val itemSubtitle: String,
    val itemOriginalPrice: BigDecimal,
    val itemDosage: List<String>
)
