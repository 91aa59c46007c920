/*
 * Declares the method a Hilt component uses to inject a NonLoginDialog.
 */
package com.elvarix.mobileandroid.ui.loginflow.nonlogin;

public interface NonLoginDialog_GeneratedInjector {
  void injectNonLoginDialog(NonLoginDialog nonLoginDialog);
}
