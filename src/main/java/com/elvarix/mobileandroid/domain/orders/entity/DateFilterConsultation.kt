/*
 * Lists the time ranges for filtering consultations, with three months instead of a year.
 */
package com.elvarix.mobileandroid.domain.orders.entity

enum class DateFilterConsultation {
    PAST_SIX_MONTHS,
    PAST_THREE_MONTHS,
    ALL,
}
