/*
 * Converts a health plan order detail response into its domain entity, one field at a time. Each
 * nullable response field goes through orEmpty, and nested lists are mapped item by item, so the
 * entity is built without raw response types. When the whole data block is missing, a default
 * entity is returned instead.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.healthplanv2

import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.common.HowItWork
import com.elvarix.mobileandroid.data.repository.healthplanv2.model.common.IncludedServiceCount
import com.elvarix.mobileandroid.domain.orderdetail.entity.HealthPlanOrderDetailEntity

fun HealthPlanOrderDetailResponse.toEntity(): HealthPlanOrderDetailEntity {
    // The payload is read once into a local so the null check below smart-casts it for every field
    // access.
    val d = data
    return if (d != null) {
        // Only loyaltyPoint changes name, becoming earnedPoints. Service counts and how-it-works
        // steps are converted by toMapEntities, reached through with on each type's scope. A null
        // list skips the let and falls through to orEmpty.
        HealthPlanOrderDetailEntity(
            orderId = d.orderId.orEmpty(),
            orderStatus = d.orderStatus.orEmpty(),
            orderCreationDate = d.orderCreationDate.orEmpty(),
            amountOriginal = d.amountOriginal.orEmpty(),
            amountActual = d.amountActual.orEmpty(),
            amountTaxPpn = d.amountTaxPpn.orEmpty(),
            amountTaxPpnFree = d.amountTaxPpnFree.orEmpty(),
            amountTaxLevied = d.amountTaxLevied.orEmpty(),
            amountDiscount = d.amountDiscount.orEmpty(),
            earnedPoints = d.loyaltyPoint.orEmpty(),
            orderItems = d.orderItems?.map { item ->
                HealthPlanOrderDetailEntity.OrderItem(
                    code = item.code.orEmpty(),
                    name = item.name.orEmpty(),
                    imageUrl = item.imageUrl.orEmpty(),
                    duration = item.duration.orEmpty(),
                    includedServicesCount = item.includedServicesCount
                        ?.let { with(IncludedServiceCount) { it.toMapEntities() } }.orEmpty(),
                    originalAmount = item.originalAmount.orEmpty(),
                    actualAmount = item.actualAmount.orEmpty()
                )
            }.orEmpty(),
            howItWorks = d.howItWorks
                ?.let { with(HowItWork) { it.toMapEntities() } }
                .orEmpty(),
        )
    } else {
        // A reply such as {"data": null} lands here and gets an entity built entirely from its
        // constructor defaults.
        HealthPlanOrderDetailEntity()
    }
}
