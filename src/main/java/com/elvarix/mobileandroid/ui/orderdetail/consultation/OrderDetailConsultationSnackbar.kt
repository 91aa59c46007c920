/*
 * Renders a snackbar titled with the posted message, under a fixed cancel-success description.
 */
package com.elvarix.mobileandroid.ui.orderdetail.consultation

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.snackbar.ElvarixSnackbar

@Composable
fun OrderDetailConsultationSnackbar(snackbarData: SnackbarData) {
    ElvarixSnackbar(
        title = snackbarData.message,
        description = stringResource(id = R.string.my_orders_cancel_policy_success_description),
    )
}
