/*
 * Declares the hook a Dagger component uses to inject the ElvarixApplication.
 */
package com.elvarix.mobileandroid.main;

public interface ElvarixApplication_GeneratedInjector {
  void injectElvarixApplication(ElvarixApplication elvarixApplication);
}
