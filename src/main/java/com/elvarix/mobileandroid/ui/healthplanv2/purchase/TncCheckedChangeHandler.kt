/*
 * Returns a checkbox callback: checking stores the current ISO 8601 time in the view model and
 * calls its tracking method, while unchecking does nothing, so any earlier time stays.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase

import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern

fun tncCheckedChangeHandler(
    viewModel: HealthPlanPurchaseViewModel
): (Boolean) -> Unit {
    return { checked: Boolean ->
        if (checked) {
            viewModel.currentDateTime.value = getCurrentDateTimeInIso8601Pattern()
            viewModel.trackMoEngageHealthPlanCheckoutPageTnC()
        }
    }
}
