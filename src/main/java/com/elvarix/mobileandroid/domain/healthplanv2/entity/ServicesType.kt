/*
 * Kinds of service, with UNKNOWN as a catch-all value.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

enum class ServicesType {
    LAB_TEST,
    CONSULTATION,
    VACCINATION,
    UNKNOWN
}
