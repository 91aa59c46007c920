/*
 * Turns a DrugOrderResponse from the orders API into the domain HealthShopOrder. Each required
 * field is read, and a null in any of them is routed to fail together with the object that lacked
 * it. The geolocation and each order item go through private extension converters before the
 * domain object is built. The optional fields (delivery reference, tracking URL, reject reason and
 * delivery status) pass through as null instead of calling fail.
 */
package com.elvarix.mobileandroid.data.repository.healthshop.orders.mapper

import com.elvarix.mobileandroid.data.mapper.DataMapper
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrder
import com.elvarix.mobileandroid.domain.healthshop.orders.model.HealthShopOrderProduct
import com.elvarix.mobileandroid.domain.healthshop.orders.model.ShippingAddressGeoCodes
import com.elvarix.mobileandroid.swagger.models.DrugOrderResponse
import com.elvarix.mobileandroid.swagger.models.Geolocation
import com.elvarix.mobileandroid.swagger.models.K24ProductItem

import javax.inject.Inject

class HealthShopOrderDataMapper @Inject constructor() : DataMapper() {

    internal operator fun invoke(e: DrugOrderResponse): HealthShopOrder {
        val orderId = e.orderId ?: fail(e)
        val orderAmount = e.orderAmount ?: fail(e)
        val orderDate = e.orderDate ?: fail(e)
        val shippingFee = e.shippingFee ?: fail(e)
        val totalPrice = e.totalPrice ?: fail(e)
        val deliveryReference = e.deliveryReference
        val trackingUrl = e.trackingUrl
        val rejectReason = e.rejectReason
        val mobileNumber = e.mobileNumber ?: fail(e)
        val addressNote = e.addressNote ?: fail(e)
        // The status is matched on its wire value. A status with no matching enum entry gives null
        // rather than a fail call.
        val deliveryStatus =
            HealthShopOrder.DeliveryStatus.values().find { it.value == e.deliveryStatus?.value }
        // A missing geolocation object fails. A missing latitude or longitude inside it does not;
        // see toShippingAddressGeoCodes.
        val shippingAddressGeoCodes =
            e.geolocation?.toShippingAddressGeoCodes() ?: fail(e)
        val orderItems = e.orderItems?.map { it.toHealthShopOrderProduct() } ?: fail(e)

        // Several fields are renamed here: shippingFee becomes shippingFees, totalPrice becomes
        // totalPriceWithoutShipping and addressNote becomes shippingAddressText.
        return HealthShopOrder(
            orderId = orderId,
            orderAmount = orderAmount,
            orderDate = orderDate,
            shippingFees = shippingFee,
            totalPriceWithoutShipping = totalPrice,
            deliveryReference = deliveryReference,
            deliveryTrackingUrl = trackingUrl,
            rejectReason = rejectReason,
            mobileNumber = mobileNumber,
            shippingAddressText = addressNote,
            deliveryStatus = deliveryStatus,
            shippingAddressGeoCodes = shippingAddressGeoCodes,
            orderItems = orderItems
        )
    }

    private fun Geolocation.toShippingAddressGeoCodes(): ShippingAddressGeoCodes {
        return ShippingAddressGeoCodes(
            latitude = latitude?.toDouble() ?: 0.toDouble(),
            longitude = longitude?.toDouble() ?: 0.toDouble()
        )
    }

    /**
     * Image and epCategory default to empty strings. Any other missing field calls fail with the
     * item itself rather than with the whole response.
     */
    private fun K24ProductItem.toHealthShopOrderProduct(): HealthShopOrderProduct {
        val productId = id ?: fail(this)
        val name = name ?: fail(this)
        val imageUrl = image.orEmpty()
        val quantity: Int = qty ?: fail(this)
        val price = price ?: fail(this)
        val epCategory = epCategory.orEmpty()
        return HealthShopOrderProduct(
            productId = productId,
            productName = name,
            imageUrl = imageUrl,
            quantity = quantity,
            price = price,
            epCategory = epCategory
        )
    }
}
