/*
 * Returns a checkbox callback that stores the checked flag and records the current ISO 8601
 * timestamp.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import com.elvarix.mobileandroid.utils.getCurrentDateTimeInIso8601Pattern

fun updateTncChecked(viewModel: ConsultationSummaryViewModel): (Boolean) -> Unit = { checked ->
    viewModel.updateIsTncChecked(checked)
    viewModel.currentDateTime.value = getCurrentDateTimeInIso8601Pattern()
}
