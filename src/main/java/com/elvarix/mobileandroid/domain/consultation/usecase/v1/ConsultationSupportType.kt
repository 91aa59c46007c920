/*
 * Pairs each consultation support mode with the string value it carries.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase.v1

enum class ConsultationSupportType(val value: String) {
    INCLINIC("IN_CLINIC"), ONLINE("ONLINE")
}
