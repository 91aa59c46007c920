/*
 * Wraps the visit status, uppercased, in OrderVisitStatus. A missing status becomes an empty
 * string.
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.elvarix.mobileandroid.domain.orders.entity.OrderVisitStatus

fun OrderDetailStatusResponse.toEntity(): OrderVisitStatus{
    return OrderVisitStatus(this.visitStatus?.uppercase() ?: "")
}
