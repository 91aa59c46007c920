/*
 * Lists the time ranges that orders can be filtered by.
 */
package com.elvarix.mobileandroid.domain.orders.entity

enum class DateFilter {
    PAST_SIX_MONTHS,
    PAST_YEAR,
    ALL,
}
