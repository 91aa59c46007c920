/*
 * Shows the health plan onboarding carousel: a full-screen horizontal pager with a progress bar
 * and a close icon drawn over it. On first composition the screen asks the view model for the
 * health plan config and collects its state, which reaches every pager page. The pager and the
 * progress bar share one PagerState. When the bar finishes a step, the pager scrolls forward,
 * which changes the current page and so the bar's current step. Finishing the last step or tapping
 * the close icon pops the navigation back stack.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.onboarding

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
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController

import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixH3Mobile
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.ui.onboarding.components.SlicedProgressBar
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * This list sets the page count for both the pager and the progress bar, so their steps line up,
 * and each item gives a page its background image.
 */
private val contents = HealthPlanOnBoardingItem.generateOnboardingPageContentItems

@OptIn(ExperimentalPagerApi::class)
@Composable
fun HealthPlanOnBoardingScreen(
    navController: NavController,
    model: HealthPlanOnBoardingViewModel = viewModel()
) {
    // Collected with lifecycle awareness; the whole DataEntity is passed down, and the pages read
    // it directly.
    val state = model.state.collectAsStateLifecycleAware()

    // The constant Unit key makes the config fetch run once when the screen enters composition,
    // not on each recomposition.
    LaunchedEffect(key1 = Unit) {
        model.getHealthPlanConfig()
    }
    val coroutineScope = rememberCoroutineScope()
    val pagerState = rememberPagerState(initialPage = 0)
    // True while the user is dragging the pager; it pauses the progress bar so its timer does not
    // move on during a swipe.
    val isDragged by pagerState.interactionSource.collectIsDraggedAsState()
    // Read again on each recomposition, so a swipe or a programmatic scroll updates the bar's
    // current step.
    val currentPage = pagerState.currentPage

    // The body is drawn first and the header second, so the header sits on top inside the Box.
    Box(modifier = Modifier.fillMaxSize()) {
        HealthPlanOnBoardingBodySection(
            pagerState = pagerState,
            content = state.value
        )
        HealthPlanOnBoardingHeaderSection(
            coroutineScope = coroutineScope,
            pagerState = pagerState,
            currentPage = currentPage,
            isDragged = isDragged,
            finish = {
                navController.popBackStack()
            }
        )
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
fun HealthPlanOnBoardingHeaderSection(
    coroutineScope: CoroutineScope,
    pagerState: PagerState,
    currentPage: Int,
    isDragged: Boolean,
    finish: () -> Unit
) {
    Column(modifier = Modifier
        .fillMaxSize()
        .systemBarsPadding()) {
        // The step count is contents.size, and the step index is the pager's current page.
        SlicedProgressBar(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            steps = contents.size,
            currentStep = currentPage,
            paused = isDragged,
            trackColor = colorResource(id = R.color.health_plan_onboarding_track_color),
            progressColor = colorResource(id = R.color.health_plan_onboarding_progress_color),
            onFinished = {
                if (it == contents.size - 1) {
                    // The index passed to onFinished is compared with the last index; with three
                    // items, finishing step 2 pops the screen.
                    finish()
                }
                coroutineScope.launch {
                    // Scrolling the pager changes currentPage, which comes back to the bar as its
                    // next currentStep.
                    pagerState.animateScrollToPage(currentPage + 1)
                }
            }
        )
        // The close icon uses the same finish callback as the last step, so skipping and
        // completing both leave through popBackStack.
        Icon(
            modifier = Modifier
                .padding(end = 16.dp)
                .align(Alignment.End)
                .clickable {
                    finish()
                },
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_button_remove),
            tint = Color.Unspecified,
            contentDescription = "Skip onboarding and navigate to Health Plan List Page"
        )
    }
}


@OptIn(ExperimentalPagerApi::class)
@Composable
fun HealthPlanOnBoardingBodySection(
    pagerState: PagerState,
    content: DataEntity<ConfigEntity>
) {
    // The page count comes from the local contents list, not from the config; the config only
    // supplies each page's text.
    HorizontalPager(
        count = contents.size,
        modifier = Modifier.fillMaxSize(),
        state = pagerState
    ) { page ->
        HealthPlanOnBoardingPagerContent(page = page, content)
    }
}

@Composable
fun HealthPlanOnBoardingPagerContent(page: Int, content: DataEntity<ConfigEntity>) {
    // The language code chooses a text field below: "en" reads the en field, and any other code
    // reads the id field.
    val language = LocaleHelper.getLanguage(LocalContext.current).res
    // Pages 0 to 2 map to their own section keys, for example page 1 to CVP_2_TITLE; other pages
    // get no mapped key.
    val titleSection = when (page) {
        0 -> "CVP_1_TITLE"
        1 -> "CVP_2_TITLE"
        2 -> "CVP_3_TITLE"
        else -> ""
    }

    val descriptionSection = when (page) {
        0 -> "CVP_1_DESCRIPTION"
        1 -> "CVP_2_DESCRIPTION"
        2 -> "CVP_3_DESCRIPTION"
        else -> ""
    }

    // Takes the first config entry whose section matches, or null when none does; a null entry
    // shows as empty text below.
    val title =
        content.data.contents.filter { it.section == titleSection }.getOrNull(0)
    val description =
        content.data.contents.filter { it.section == descriptionSection }.getOrNull(0)

    Box(modifier = Modifier.fillMaxSize()) {
        // FillBounds stretches the background to fill the whole page and ignores its aspect ratio.
        Image(
            painter = painterResource(id = contents[page].backgroundImage),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // The 82dp top padding keeps the text clear of the progress bar and close icon drawn over
        // it.
        Column(modifier = Modifier.padding(top = 82.dp)) {
            ElvarixH3Mobile(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 24.dp,
                        end = 16.dp
                    ),
                text = if (language == "en") title?.en ?: "" else title?.id ?: "",
                color = colorResource(id = com.galralin.patient.R.color.primary_white),
                textAlign = TextAlign.Center
            )

            ElvarixBody2MobileRegular(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp
                    ),
                text = if (language == "en") description?.en ?: "" else description?.id ?: "",
                color = colorResource(id = com.galralin.patient.R.color.primary_white),
                textAlign = TextAlign.Center
            )
        }
    }
}


/**
 * The preview uses a fresh nav controller and the default viewModel(), so it runs the same config
 * fetch as the real screen.
 */
@Composable
@Preview
fun HealthPlanOnBoardingScreenPreview() {
    HealthPlanOnBoardingScreen(
        navController = rememberNavController()
    )
}
