/*
 * Declares the method a Dagger component implements to fill the dependencies of a
 * SecuritySettingFragment.
 */
package com.elvarix.mobileandroid.ui.settings.security;

public interface SecuritySettingFragment_GeneratedInjector {
  void injectSecuritySettingFragment(SecuritySettingFragment securitySettingFragment);
}
