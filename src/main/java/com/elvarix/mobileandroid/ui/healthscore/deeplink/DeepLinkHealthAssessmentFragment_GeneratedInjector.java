/*
 * Declares one method that injects dependencies into a given DeepLinkHealthAssessmentFragment.
 */
package com.elvarix.mobileandroid.ui.healthscore.deeplink;

public interface DeepLinkHealthAssessmentFragment_GeneratedInjector {
  void injectDeepLinkHealthAssessmentFragment(
      DeepLinkHealthAssessmentFragment deepLinkHealthAssessmentFragment);
}
