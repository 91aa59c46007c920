/*
 * Converts parsed health-shop order responses, single or paginated, into domain entities with no
 * null fields. Each missing value gets a neutral default: empty string for text, 0 for integers,
 * BigDecimal(0) for the total price and an empty list for collections.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2.model.healthshop

import com.elvarix.mobileandroid.data.base.PaginationResponse
import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthshop.OrderHealthShopEntity
import java.math.BigDecimal

/**
 * A page with null content yields an empty list and totalPages 0, and each present order goes
 * through the single-order toEntity below.
 */
fun PaginationResponse<OrderHealthShopResponse>.toEntity(): PaginationEntity<OrderHealthShopEntity> {
    return PaginationEntity(
        totalPages = this.totalPages ?: 0,
        patientId = this.patientId ?: "",
        content = this.content?.map { it.toEntity() } ?: emptyList()
    )
}

/**
 * A null geolocation still becomes a Geolocation whose latitude and longitude are both empty
 * strings, so the entity never holds a null location.
 */
fun OrderHealthShopResponse.toEntity(): OrderHealthShopEntity {
    return OrderHealthShopEntity(
        orderId = this.orderId ?: "",
        patientId = this.patientId ?: "",
        patientName = this.patientName ?: "",
        orderType = this.orderType ?: "",
        orderAmount = this.orderAmount ?: 0,
        orderDate = this.orderDate ?: "",
        orderTime = this.orderTime ?: "",
        orderStatus = this.orderStatus ?: "",
        vendor = this.vendor ?: "",
        orderItems = this.orderItems?.map {
            // For each item, a null id, qty or price becomes 0 and a null name or image becomes an
            // empty string.
            OrderHealthShopEntity.OrderItem(
                id = it.id ?: 0,
                name = it.name ?: "",
                image = it.image ?: "",
                qty = it.qty ?: 0,
                price = it.price ?: 0
            )
        } ?: emptyList(),
        totalPrice = this.totalPrice ?: BigDecimal(0),
        geolocation = OrderHealthShopEntity.Geolocation(
            latitude = this.geolocation?.latitude ?: "",
            longitude = this.geolocation?.longitude ?: ""
        ),
        addressNote = this.addressNote ?: "",
        mobileNumber = this.mobileNumber ?: "",
        storeId = this.storeId ?: "",
        shippingMethod = this.shippingMethod ?: "",
        shippingFee = this.shippingFee ?: 0,
        rejectReason = this.rejectReason ?: "",
        latestUpdateTime = this.latestUpdateTime ?: ""
    )
}
