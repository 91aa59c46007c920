/*
 * Lists two survey categories; declaration order fixes each constant's ordinal.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

enum class SurveyCategory {
    HS_ORDER,
    HS_AGENT,
}
