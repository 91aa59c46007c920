/*
 * Maps each consultation support type to a string; INCLINIC's value differs from its constant
 * name.
 */
package com.elvarix.mobileandroid.domain.consultation.usecase

enum class ConsultationSupportType(val value: String) {
    INCLINIC("IN_CLINIC"),
    ONLINE("ONLINE")
}
