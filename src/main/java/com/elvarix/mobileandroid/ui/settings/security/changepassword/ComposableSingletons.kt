/*
 * Holds one reusable composable lambda that renders the send-link button's label from string
 * resources, in upper case.
 */
package com.elvarix.mobileandroid.ui.settings.security.changepassword

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import java.util.Locale

internal object ComposableSingletons {
  // Content of the "send link" button on the change password screen
  internal val lambda1: @Composable RowScope.() -> Unit = @Composable {
    // Locale.ROOT keeps the uppercasing independent of the device locale's casing rules.
    ElvarixButtonText(
        text = stringResource(R.string.change_password_send_link_button).uppercase(Locale.ROOT)
    )
  }
}
