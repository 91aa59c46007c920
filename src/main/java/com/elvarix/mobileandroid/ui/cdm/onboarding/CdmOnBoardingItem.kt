/*
 * Describes one onboarding page as three resource ids: a background drawable, a title string and a
 * subtitle string. The companion holds the fixed, ordered list of pages.
 */
package com.elvarix.mobileandroid.ui.cdm.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R

/**
 * Fields are resource ids, not resolved values. The annotations let lint check that drawable and
 * string ids are passed to the right places.
 */
data class CdmOnBoardingItem(
    @DrawableRes val backgroundImage: Int,
    @StringRes val title: Int,
    @StringRes val subtitle: Int,
) {
    companion object {

        /**
         * A property, not a function, so the list is built once with the companion object and
         * shared. It has three entries: index 0 uses the first drawable and strings, and index 2
         * uses the third.
         */
        val generateOnboardingPageContentItems =
            listOf(
                CdmOnBoardingItem(
                    backgroundImage = R.drawable.bg_usp_cdm_diabetes_first,
                    title = R.string.cdm_onboarding_title_first,
                    subtitle = R.string.cdm_onboarding_subtitle_first,
                ),
                CdmOnBoardingItem(
                    backgroundImage = R.drawable.bg_usp_cdm_diabetes_second,
                    title = R.string.cdm_onboarding_title_second,
                    subtitle = R.string.cdm_onboarding_subtitle_second,
                ),
                CdmOnBoardingItem(
                    backgroundImage = R.drawable.bg_usp_cdm_diabetes_third,
                    title = R.string.cdm_onboarding_title_third,
                    subtitle = R.string.cdm_onboarding_subtitle_third,
                ),
            )
    }
}
