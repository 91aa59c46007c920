/*
 * Holds the onboarding carousel's composable lambdas. One renders each pager page along with its
 * distance from the current page, with the sign dropped so pages one step either side both get
 * 1.0. The other renders the begin-journey button label. Each is built once as an object field and
 * reused.
 */
package com.elvarix.mobileandroid.ui.onboarding.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.PagerScope
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import kotlin.math.absoluteValue

/**
 * The opt-in is needed because PagerScope and calculateCurrentOffsetForPage come from the
 * experimental pager API.
 */
@OptIn(ExperimentalPagerApi::class)
internal object ComposableSingletonsOnboardingCarouselPageKt {

/**
 * Pager page content, given how far the page is from the current one.
 */
internal val lambda1: @Composable() (PagerScope.(Int) -> Unit) = { it: Int ->
    val pageOffset: Float = calculateCurrentOffsetForPage(
        it).absoluteValue
    OnboardingPagerContent(modifier = Modifier.fillMaxWidth(),
            page = it, pageOffset = pageOffset)
					
}

/**
 * Label of the button that starts the journey.
 */
internal val lambda2: @Composable() (RowScope.() -> Unit) = {
    ElvarixButtonText(text = stringResource(R.string.onboarding_begin_u_journey))
					
}
}
