/*
 * Builds the DrugOrderRequest body posted to the orders API from a domain HealthShopOrderRequest,
 * the reverse direction of HealthShopOrderDataMapper. Only patientId is checked for null and
 * routed to fail. The other fields are copied across, with coordinates turned into strings, the
 * shipping method code turned into the API enum and each product turned into a K24ProductItem.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.orders.mapper

import com.elvarix.mobileandroid.data.mapper.DataMapper
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrderProduct
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrderRequest
import com.elvarix.mobileandroid.domain.healthshop.orders.model.ShippingAddressGeoCodes
import com.elvarix.mobileandroid.swagger.models.DrugOrderRequest
import com.elvarix.mobileandroid.swagger.models.Geolocation
import com.elvarix.mobileandroid.swagger.models.K24ProductItem

import javax.inject.Inject

class HealthShopOrderRequestDataMapper @Inject constructor() : DataMapper() {
    internal operator fun invoke(model: HealthShopOrderRequest): DrugOrderRequest {
        val patientId = model.patientId ?: fail(model)
        val orderAmount = model.orderAmount
        val orderDate = model.orderDate
        val orderItems = model.orderItems.toOrderItems()
        val totalPriceWithoutShipping = model.totalPriceWithoutShipping
        val geolocation = model.shippingAddressGeoCodes.toGeoLocation()
        val shippingAddressTextName = model.shippingAddressTextName
        val shippingAddressText = model.shippingAddressText
        val storeId = model.storeId
        val shippingMethod = model.shippingMethod.toShippingMethod()
        val shippingFees = model.shippingFees
        val userConsentAtUtc = model.userConsentAtUtc
        // Domain names map to API names here: totalPriceWithoutShipping goes to totalPrice,
        // shippingAddressTextName to addressName and shippingAddressText to addressNote.
        return DrugOrderRequest(
            patientId = patientId,
            orderAmount = orderAmount,
            orderDate = orderDate,
            orderItems = orderItems,
            totalPrice = totalPriceWithoutShipping,
            geolocation = geolocation,
            addressName = shippingAddressTextName,
            addressNote = shippingAddressText,
            storeId = storeId,
            shippingMethod = shippingMethod,
            shippingFee = shippingFees,
            userConsentAtUtc = userConsentAtUtc

        )
    }

    /**
     * Only the exact codes "OHD" and "ODD" are recognised. Any other value, including null or
     * lower-case "ohd", falls back to pAKET.
     */
    private fun String?.toShippingMethod() = when (this) {
        "OHD" -> DrugOrderRequest.ShippingMethod.oHD
        "ODD" -> DrugOrderRequest.ShippingMethod.oDD
        else -> DrugOrderRequest.ShippingMethod.pAKET
    }

    private fun ShippingAddressGeoCodes.toGeoLocation() = Geolocation(
        latitude = this.latitude.toString(),
        longitude = this.longitude.toString()
    )

    /**
     * Copies each product field for field and keeps the list order.
     */
    private fun List<HealthShopOrderProduct>.toOrderItems(): List<K24ProductItem> = map {
        K24ProductItem(
            id = it.productId,
            name = it.productName,
            image = it.imageUrl,
            qty = it.quantity,
            price = it.price,
            epCategory = it.epCategory
        )
    }
}
