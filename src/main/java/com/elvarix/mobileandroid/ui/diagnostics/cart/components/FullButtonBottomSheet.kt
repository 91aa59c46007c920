/*
 * Draws a full-width, elevated white card that acts as a bottom action bar. It shows a black
 * primary button and, when asked, a white outlined secondary button stacked beneath it. While
 * loading, a loading indicator takes the place of both buttons. All state and both click callbacks
 * come from the caller; the composable holds no state of its own.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.galralin.patient.R

/**
 * isEnabled affects only the primary button, since the secondary button is given no enabled
 * argument. maxLines is passed to both labels, and the default Int.MAX_VALUE lets a long label
 * wrap freely.
 */
@Composable
fun FullButtonBottomSheet(
    modifier: Modifier = Modifier,
    buttonText: String,
    buttonTextSecondary : String = "",
    isEnabled: Boolean = true,
    isLoading: Boolean = false,
    horizontalPadding: Dp = 30.dp,
    verticalPadding: Dp = 20.dp,
    isUseSecondaryBtn: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    onClickSecondary: () -> Unit = {},
    onClick: () -> Unit = {}
) {
    // The caller's modifier comes first, so fillMaxWidth and the 16dp shadow are applied after any
    // size or offset the caller sets.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(16.dp),
        backgroundColor = colorResource(id = R.color.primary_white)
    ) {
        // The padding sits inside the card, so horizontalPadding and verticalPadding inset the
        // buttons from the card's edges without shrinking the card itself.
        Row(
            Modifier
                .padding(horizontal = horizontalPadding, vertical = verticalPadding)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // When isLoading is true, the indicator replaces the whole button column, so neither
            // onClick nor onClickSecondary can be triggered until loading ends.
            if (isLoading) {
                LoadingIndicator(modifier = Modifier.fillMaxWidth())
            } else {
                Column {
                    Button(
                        onClick = onClick,
                        modifier = Modifier.fillMaxWidth(),
                        enabled = isEnabled,
                        shape = RoundedCornerShape(25.dp),
                        colors = ButtonDefaults.buttonColors(
                            backgroundColor = colorResource(R.color.primary_black)
                        )
                    ) {
                        // The label turns sys_grey_4 when the button is disabled and primary_white
                        // when enabled, so its colour always matches the button's enabled state.
                        ElvarixButtonText(
                            modifier = Modifier.padding(5.dp),
                            text = buttonText,
                            color = colorResource(
                                if (isEnabled) R.color.primary_white else R.color.sys_grey_4
                            ),
                            maxLines = maxLines
                        )
                    }
                    // buttonTextSecondary defaults to an empty string, so setting this flag
                    // without supplying text draws a secondary button with a blank label.
                    if (isUseSecondaryBtn) {
                        // The 8dp top padding separates this button from the primary one. Its
                        // outlined look comes from the 1dp black border on a white background.
                        Button(
                            onClick = onClickSecondary,
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = 8.dp),
                            shape = RoundedCornerShape(25.dp),
                            border = BorderStroke(1.dp, Color.Black),
                            colors = ButtonDefaults.buttonColors(
                                backgroundColor = colorResource(R.color.primary_white)
                            )
                        ) {
                            ElvarixButtonText(
                                modifier = Modifier.padding(4.dp),
                                text = buttonTextSecondary,
                                color = colorResource(R.color.primary_black),
                                maxLines = maxLines
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * The preview shows the two-button layout using default enabled and non-loading values, with both
 * callbacks left empty.
 */
@Preview(showBackground = true)
@Composable
fun FullButtonBottomSheetPreview() {
    FullButtonBottomSheet(
        buttonText = "Lanjut",
        buttonTextSecondary = "Kembali",
        isUseSecondaryBtn = true,
    )
}
