package com.elvarix.mobileandroid.ui.orderdetail.labtest

/**
 * Has no expanded value; the sheet is either at collapsed height or hidden.
 */
enum class RescheduleSummarySheetContent {
    /**
     * For default collapsed height
     */
    SHOW,

    /**
     * For hide bottomSheet
     */
    HIDE
}
