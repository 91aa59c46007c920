/*
 * Pairs a product with a Compose MutableState quantity starting at zero, so any write to
 * quantityState recomposes the composables that read it.
 */
package com.elvarix.mobileandroid.ui.healthshop.model

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

import com.elvarix.mobileandroid.domain.healthshop.products.model.Product

data class HealthShopProductUiModel(
    val product: Product,
    var quantityState: MutableState<Int> = mutableStateOf(0)
)
