package com.elvarix.mobileandroid.ui.payment

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR
import java.util.Locale

// Vaccine orders get a "back to home" link; all other orders get the order details button.
@Composable
fun PaymentFooterView(forVaccine: Boolean,
                      onHomeClicked: () -> Unit,
                      onOrdersClicked: () -> Unit
) {
    if (forVaccine == true) {
        Row(
            modifier = Modifier
                .padding(dimensionResource(id = PatientR.dimen.margin_2))
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {

            // Uppercasing with Locale.ROOT keeps the label the same on every device, since the
            // device locale could otherwise change how some letters are uppercased.
            val goBackText =
                stringResource(id = R.string.back_to_home)
                    .uppercase(Locale.ROOT)


            // Padding comes before clickable, so the 16dp gap below the text is not part of the
            // tap area.
            ElvarixBodyTitleTextWithColorAndFont(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .clickable {
                        onHomeClicked.invoke()
                    },
                text = goBackText,
                color = R.color.term_and_condition_color,
                fontSize = 12.sp,
                fontWeight = FontWeight.Bold

            )
        }
    } else {
        // Only the order callback is passed on; onHomeClicked is never called in this branch.
        PaymentViewMyOrderFooterView(onOrdersClicked = onOrdersClicked)
    }
}

@Composable
fun PaymentViewMyOrderFooterView(
    onOrdersClicked: () -> Unit
) {

    FullButtonBottomSheet(
        title = stringResource(id = R.string.payment_success_go_to_order_details)
    ) {
        onOrdersClicked.invoke()
    }

}

@Composable
fun PaymentNoteView(modifier: Modifier = Modifier) {
    // The caller's modifier is applied before the background, so any padding it carries sits
    // outside the orange fill.
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxWidth()
            .background(colorResource(PatientR.color.bg_orange)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Both note texts use the same start inset so they line up as one block.
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = PatientR.dimen.margin_2p25),
                    top = dimensionResource(id = PatientR.dimen.margin_2)
                ),
            text = stringResource(id = R.string.payment_success_note),
            color = PatientR.color.text_color_black,
            fontSize = 11.sp,
            fontWeight = FontWeight.Medium,
        )
        // The larger bottom margin here is the only space between the note text and the bottom
        // edge of the orange background.
        ElvarixBodyTitleTextWithColorAndFont(
            modifier = Modifier
                .padding(
                    start = dimensionResource(id = PatientR.dimen.margin_2p25),
                    top = dimensionResource(id = PatientR.dimen.margin_0p25),
                    bottom = dimensionResource(id = PatientR.dimen.margin_5)
                ),
            text = stringResource(id = R.string.payment_success_note_details),
            color = PatientR.color.sys_grey_5,
            fontSize = 12.sp,
            fontWeight = FontWeight.Medium,
        )
    }
}
