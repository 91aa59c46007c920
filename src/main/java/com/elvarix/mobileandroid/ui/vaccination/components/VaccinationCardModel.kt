/*
 * Holds what one vaccine card carries: doses, current and original BigDecimal prices, plus an
 * optional image and service id.
 */
package com.elvarix.mobileandroid.ui.vaccination.components

import com.elvarix.mobileandroid.utils.UiImage
import java.math.BigDecimal

data class VaccinationCardModel(
    val id: String,
    val name: String,
    val brand: String,
    val doses: Int,
    val actualPrice: BigDecimal,
    val originalPrice: BigDecimal,
    val image: UiImage? = null,
    val serviceId: String? = null,
)
