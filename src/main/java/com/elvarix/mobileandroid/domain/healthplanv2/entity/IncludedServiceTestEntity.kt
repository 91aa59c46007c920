/*
 * Describes an included service by string type, subtype and count, all defaulted.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

data class IncludedServiceTestEntity(
    val type: String = "",
    val subtype: String = "",
    val count: Int = 0,
) {
    /**
     * Three service kinds; the type field itself stays a plain String.
     */
    enum class Type {
        LAB_TEST, CONSULTATION, VACCINATION
    }
}
