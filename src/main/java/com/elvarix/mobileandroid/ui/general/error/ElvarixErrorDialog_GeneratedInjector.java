package com.elvarix.mobileandroid.ui.general.error;

/**
 * Hilt's component implements this to fill the injected fields of ElvarixErrorDialog.
 */
public interface ElvarixErrorDialog_GeneratedInjector {
  void injectElvarixErrorDialog(ElvarixErrorDialog elvarixErrorDialog);
}
