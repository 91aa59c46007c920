/*
 * Shows the onboarding carousel: a full-screen background, a segmented progress bar, a language
 * button, a swipeable pager of image-and-text pages and a begin-journey button. One pager state
 * drives both the pager and the progress bar. The bar's step follows the current page and pauses
 * while the user drags. When a step finishes, the bar calls begin-journey if that step is the last
 * one, and it asks the pager to animate one page ahead in the caller's coroutine scope. Each page
 * fades and shrinks its image and text by its distance from the scroll position, and its subtitle
 * shows #-wrapped words in semi-bold.
 */
package com.elvarix.mobileandroid.ui.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.calculateCurrentOffsetForPage
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixMediumText

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.math.absoluteValue

/**
 * Shared by the carousel and every page: its size sets the pager's page count and the bar's step
 * count, and each page reads its image, title and subtitle by index.
 */
private val contents = OnboardingPageContentItem.generateOnboardingPageContentItems

/**
 * The caller supplies the coroutine scope, so the auto-advance animation runs in that scope and
 * not in one owned by this composable.
 */
@Composable
fun OnboardingCarouselPage(
    coroutineScope: CoroutineScope,
    language: Language = Language.ENGLISH,
    onChangeLanguageButtonClick: () -> Unit,
    onBeginJourneyClick: () -> Unit
) {
    val pagerState = rememberPagerState()
    // Reading currentPage during composition makes the bar's current step recompose whenever the
    // pager settles on another page.
    val currentPage = pagerState.currentPage
    // Stays true for as long as the user is dragging the pager, which pauses the progress bar so
    // it does not advance mid-swipe.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()

    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // Drawn first so that everything else sits on top of it; FillBounds stretches the image to
        // the box without keeping its aspect ratio.
        Image(
            painter = painterResource(R.drawable.background_onboarding),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // Only this column gets the system bar padding, so the background still extends under the
        // status and navigation bars.
        Column(
            modifier = Modifier.fillMaxSize().systemBarsPadding()
        ) {
            // The onFinished lambda reads currentPage as captured in this composition, so the
            // scroll target is one page after the page shown when the bar last recomposed.
            SlicedProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 16.dp),
                steps = contents.size,
                currentStep = currentPage,
                paused = isDragged,
                onFinished = {
                    if (it == contents.size - 1) onBeginJourneyClick()
                    coroutineScope.launch { pagerState.animateScrollToPage(currentPage + 1) }
                }
            )

            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            ) {
                ChangeLanguageButton(
                    modifier = Modifier.align(Alignment.TopEnd),
                    language = language,
                    onClick = onChangeLanguageButtonClick
                )
            }

            // weight(1f) gives the pager all the height left between the header rows and the
            // button, and the horizontal content padding lets neighbouring pages show at the
            // edges.
            HorizontalPager(
                modifier = Modifier
                    .weight(1f)
                    .fillMaxWidth(),
                count = contents.size,
                state = pagerState,
                contentPadding = PaddingValues(horizontal = 24.dp)
            ) {
                // The absolute offset treats pages to the left and to the right alike, and feeds
                // the fade and scale in the page content.
                OnboardingPagerContent(
                    page = it,
                    pageOffset = calculateCurrentOffsetForPage(it).absoluteValue
                )
            }

            // Ends onboarding from any page, without waiting for the progress bar to reach its
            // last step.
            ElvarixRoundedButtonWithColor(
                content = {
                    ElvarixMediumText(
                        text = stringResource(
                            id = R.string.txt_begin_journey
                        )
                    )
                },
                onClick = onBeginJourneyClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        end = 16.dp,
                        bottom = 32.dp
                    )
            )
        }
    }
}

/**
 * page must be a valid index into contents, which holds because the pager count equals
 * contents.size.
 */
@Composable
internal fun OnboardingPagerContent(
    modifier: Modifier = Modifier,
    page: Int,
    pageOffset: Float
) {
    Column(
        modifier = modifier
    ) {
        Image(
            painter = painterResource(contents[page].image),
            contentDescription = null,
            modifier = Modifier
                .aspectRatio(1f)
                .graphicsLayer {
                    // pageOffset is this page's absolute distance from the current scroll position,
                    // so pages on either side fade alike; offsets above 1 are clamped to 1. At
                    // offset 0.25 the fraction is 0.75, giving alpha 0.875 and scaleY 0.95. At
                    // offset 1 or more the image stays at alpha 0.5 and scaleY 0.8.
                    val calculatedOffsetValue = 1f - pageOffset.coerceIn(0f, 1f)
                    alpha = androidx.compose.ui.util.lerp(
                        start = 0.5f,
                        stop = 1f,
                        fraction = calculatedOffsetValue
                    )
                    scaleY = androidx.compose.ui.util.lerp(
                        start = 0.8f,
                        stop = 1f,
                        fraction = calculatedOffsetValue
                    )
                }
        )

        Spacer(modifier = Modifier.height(40.dp))

        // The text fades further than the image: at offset 0.25 the fraction is 0.75, giving alpha
        // 0.75 and a scale of 0.95 on both axes. At offset 1 it is fully transparent at 0.8 scale.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .graphicsLayer {
                    val calculatedOffsetValue = 1f - pageOffset.coerceIn(0f, 1f)
                    alpha = androidx.compose.ui.util.lerp(
                        start = 0f,
                        stop = 1f,
                        fraction = calculatedOffsetValue
                    )
                    scaleX = androidx.compose.ui.util.lerp(
                        start = 0.8f,
                        stop = 1f,
                        fraction = calculatedOffsetValue
                    )
                    scaleY = androidx.compose.ui.util.lerp(
                        start = 0.8f,
                        stop = 1f,
                        fraction = calculatedOffsetValue
                    )
                }
        ) {
            ElvarixMediumText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                text = stringResource(contents[page].title),
                fontSize = 20.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.SemiBold
            )
            // The subtitle resource may mark words with '#' pairs, which are rendered semi-bold
            // below.
            val subtitle = stringResource(contents[page].subtitle)
            ElvarixMediumText(
                modifier = Modifier.fillMaxWidth(),
                text = subtitle.buildAnnotatedStringSemiBoldByHash(),
                fontSize = 16.sp,
                textAlign = TextAlign.Center,
                fontWeight = FontWeight.Normal
            )
        }
    }
}

/** Renders text wrapped in '#' markers in semi-bold and drops the markers. */
private fun String.buildAnnotatedStringSemiBoldByHash() = buildAnnotatedString {
    // Index of the first character of the source that has not been appended yet.
    var lastIndexOfAnnotatedString = 0
    // The lazy group pairs each '#' with the nearest following '#'. For "Earn #points# daily",
    // this gives "Earn " plain, "points" semi-bold and " daily" plain. A lone '#' without a
    // partner stays as literal text, and '.' does not cross line breaks.
    val charInBetweenHash = "#(.*?)#".toRegex()

    // Matches arrive in order and never overlap, so each plain gap runs from the previous match's
    // end to this match's start.
    charInBetweenHash.findAll(input = this@buildAnnotatedStringSemiBoldByHash).forEach { match ->
        append(
            this@buildAnnotatedStringSemiBoldByHash.substring(
                startIndex = lastIndexOfAnnotatedString,
                endIndex = match.range.first
            )
        )
        withStyle(
            style = SpanStyle(
                fontWeight = FontWeight.SemiBold
            )
        ) {
            append(match.groupValues[1])
        }
        // range.last is the closing '#', so adding one resumes just past it.
        lastIndexOfAnnotatedString = match.range.last + 1
    }

    // Appends the tail after the last match, or the whole string when there are no markers at all.
    append(this@buildAnnotatedStringSemiBoldByHash.substring(startIndex = lastIndexOfAnnotatedString))
}

/**
 * Renders the carousel with the default English language and no-op callbacks, using a scope tied
 * to this composition for the auto-advance animation.
 */
@Composable
fun OnboardingCarouselPagePreview() {
    val coroutineScope = rememberCoroutineScope()

    OnboardingCarouselPage(
        coroutineScope = coroutineScope,
        onChangeLanguageButtonClick = { },
        onBeginJourneyClick = { }
    )
}
