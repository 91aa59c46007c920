/*
 * Renders a full-width bottom bar: a white, shadowed card holding one rounded black button whose
 * label, enabled state and click action come from the caller, plus a preview showing it enabled
 * with sample text.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R

@Composable
@Preview
fun FullButtonBottomSheetRevampPreview() {
    FullButtonBottomSheetRevamp(
        buttonText = "Continue",
        isEnabled = true
    )
}
/**
 * Only buttonText is required; isEnabled defaults to true and onClick to a no-op, so a bare call
 * draws a clickable button that does nothing.
 */
@Composable
fun FullButtonBottomSheetRevamp(
    buttonText: String,
        isEnabled: Boolean = true,
    onClick: () -> Unit = {}
) {
    androidx.compose.material.Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(16.dp),
        backgroundColor = colorResource(id = R.color.primary_white)
    ) {

        // The 16dp padding insets the button from every card edge.
        Row(
            modifier = Modifier
                .padding(16.dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {

            // With isEnabled false, the Material Button ignores clicks and draws its disabled
            // colors in place of the black background.
            Button(
                onClick = onClick,
                modifier = Modifier.fillMaxWidth(),
                enabled = isEnabled,
                shape = RoundedCornerShape(size = 25.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = R.color.primary_black)
                )
            ) {
                // The 5dp padding adds to the button's own content padding.
                ElvarixButtonText(modifier= Modifier.padding(5.dp),text = buttonText)
            }


        }
    }
}
