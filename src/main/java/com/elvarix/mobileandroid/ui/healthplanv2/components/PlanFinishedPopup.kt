/*
 * Shows a modal dialog that announces a finished plan, with a close icon, a fixed illustration,
 * title and subtitle text supplied by the caller, and a full-width action button. All of the
 * content sits in the dialog's buttons slot as one centered column, so the dialog has no separate
 * title or text area. The corner icon and the action button both call the same onClose lambda. The
 * dialog stays on screen for as long as the caller keeps composing it, so onClose is where the
 * caller must stop showing it.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.AlertDialog
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText

/**
 * The three strings are shown exactly as given. An empty string leaves that line blank, but its
 * surrounding spacing remains.
 */
@Composable
fun PlanFinishedPopup(title: String, subTitle: String, buttonLabel: String, onClose: () -> Unit) {
    // Sets an 8dp corner radius, which is passed to the dialog as its shape in the last argument.
    val shape: RoundedCornerShape =  RoundedCornerShape(8.dp)

    // Because onDismissRequest is empty, a back press or a tap outside the dialog does nothing.
    // The user can only leave the dialog through onClose.
    AlertDialog(
        onDismissRequest = { },
        buttons = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp, vertical = 16.dp),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                // Close button
                Row(
                    Modifier
                        .fillMaxWidth()
                        .height(20.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // The row's End arrangement places this icon at the right edge, and the row's
                    // fixed 20dp height limits how much vertical space the icon row takes. The 6dp
                    // top padding moves the icon down within that row.
                    Image(
                        painter = painterResource(id = R.drawable.ic_close),
                        contentDescription = "",
                        modifier = Modifier
                            .padding(top = 6.dp)
                            .clickable { onClose() }
                    )
                }

                // Fire Circle
                Image(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_fire_calorie),
                    contentDescription = "",
                    modifier = Modifier
                        .size(70.dp)
                        .clickable { }
                )

                // Spacing runs 16dp below the illustration, then 16dp below the title, then 32dp
                // before the button.
                Spacer(modifier = Modifier.height(16.dp))

                // Title
                ElvarixStandardText(
                    text = title,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                )

                Spacer(modifier = Modifier.height(16.dp))

                // Subtitle
                ElvarixStandardText(
                    text = subTitle,
                    fontSize = 14.sp,
                    fontWeight = FontWeight.Normal,
                    textAlign = TextAlign.Center
                )

                // This larger gap separates the text block from the action button. The button also
                // has 10dp of bottom padding, which is added to the column's 16dp vertical
                // padding.
                Spacer(modifier = Modifier.height(32.dp))

                // Close action button
                ElvarixRoundedButtonWithColor(
                    onClick = { onClose() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(bottom = 10.dp),
                    content = {
                        ElvarixButtonText(
                            text = buttonLabel,
                            textAlign = TextAlign.Center
                        )
                    }
                )
            }
        },
        shape = shape
    )
}
