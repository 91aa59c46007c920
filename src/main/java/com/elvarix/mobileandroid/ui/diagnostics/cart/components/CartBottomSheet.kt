/*
 * Shows a full-width bottom card with the amount still to be paid on the left and one action
 * button on the right. The caller owns all state: it passes the price, the current checkout step,
 * whether the button is enabled, and the click handler. The composable only formats and lays these
 * out. The price goes through toCurrency and into a string resource. The button label is picked
 * from the checkout step.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.cart.model.CartProgressState
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleBoldText
import com.elvarix.mobileandroid.utils.toCurrency
import com.galralin.patient.R as PatientR

import java.math.BigDecimal

import java.util.Locale

/**
 * The composable is stateless and redraws whenever its inputs change. buttonEnabledState defaults
 * to true, so the button is clickable unless the caller turns it off.
 */
@Composable
fun CartBottomSheet(
    modifier: Modifier = Modifier,
    actualPrice: BigDecimal,
    progressState: CartProgressState,
    isHomeService: Boolean = false,
    buttonEnabledState: Boolean = true,
    onClick: () -> Unit,
){
    // fillMaxWidth lets the card span the sheet, and the 16dp shadow lifts it visually off
    // whatever sits behind it.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(16.dp),
        backgroundColor = colorResource(id = PatientR.color.primary_white)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {

            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                ElvarixBodyContentText(
                    text = stringResource(R.string.to_be_paid)
                )

                Row (
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ){
                    // The currency string from toCurrency is passed as the format argument of the
                    // test_price resource, so the resource controls where it sits in the text.
                    ElvarixCardTitleBoldText(
                        modifier = Modifier.padding(end = 4.dp),
                        text = stringResource(R.string.test_price, actualPrice.toCurrency())
                    )
                }
            }

            // The weighted Spacer takes all leftover width in the Row, which pushes the button to
            // the right edge.
            Spacer(modifier = Modifier.weight(1f))

            Button(
                onClick = { onClick() },
                enabled = buttonEnabledState,
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = PatientR.color.primary_black))
            ) {
                // This when is used as an expression, so it must cover every CartProgressState
                // value; a new state fails to compile until it gets a label here. Locale.ROOT
                // keeps uppercasing the same on every device locale.
                ElvarixButtonText(
                    text = stringResource(
                        id = when (progressState) {
                            CartProgressState.Cart -> R.string.book_test_appointment
                            CartProgressState.Schedule -> R.string.payment_proceed
                            CartProgressState.Payment -> R.string.action_make_payment
                        }
                    ).uppercase(Locale.ROOT),
                    textAlign = TextAlign.Center
                )
            }
        }
    }
}
