/*
 * Defines two private button labels for the doctor list screen. One is full-width, centered and
 * uppercase. The other is a plain try-again label.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

@Composable
private fun RowScope.DoctorListScreenButtonLabel() {
  // Fills the row width and centers its text, while the alternate label keeps the default width,
  // alignment and casing.
  ElvarixButtonText(
    modifier = Modifier.fillMaxWidth(),
    text = stringResource(R.string.chat_with_doctor_bottom_button).uppercase(),
    textAlign = TextAlign.Center
  )
}

@Composable
private fun RowScope.DoctorListScreenButtonAltLabel() {
  ElvarixButtonText(text = stringResource(R.string.try_again))
}
