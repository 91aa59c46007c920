/*
 * Describes one onboarding page as three Int resource ids for its image, title and subtitle.
 */
package com.elvarix.mobileandroid.ui.onboarding.components

import com.elvarix.mobileandroid.R

data class OnboardingPageContentItem(
  val image : Int,
  val title : Int,
  val subtitle: Int
) {

  companion object {

    /**
     * Built once in the companion object: three entries in a fixed order, holding the first,
     * second and third sets of page resources at positions 0 to 2.
     */
    val generateOnboardingPageContentItems = listOf(
      OnboardingPageContentItem(R.drawable.onboarding_1_new,
        R.string.onboarding_page_content_1_title,
        R.string.onboarding_page_content_1_subtitle),
      OnboardingPageContentItem(R.drawable.onboarding_2_new,
        R.string.onboarding_page_content_2_title,
        R.string.onboarding_page_content_2_subtitle),
      OnboardingPageContentItem(R.drawable.onboarding_3_new,
        R.string.onboarding_page_content_3_title,
        R.string.onboarding_page_content_3_subtitle)
    )
  }
}
