package com.elvarix.mobileandroid.ui.orders.consultation

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.pills.FilterPill
import com.elvarix.mobileandroid.design.snackbar.ElvarixSnackbar

/**
 * Empty composable content
 */
internal val lambda1: @Composable () -> Unit = @Composable {}

/**
 * The bottom bar of the orders screen
 */
internal val lambda2: @Composable () -> Unit = @Composable {
    // Takes no arguments, so the bar looks the same whatever the screen state is. Held in a
    // top-level val, the same lambda instance is reused on every recomposition rather than a new
    // one being created.
    ConsultationContentBottomBar()
}

/**
 * The snackbar to be displayed in the orders screen
 */
internal val lambda3: @Composable (SnackbarData) -> Unit = @Composable { data ->
    ElvarixSnackbar(
        message = data.message,
        description = stringResource(R.string.my_orders_cancel_policy_success_description)
    )
}

/**
 * The pill used as the filter option
 */
internal val lambda4: @Composable (Modifier, String) -> Unit = @Composable { modifier, label ->
    FilterPill(modifier = modifier, label = label)
}
