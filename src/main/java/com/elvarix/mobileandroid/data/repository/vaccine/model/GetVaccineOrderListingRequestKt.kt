/*
 * Maps the listing filter's age onto the short age code used for vaccine order listing requests.
 */
@file:JvmName("GetVaccineOrderListingRequestKt")

package com.elvarix.mobileandroid.data.repository.vaccine.model

import com.elvarix.mobileandroid.domain.orders.entity.DateFilter
import com.elvarix.mobileandroid.domain.vaccine.usecase.GetVaccineOrderListingUseCase

/**
 * For example, PAST_YEAR gives "12m"; any DateFilter value not listed here falls through to "all".
 */
fun GetVaccineOrderListingUseCase.Param.toAge() = when (this.age) {
    DateFilter.PAST_SIX_MONTHS -> "6m"
    DateFilter.PAST_YEAR -> "12m"
    else -> "all"
}
