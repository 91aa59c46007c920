/*
 * Declares the hook a Dagger component uses to inject a MainActivity.
 */
package com.elvarix.mobileandroid.main;

public interface MainActivity_GeneratedInjector {
  void injectMainActivity(MainActivity mainActivity);
}
