/*
 * Turns a health plan orders response into domain entities, replacing each null string or amount
 * through orEmpty so that callers get no nulls. The top-level toEntity walks each order and hands
 * its items to the list extension below. That extension builds the same item type that the order
 * detail domain uses.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2.model.healthplanv2

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthPlanOrderDetailEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.healthplanv2.OrderHealthPlanEntity
import com.elvarix.mobileandroid.utils.getFormattedDateFromString

/**
 * A null data array gives an empty list instead of null. Only purchaseDate is reformatted;
 * purchaseDateTime is passed on as received.
 */
fun OrderHealthPlanResponse.toEntity(): List<OrderHealthPlanEntity> {
    return data?.map {
        OrderHealthPlanEntity(
            id = it.id.orEmpty(),
            purchaseDate = getFormattedDateFromString(
                dateString = it.purchaseDate.orEmpty(),
                stringPattern = "yyyy-MM-dd",
                dateFormat = "dd MMM yyyy"
            ),
            purchaseDateTime = it.purchaseDateTime.orEmpty(),
            status = it.status.orEmpty(),
            orderItems = it.orderItems.toEntity()
        )
    }.orEmpty()
}

/**
 * Declared on a nullable list, so a missing order_items key maps to an empty list.
 */
fun List<OrderHealthPlanResponse.OrderItem>?.toEntity(): List<HealthPlanOrderDetailEntity.OrderItem> {
    return this?.map {
        // The response field discountedAmount is stored under the entity name discountAmount. The
        // product_type string, or its fallback, is wrapped unchanged in Product.Type.
        HealthPlanOrderDetailEntity.OrderItem(
            code = it.code.orEmpty(),
            name = it.name.orEmpty(),
            duration = it.duration.orEmpty(),
            originalAmount = it.originalAmount.orEmpty(),
            actualAmount = it.actualAmount.orEmpty(),
            discountAmount = it.discountedAmount.orEmpty(),
            productType = Product.Type(it.productType.orEmpty())
        )
    }.orEmpty()
}
