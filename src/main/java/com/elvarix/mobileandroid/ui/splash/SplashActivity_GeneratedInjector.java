/*
 * Declares the method through which Hilt injects SplashActivity's fields.
 */
package com.elvarix.mobileandroid.ui.splash;

public interface SplashActivity_GeneratedInjector {
  void injectSplashActivity(SplashActivity splashActivity);
}
