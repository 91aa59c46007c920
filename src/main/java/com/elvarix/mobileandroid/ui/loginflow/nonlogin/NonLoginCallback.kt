/*
 * A host implements this to learn whether the user chose sign-in or simply closed the sheet.
 */
package com.elvarix.mobileandroid.ui.loginflow.nonlogin

public interface NonLoginCallback {
  public fun onLoginClick()

  public fun onDismiss()
}
