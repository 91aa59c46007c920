/*
 * Shows an alert dialog whose confirm button and outside dismissal both call the same onDismiss
 * callback, so closing it is left to the caller.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat.components

import androidx.compose.material.AlertDialog
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable

@Composable
fun ConsultationChatDialog(
    onDismiss: () -> Unit,
) {
    AlertDialog(
        onDismissRequest = onDismiss,
        confirmButton = {
            TextButton(
                onClick = onDismiss
            ) {

            }
        },
        text = {

        }
    )
}
