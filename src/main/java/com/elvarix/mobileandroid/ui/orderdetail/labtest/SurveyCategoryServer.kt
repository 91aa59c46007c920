/*
 * Lists two survey categories; each constant's name is its string form.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

enum class SurveyCategoryServer {
    HOME_SERVICE_ORDER,
    HOME_SERVICE_AGENT,
}
