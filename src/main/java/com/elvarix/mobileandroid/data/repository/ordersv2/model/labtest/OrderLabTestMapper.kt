/*
 * Converts paginated lab-test order responses into domain entities, replacing missing fields with
 * defaults so domain code mostly sees non-null values. The page mapper hands each content item to
 * the single-order mapper below.
 */
package com.elvarix.mobileandroid.data.repository.ordersv2.model.labtest

import com.elvarix.mobileandroid.data.base.PaginationResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.base.PaginationEntity
import com.elvarix.mobileandroid.domain.ordersv2.entity.labtest.OrderLabTestEntity
import com.elvarix.mobileandroid.utils.toDateOrNull
import java.math.BigDecimal

fun PaginationResponse<OrderLabTestResponse>.toEntity(): PaginationEntity<OrderLabTestEntity> {
    // A null page count becomes 0 and a null content list becomes empty, so a response with
    // neither yields zero pages and no items.
    return PaginationEntity(
        totalPages = this.totalPages ?: 0,
        patientId = this.patientId.orEmpty(),
        content = this.content?.map {
            it.toEntity()
        }.orEmpty()
    )
}

fun OrderLabTestResponse.toEntity(): OrderLabTestEntity {
    // Only the purchase date is parsed, against the pattern yyyy-MM-dd, and it can stay null;
    // other dates pass through as strings. Null or empty test names both give emptyList, null
    // prices become BigDecimal(0), and the Boolean flags fall back to false.
    return OrderLabTestEntity(
        id = this.id.orEmpty(),
        purchaseDate = this.purchaseDate?.toDateOrNull("yyyy-MM-dd"),
        status = this.status.orEmpty(),
        testDate = this.testDate.orEmpty(),
        testNames = if (this.testNames.isNullOrEmpty()) emptyList() else this.testNames,
        orderDeliveryType = this.orderDeliveryType.orEmpty(),
        includedTestCount = this.includedTestCount.orEmpty(0),
        originalPrice = this.originalPrice ?: BigDecimal(0),
        discountedPrice = this.discountedPrice ?: BigDecimal(0),
        finalPrice = this.finalPrice ?: BigDecimal(0),
        rescheduled = this.rescheduled.orEmpty(false),
        rescheduleEligible = this.rescheduleEligible.orEmpty(false),
        rescheduleStartDate = this.rescheduleStartDate.orEmpty(),
        rescheduleLimitDate = this.rescheduleLimitDate.orEmpty(),
        visitStatus = this.visitStatus.orEmpty(),
        isReviewed = this.isReviewed.orEmpty(false)
    )
}
