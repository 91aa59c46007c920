/*
 * Shows a modal loading indicator: a dialog holding a 100 dp white square with a centred circular
 * progress spinner, inside a card with 8 dp rounded corners and 8 dp elevation. The dialog stays
 * up as long as the caller keeps composing it.
 */
package com.elvarix.mobileandroid.design.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

@Composable
fun ElvarixDialogLoading(
    onDismissRequest: () -> Unit = {}
) {
    // With back press and outside taps both disabled, the user cannot dismiss the spinner, so
    // removing it is up to the caller.
    Dialog(onDismissRequest = onDismissRequest, DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false)) {
        Card(
            elevation = CardDefaults.cardElevation(defaultElevation = 8.dp),
            colors = CardDefaults.cardColors(containerColor = Color.Transparent),
            shape = RoundedCornerShape(8.dp),
        ) {
            Box(
                contentAlignment = Alignment.Center,
                modifier = Modifier
                    .size(100.dp)
                    .background(Color.White),
            ) {
                CircularProgressIndicator()
            }
        }
    }
}
