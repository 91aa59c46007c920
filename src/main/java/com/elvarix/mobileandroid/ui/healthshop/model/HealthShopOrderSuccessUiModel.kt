/*
 * Holds what an order-success screen shows: resource ids for the header, description, body title
 * and image, plus an optional order and order id, both null by default.
 */
package com.elvarix.mobileandroid.ui.healthshop.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder

data class HealthShopOrderSuccessUiModel(
    @StringRes
    val headerTitle: Int,
    @StringRes
    val descriptionText: Int,
    @StringRes
    val bodyTitle: Int,
    @DrawableRes
    val image: Int,
    val orderDetails: HealthShopOrder? = null,
    val orderId: String? = null
)
