/*
 * The two order card kinds: home service and onsite.
 */
package com.elvarix.mobileandroid.ui.orders.models

enum class OrderCardType {
    HOME_SERVICE,
    ONSITE,
}
