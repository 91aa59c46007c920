/*
 * Lab-test service types for order status, each pairing a key string from ConsultationTypeKey with
 * the string resource shown to the user; Unknown shows a dash.
 */
package com.elvarix.mobileandroid.ui.general.orderstatus.model

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

enum class LabTestServiceTypeOrderStatus(val key: String, @StringRes val textResId: Int) {
    Unknown("-", R.string.dash), // Fallback for unrecognized values
    HomeService(ConsultationTypeKey.HOME_SERVICE, R.string.my_orders_lab_test_home_service),
    GoToBranch(ConsultationTypeKey.GO_TO_BRANCH, R.string.my_orders_lab_test_visit_branch)
}
