/*
 * Declares the single method through which a component injects dependencies into an
 * ExistAccountSyncFragment.
 */
package com.elvarix.mobileandroid.ui.loginflownew.existaccountsync;

public interface ExistAccountSyncFragment_GeneratedInjector {
  void injectExistAccountSyncFragment(ExistAccountSyncFragment existAccountSyncFragment);
}
