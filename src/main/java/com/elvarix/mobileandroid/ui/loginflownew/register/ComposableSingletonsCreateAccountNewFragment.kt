/*
 * Keeps the create-account screen's composable lambdas as values in one object, so each use gets
 * the same lambda instance. These are the two password-visibility icons and the terms and privacy
 * text.
 */
package com.elvarix.mobileandroid.ui.loginflownew.register

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.loginflownew.component.TncAndPpTextCreateAccount

object ComposableSingletonsCreateAccountNewFragment {
  internal val lambda1: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_visibility_on),
        contentDescription = "hide_password"
    )
  }

  internal val lambda2: @Composable () -> Unit = {
    Icon(
        painter = painterResource(id = R.drawable.ic_visibility_off),
        contentDescription = "show_password"
    )
  }

  /**
   * Takes its modifier from the caller and passes it unchanged to the terms text.
   */
  internal val lambda3: @Composable (Modifier) -> Unit = { modifier ->
    TncAndPpTextCreateAccount(
        modifier = modifier
    )
  }
}
