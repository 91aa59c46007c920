package com.elvarix.mobileandroid.ui.general.error;

/**
 * Hilt's component implements this to fill the injected fields of ElvarixFullPageErrorFragment.
 */
public interface ElvarixFullPageErrorFragment_GeneratedInjector {
  void injectElvarixFullPageErrorFragment(ElvarixFullPageErrorFragment elvarixFullPageErrorFragment);
}
