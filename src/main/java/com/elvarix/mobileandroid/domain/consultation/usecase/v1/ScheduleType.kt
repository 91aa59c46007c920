/*
 * Pairs each schedule kind with a fixed string kept in value.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

enum class ScheduleType(val value: String) {
    INCLINIC("IN_CLINIC"),
    ONLINE("ONLINE_CONSULT"),
    VACCINATION("VACCINATION")
}
