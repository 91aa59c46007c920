/*
 * Declares the one method that fills a LoginFlowFragment's injected dependencies.
 */
package com.elvarix.mobileandroid.ui.loginflow;

public interface LoginFlowFragment_GeneratedInjector {
  void injectLoginFlowFragment(LoginFlowFragment loginFlowFragment);
}
