/*
 * Declares the hook a Dagger component uses to inject a DeepLinkActivity.
 */
package com.elvarix.mobileandroid.main;

public interface DeepLinkActivity_GeneratedInjector {
  void injectDeepLinkActivity(DeepLinkActivity deepLinkActivity);
}
