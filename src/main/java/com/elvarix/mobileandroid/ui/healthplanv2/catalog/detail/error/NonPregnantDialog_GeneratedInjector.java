/*
 * Declares a single entry point for injecting a NonPregnantDialog's dependencies.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.error;

public interface NonPregnantDialog_GeneratedInjector {
  void injectNonPregnantDialog(NonPregnantDialog nonPregnantDialog);
}
