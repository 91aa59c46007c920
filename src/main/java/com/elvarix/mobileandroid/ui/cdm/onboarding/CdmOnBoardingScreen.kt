/*
 * Shows a full-screen onboarding flow: a horizontal pager of pages drawn from a shared list, with
 * a sliced progress bar and a close icon drawn over it. The screen creates one pager state and
 * hands it to both the body and the header, so the progress bar's current step follows the pager.
 * When a slice completes, its callback scrolls the pager forward. Dragging the pager is passed to
 * the bar as its paused flag. Completing the last slice or tapping the icon calls a finish lambda
 * that pops the back stack.
 */
package com.elvarix.mobileandroid.ui.cdm.onboarding

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixH3Mobile
import com.elvarix.mobileandroid.ui.onboarding.components.SlicedProgressBar
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Every composable here reads this list, and its size sets both the pager's page count and the
 * number of progress slices, so the two stay in step; with three items the pages are 0 to 2 and
 * the bar has 3 steps.
 */
private val contents = CdmOnBoardingItem.generateOnboardingPageContentItems

@Composable
fun CdmOnBoardingScreen(navController: NavController) {
    val scope = rememberCoroutineScope()
    val pagerState = rememberPagerState()
    // Reading currentPage here makes the screen recompose on each page change, and the value
    // becomes the progress bar's current step.
    val currentPage = pagerState.currentPage
    // Turns the pager's drag interactions into a State that is true while a drag is in progress,
    // so the bar pauses during a swipe.
    val isDraggedState = pagerState.interactionSource.collectIsDraggedAsState()
    // Box stacks children in call order, so the header is drawn over the pager.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        CdmOnBoardingBodySection(pagerState)
        // The trailing lambda is the finish action, shared by the last slice and the close icon.
        CdmOnBoardingHeaderSection(scope, pagerState, currentPage, isDraggedState.value) {
            navController.popBackStack()
        }
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CdmOnBoardingHeaderSection(
    scope: CoroutineScope,
    pagerState: PagerState,
    currentPage: Int,
    isDragged: Boolean,
    finish: () -> Unit
    ) {
    Column(modifier = Modifier
        .fillMaxSize()
        .systemBarsPadding()) {
        SlicedProgressBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            steps = contents.size,
            currentStep = currentPage,
            paused = isDragged,
            trackColor = colorResource(id = R.color.health_plan_onboarding_track_color),
            progressColor = colorResource(id = R.color.health_plan_onboarding_progress_color),
        ) {
            // Completing the last slice closes the onboarding
            if (it == contents.size - 1) {
                finish()
            }
            // animateScrollToPage suspends while it animates, so it runs in the composition-bound
            // scope; finishing the slice on page 0 scrolls to page 1.
            scope.launch {
                pagerState.animateScrollToPage(currentPage + 1)
            }
        }

        // Tint Unspecified keeps the vector's own colours instead of applying a tint.
        Icon(
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_button_remove),
            contentDescription = "Skip onboarding",
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.End)
                .clickable { finish() },
            tint = Color.Unspecified
        )
    }
}

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun CdmOnBoardingBodySection(pagerState: PagerState) {
    // Each page index is rendered by CdmOnBoardingPagerContent, so page must stay within the
    // list's indices.
    HorizontalPager(count = contents.size,
        modifier = Modifier.fillMaxSize(),
        state = pagerState,
        ) { page ->
        CdmOnBoardingPagerContent(page)
    }
}

@Composable
fun CdmOnBoardingPagerContent(page: Int) {
    Box(modifier = Modifier.fillMaxSize()) {
        // FillBounds stretches the image to the box, ignoring its aspect ratio.
        Image(
            painter = painterResource(id = contents[page].backgroundImage),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )
        // The text column starts 82 dp from the top, and each text then adds its own top padding.
        Column(modifier = Modifier.padding(top = 82.dp)) {
            ElvarixH3Mobile(
                text = stringResource(id = contents[page].title),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 24.dp, end = 16.dp),
                color = colorResource(id = com.galralin.patient.R.color.primary_white),
            )
            ElvarixBody2MobileRegular(
                text = stringResource(id = contents[page].subtitle),
                textAlign = TextAlign.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp),
                color = colorResource(id = com.galralin.patient.R.color.primary_white)
            )
        }
    }

}

@Preview
@Composable
fun CdmOnBoardingScreenPreview() {
    // rememberNavController supplies a controller so the preview can compose the screen without
    // app navigation.
    CdmOnBoardingScreen(rememberNavController())
}
