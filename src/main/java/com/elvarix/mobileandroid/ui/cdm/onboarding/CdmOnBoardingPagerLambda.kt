package com.elvarix.mobileandroid.ui.cdm.onboarding

import androidx.compose.runtime.Composable
import com.google.accompanist.pager.PagerScope

// Page content of the onboarding HorizontalPager
internal val cdmOnBoardingPagerLambda: @Composable PagerScope.(Int) -> Unit = { page ->
    CdmOnBoardingPagerContent(page = page)
}
