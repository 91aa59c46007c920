package com.elvarix.mobileandroid.ui.orderdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R as RItem

// region ─── Internal composables ─────────────────────────────────────────────────────────────────

private val paymentFailedButtonContent: (@Composable RowScope.() -> Unit) = {
    ElvarixButtonText(
        text = stringResource(R.string.payment_details_payment_failed_button),
        textColor = colorResource(id = RItem.color.primary_white),
    )
}

// endregion
