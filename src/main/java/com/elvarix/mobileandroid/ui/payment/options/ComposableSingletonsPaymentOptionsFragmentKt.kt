/*
 * Composable content for the payment options screen, each kept as a single top-level lambda value
 * that every use shares. One is a white "try again" label for a row slot, and one is a full-width
 * orange notice with an alert icon and same-day booking payment text. The other two are lazy list
 * items: one shows PaymentOptionPayOnlineInformation and one adds 32 dp of vertical space.
 */
package com.elvarix.mobileandroid.ui.payment.options

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * The RowScope receiver fits a slot whose content is laid out in a Row; the text colour comes from
 * the com.galralin.patient resources, not this module's R.
 */
internal val lambda1: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
        text = stringResource(R.string.try_again),
        color = colorResource(com.galralin.patient.R.color.primary_white)
    )
}

/**
 * The background comes before the padding in the modifier chain, so the orange fills the padded
 * area as well as the content.
 */
internal val lambda2: @Composable () -> Unit = {
    Column(
        modifier = Modifier
            .background(
                color = colorResource(id = com.galralin.patient.R.color.bg_orange2),
            )
            .fillMaxWidth()
            .padding(
                horizontal = dimensionResource(id = R.dimen.fragment_vertical_margin),
                vertical = dimensionResource(id = R.dimen.vertical_margin_medium)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Top alignment keeps the icon level with the first line of text when the message wraps.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Image(
                painter = painterResource(
                    id = R.drawable.ic_alert_circle
                ),
                contentDescription = "alert icon"
            )
            // The 12 dp start padding is the only gap between the icon and the text.
            ElvarixBodyContentTextRegular(
                modifier = Modifier.padding(start = 12.dp),
                text = stringResource(id = R.string.payment_online_same_day_booking_information)
            )
        }
    }
}

/**
 * The LazyItemScope receiver means this and lambda4 are only usable as lazy list item content.
 */
internal val lambda3: @Composable LazyItemScope.() -> Unit = {
    PaymentOptionPayOnlineInformation()
}

internal val lambda4: @Composable LazyItemScope.() -> Unit = {
    Spacer(Modifier.height(32.dp))
}
