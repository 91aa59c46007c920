/*
 * Describes one onboarding page as three resource IDs: a background drawable, a title string and a
 * subtitle string. The companion holds a fixed list of three such pages. Callers resolve the IDs
 * through Android resources to get the images and text.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding

import com.elvarix.mobileandroid.R

data class HealthPlanOnBoardingItem(
    val backgroundImage: Int,
    val title: Int,
    val subtitle: Int
) {
    companion object {
        /**
         * Even though the name sounds like a function, this is a val. It is built once when the
         * companion initialises, and every access returns the same three items in first, second,
         * third order.
         */
        val generateOnboardingPageContentItems: List<HealthPlanOnBoardingItem> = listOf(
            HealthPlanOnBoardingItem(
                backgroundImage = R.drawable.bg_health_plan_main_first,
                title = R.string.health_plan_onboarding_title_first,
                subtitle = R.string.health_plan_onboarding_subtitle_first
            ),
            HealthPlanOnBoardingItem(
                backgroundImage = R.drawable.bg_health_plan_main_second,
                title = R.string.health_plan_onboarding_title_second,
                subtitle = R.string.health_plan_onboarding_subtitle_second
            ),
            HealthPlanOnBoardingItem(
                backgroundImage = R.drawable.bg_health_plan_main_third,
                title = R.string.health_plan_onboarding_title_third,
                subtitle = R.string.health_plan_onboarding_subtitle_third
            )
        )
    }
}
