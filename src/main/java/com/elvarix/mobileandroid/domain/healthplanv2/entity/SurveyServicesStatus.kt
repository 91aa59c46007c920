/*
 * Statuses a survey service can hold, including NA, EXPIRED and UNKNOWN.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

enum class SurveyServicesStatus {
    INCOMPLETE,
    BOOKED,
    COMPLETED,
    NA,
    EXPIRED,
    UNKNOWN,
}
