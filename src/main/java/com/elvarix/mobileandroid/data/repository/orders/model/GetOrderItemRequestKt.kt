/*
 * Maps the order date filter to an age value: past year gives "12m", past six months "6m",
 * otherwise "all".
 */
package com.elvarix.mobileandroid.data.repository.orders.model

import com.elvarix.mobileandroid.domain.orders.entity.DateFilter
import com.elvarix.mobileandroid.domain.orders.usecase.GetOrdersUseCase

fun GetOrdersUseCase.Param.toAge(): String {
    return when (this.age) {
        DateFilter.PAST_YEAR -> "12m"
        DateFilter.PAST_SIX_MONTHS -> "6m"
        else -> "all"
    }
}
