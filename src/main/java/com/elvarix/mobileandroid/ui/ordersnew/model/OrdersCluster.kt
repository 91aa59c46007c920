/*
 * Names the two order list groupings, each with a lowercase string key.
 */
package com.elvarix.mobileandroid.ui.ordersnew.model

enum class OrdersCluster(val key: String) {
    ACTIVE(key = "active"),
    HISTORY(key = "history"),
}
