/*
 * Compose content for a sheet telling the user that an order's payment has expired. It shows a
 * title, a warning icon, a description that embeds the order id and one full-width button. The
 * sheet keeps no state of its own. Tapping the button only invokes onUpdateOrderStatus, so any
 * change to the order status, and any dismissal of the sheet, is done by the caller. A preview
 * renders the sheet with a sample id.
 */
package com.elvarix.mobileandroid.ui.orderdetail

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R as RItem
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.Spacer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixMediumText

// region ─── Internal composables ─────────────────────────────────────────────────────────────────

private val paymentFailedButtonContent: (@Composable RowScope.() -> Unit) = {
    ElvarixButtonText(
        text = stringResource(R.string.payment_details_payment_failed_button),
        textColor = colorResource(id = RItem.color.primary_white),
    )
}

// endregion


@Composable
fun PaymentExpiredSheet(
    orderId: String,
    onUpdateOrderStatus: () -> Unit
) {
    // The column fills the width on a white background, with 24dp of bottom padding against 16dp
    // on the other sides so the button stays clear of the sheet's lower edge.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .background(Color.White)
            .padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixMediumText(
            text = stringResource(R.string.my_orders_payment_expired_sheet_title),
            fontSize = 16.sp,
            fontWeight = FontWeight.SemiBold
        )
        Spacer(Modifier.height(32.dp))
        // A null contentDescription marks the warning icon as decorative, so accessibility
        // services skip it and read only the texts.
        Image(
            painter = painterResource(R.drawable.ic_warning),
            contentDescription = null,
            modifier = Modifier.size(80.dp)
        )
        Spacer(Modifier.height(16.dp))
        ElvarixMediumText(
            modifier = Modifier.fillMaxWidth(),
            text = stringResource(R.string.my_orders_payment_expired_sheet_desc, orderId),
            textAlign = TextAlign.Center,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
        )
        Spacer(Modifier.height(24.dp))
        // The first positional argument is the button's content lambda; it draws the button label
        // as medium text.
        ElvarixRoundedButtonWithColor(
            {
                ElvarixMediumText(text = stringResource(R.string.my_orders_payment_expired_sheet_button))
            },
            onClick = onUpdateOrderStatus,
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Preview with a fixed sample id and a no-op callback, used only for design-time rendering.
 */
@Composable
@Preview
fun PaymentExpiredSheetPreview() {
    PaymentExpiredSheet(
        orderId = "123123",
        onUpdateOrderStatus = {}
    )
}
