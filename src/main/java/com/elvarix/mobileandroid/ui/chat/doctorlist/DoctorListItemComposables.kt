/*
 * Provides the uppercase chat-now label for a button row inside a doctor list item.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

@Composable
fun RowScope.DoctorListItemButtonLabel() {
  // The string resource is uppercased at runtime and drawn at a fixed 10 sp size.
  ElvarixButtonText(
    fontSize = 10.sp,
    text = stringResource(R.string.chat_with_doctor_chat_now).uppercase()
  )
}
