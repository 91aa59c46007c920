/*
 * Converts a health shop order detail response into its domain entity, passing each nullable
 * response field through orEmpty so the entity is built from non-null defaults instead of nulls.
 * The mapping keeps no state and has no call order, so it can be called on any response instance.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.healthshop

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthShopOrderDetailEntity

/**
 * Metode ini berfungsi untuk mapping data order detail health shop
 */
fun HealthShopOrderDetailResponse.toEntity(): HealthShopOrderDetailEntity {
    // Named arguments tie each entity field to its source regardless of parameter order.
    // Geolocation is always constructed, even when the response geolocation is null, from orEmpty
    // applied to null latitude and longitude.
    return HealthShopOrderDetailEntity(
        orderId = orderId.orEmpty(),
        orderStatusNew = orderStatusNew.orEmpty(),
        orderType = orderType.orEmpty(),
        orderDate = orderDate.orEmpty(),
        orderTime = orderTime.orEmpty(),
        orderStatus = orderStatus.orEmpty(),
        orderAmount = orderAmount.orEmpty(),
        patientId = patientId.orEmpty(),
        patientName = patientName.orEmpty(),
        vendor = vendor.orEmpty(),
        vendorOrderReference = vendorOrderReference.orEmpty(),
        orderItems = orderItems?.map {
            // OrderItem is built positionally, so these arguments must follow its constructor
            // order of id, name, image, qty, price. A null orderItems list becomes an empty list
            // through the trailing orEmpty.
            HealthShopOrderDetailEntity.OrderItem(
                it.id.orEmpty(),
                it.name.orEmpty(),
                it.image.orEmpty(),
                it.qty.orEmpty(),
                it.price.orEmpty()
            )
        }.orEmpty(),
        geolocation = HealthShopOrderDetailEntity.Geolocation(
            geolocation?.latitude.orEmpty(),
            geolocation?.longitude.orEmpty()
        ),
        addressName = addressName.orEmpty(),
        addressNote = addressNote.orEmpty(),
        mobileNumber = mobileNumber.orEmpty(),
        storeId = storeId.orEmpty(),
        shippingMethod = shippingMethod.orEmpty(),
        deliveryStatus = deliveryStatus.orEmpty(),
        shippingNumber = shippingNumber.orEmpty(),
        trackingUrl = trackingUrl.orEmpty(),
        rejectReason = rejectReason.orEmpty(),
        latestUpdateTime = latestUpdateTime.orEmpty(),
        refundReference = refundReference.orEmpty(),
        shippingFee = shippingFee.orEmpty(),
        taxPPN      = taxPPN.orEmpty(),
        taxLevi     = taxLevi.orEmpty(),
        totalTax    = totalTax.orEmpty(),
        discount    = discount.orEmpty(),
        totalPrice  = totalPrice.orEmpty(),
    )
}
