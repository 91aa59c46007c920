/*
 * Holds composable lambdas as single shared values so callers can reuse them instead of building
 * new ones on each composition. Because they are vals of an object, each is created once. They
 * supply the bottom-bar content, a snackbar, and a reschedule button label.
 */
package com.elvarix.mobileandroid.ui.consultation.home

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.snackbar.ElvarixSnackbar
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

object ComposableSingletonsConsultationHomeScreenKt {
    internal val lambda1: @Composable () -> Unit = {
        ConsultationHomeScreenContentBottomBar()
    }

    /**
     * The title comes from each snackbar's own message, but the description is always the same
     * cancel-policy success string.
     */
    internal val lambda2: @Composable (SnackbarData) -> Unit = { snackbarData ->
        ElvarixSnackbar(
            title = snackbarData.message,
            description = stringResource(R.string.my_orders_cancel_policy_success_description)
        )
    }

    internal val lambda3: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(text = stringResource(R.string.order_reschedule_sheet_home_reschedule_consultation))
    }
}
