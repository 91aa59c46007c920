/*
 * Holds one shared string constant whose value is the lowercase word all.
 */
package com.elvarix.mobileandroid.ui.ordersnew.model

object Constants {
    const val all = "all"
}
