/*
 * Declares the hook a Dagger component uses to fill an EngageDemoFragment's injected fields.
 */
package com.elvarix.mobileandroid.engage;

public interface EngageDemoFragment_GeneratedInjector {
  void injectEngageDemoFragment(EngageDemoFragment engageDemoFragment);
}
