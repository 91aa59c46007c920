/*
 * Subscription kinds, including COMBO, ALL and an UNKNOWN catch-all.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

enum class SubscriptionType {
    MEAL,
    EXERCISE,
    COMBO,
    ALL,
    UNKNOWN
}
