/*
 * Declares the member-injection method that fills a DeleteAccountFragment's dependencies.
 */
package com.elvarix.mobileandroid.ui.deleteaccount;

public interface DeleteAccountFragment_GeneratedInjector {
  void injectDeleteAccountFragment(DeleteAccountFragment deleteAccountFragment);
}
