/*
 * Provides the order-now button label as one composable lambda held in an object, so callers can
 * pass it straight into a button's RowScope content slot.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R as PatientR

object ChatItemComposables {

    /**
     * Uppercases the localized action string each time it composes, and pads both sides with the
     * patient module's margin_2 dimension.
     */
    val orderNowLabel: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(
            modifier = Modifier.padding(
                start = dimensionResource(PatientR.dimen.margin_2),
                end = dimensionResource(PatientR.dimen.margin_2)
            ),
            label = stringResource(id = R.string.action_order_now).uppercase()
        )
    }
}
