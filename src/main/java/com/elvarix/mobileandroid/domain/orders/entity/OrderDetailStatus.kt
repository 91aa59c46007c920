package com.elvarix.mobileandroid.domain.orders.entity

/**
 * There are only two entries, so a when over this enum needs no else branch.
 */
enum class OrderDetailStatus {
    HOME_SERVICE,
    ONSITE,
}
