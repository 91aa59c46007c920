/*
 * Shows a full-screen, swipeable summary of completed plans, with one pager page per entry in
 * CompletedHealthPlanData.listData. The view model's currentPage picks the top background colour
 * and lens image, and it sets the active step of a segmented progress bar. The page the pager
 * settles on is passed back to the view model through a snapshotFlow collector. When a progress
 * segment finishes, the pager scrolls on, and after the last segment the screen pops itself off
 * the back stack. Holding a finger on the screen or dragging the pager pauses the progress. Each
 * page draws a header with the plan's title, dates, illustration and the coach's review card, and
 * every colour, title and drawable is looked up from the review result code and plan type.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.collectIsDraggedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.CompletedMealPlanArgs
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.ui.onboarding.components.SlicedProgressBar
import com.elvarix.mobileandroid.utils.UiImage
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

/**
 * Entry point for the screen. The view model defaults to one from viewModel(), so it is shared
 * with any other caller in the same ViewModelStoreOwner that asks for the same type.
 */
@Composable
fun HealthExercisePlanCompletedScreen(
    navController: NavController,
    completedHealthPlanData: CompletedHealthPlanData,
    model: HealthExercisePlanCompletedViewModel = viewModel()
) {
    FullScreenPage(navController, model, completedHealthPlanData)
}

@Composable
fun FullScreenPage(
    navController: NavController,
    viewModel: HealthExercisePlanCompletedViewModel,
    items: CompletedHealthPlanData
) {
    // Reading this state recomposes the screen whenever the view model's page changes. It is used
    // as a direct index into items.listData, so it must stay within that list's bounds, and an
    // empty list cannot be shown.
    val currentPage = viewModel.currentPage.collectAsState()
    // Kept across recompositions and passed to the tap detector below, which flips it during a
    // hold. Together with the drag state, it pauses the progress bar.
    val isHoldPressing = remember { mutableStateOf(false) }
    Column(modifier = Modifier) {
        // Coloured top band 54% of the screen height, for example 800dp × 5.4 / 10 = 432dp. Its
        // colour follows the current page's review result and plan type.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(((LocalConfiguration.current.screenHeightDp * 5.4f) / 10).dp)
                .background(
                    colorResource(
                        viewModel.getUiPermutation(
                            items.listData[currentPage.value].endReview.reviewResultCode,
                            items.listData[currentPage.value].mealPlanType
                        ).backgroundColor
                    )
                )
        )

        // Lens artwork stretched to the full screen width. It uses the same lookup as the band
        // above it, so both change together when the page changes.
        Image(
            painter = painterResource(id = viewModel.getUiPermutation(
                items.listData[currentPage.value].endReview.reviewResultCode,
                items.listData[currentPage.value].mealPlanType
            ).lensDrawable),
            contentDescription = "lenses",
            modifier = Modifier.width(LocalConfiguration.current.screenWidthDp.dp),
            contentScale = ContentScale.FillWidth
        )
    }

    Column(modifier = Modifier
        .fillMaxSize()
        .systemBarsPadding()
        // Marks hold presses so the progress bar treats them as an interaction
        .pointerInput(Unit) {
            // pointerInput's block is a suspend function. coroutineScope gives the detector a
            // scope that lasts until its child work ends. The pointer scope is passed explicitly
            // because inside this block "this" refers to the coroutine scope.
            coroutineScope {
                FullScreenTapDetectLambda(this@pointerInput, isHoldPressing)
            }
        }) {
        // Remembered pager state, so swipes and programmatic scrolls survive recomposition.
        val pagerState = com.google.accompanist.pager.rememberPagerState()
        // True while the user is actively swiping the pager, which pauses the progress bar
        // mid-gesture.
        val isDragged = pagerState.interactionSource.collectIsDraggedAsState()
        // Scope tied to this composition, used to launch the suspend scroll from the
        // non-suspending onFinished callback.
        val coroutine = rememberCoroutineScope()

        // With a single item there is no progress bar. Nothing auto-advances or closes the screen,
        // and the spacer keeps the content at a similar height.
        if (items.listData.size > 1) {
            SlicedProgressBar(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 48.dp),
                steps = items.listData.size,
                currentStep = currentPage.value,
                paused = isDragged.value || isHoldPressing.value,
                trackColor = colorResource(id = R.color.health_plan_onboarding_track_color),
                progressColor = colorResource(id = R.color.health_plan_onboarding_progress_color),
                onFinished = {
                    if (it < items.listData.size) {
                        // Scrolls the pager from inside the callback. The resulting page change
                        // then reaches the view model through the snapshotFlow collector below.
                        coroutine.launch {
                            FullScreenPageScrollLambda(pagerState, currentPage)
                        }
                    }
                    if (it == items.listData.size - 1) {
                        // For 3 items, finishing step 2 matches this check and also the one above,
                        // so a scroll is launched and the screen is popped in the same callback.
                        navController.popBackStack()
                    }
                }
            )
        } else {
            Spacer(modifier = Modifier.height(32.dp))
        }

        // Keyed on the pager state, so collection starts once and restarts only if a new state
        // instance is created. snapshotFlow emits the starting page and each later page change.
        LaunchedEffect(pagerState) {
            snapshotFlow { pagerState.currentPage }.collect(FullScreenPageUpdateCollector(viewModel))
        }

        // Each page renders its own CompletedMealPlanArgs entry, so the per-page header matches
        // that entry and not the view model's currentPage.
        HorizontalPager(
            count = items.listData.size,
            state = pagerState
        ) { page ->
            CompletedItemContent(navController, items.listData[page], viewModel)
        }
    }
}

@Composable
fun CompletedItemContent(
    navController: NavController,
    data: CompletedMealPlanArgs,
    viewModel: HealthExercisePlanCompletedViewModel
) {
    // Children are stacked in order: the faint watermark, then the header, then the close button.
    // Because the button comes last, it is drawn on top and receives the tap.
    Box(
        modifier = Modifier
            .fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .padding(top = 70.dp)
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Watermark at 80% of the screen width (for example 360dp → 288dp) and 20% opacity,
            // placed behind the header text.
            Image(
                painter = painterResource(id = R.drawable.ubp_white_full_invis),
                contentDescription = "icon elvarix",
                modifier = Modifier
                    .width((LocalConfiguration.current.screenWidthDp * 0.8).dp)
                    .alpha(0.2f),
                contentScale = ContentScale.FillWidth
            )
        }

        HeaderCompletedScreen(viewModel, data.endReview, data.endReviewDate, data.planName, data.mealPlanType)

        // Close button in the top-end corner. It pops the back stack the same way the last
        // progress step does.
        Image(
            painter = painterResource(id = R.drawable.ic_remove_gray),
            contentDescription = "close button",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(24.dp)
                .size(24.dp)
                .clickable { navController.popBackStack() })
    }
}

@Composable
fun HeaderCompletedScreen(
    viewModel: HealthExercisePlanCompletedViewModel,
    healthPlanEndReview: HealthPlanSubscriptionEntity.Subscription.EndReview,
    healthPlanEndReviewDate: String,
    healthPlanName: String,
    healthPlanType: Product.Type
) {
    // Computed once for the card below. The title and illustration repeat the same
    // getUiPermutation lookup with the same two inputs.
    val backgroundColor = viewModel.getUiPermutation(healthPlanEndReview.reviewResultCode, healthPlanType).backgroundColor
    Column(
        modifier = Modifier
            .padding(start = 16.dp, end = 16.dp, top = 72.dp, bottom = 24.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
//        Title
        ElvarixStandardText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = stringResource(id = viewModel.getUiPermutation(healthPlanEndReview.reviewResultCode, healthPlanType).title),
            fontSize = 20.sp,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = com.galralin.patient.R.color.primary_white),
            textAlign = TextAlign.Center
        )

        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = 60.dp,
                    vertical = 12.dp
                ),
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_2),
            thickness = 1.dp
        )

        ElvarixStandardText(
            modifier = Modifier.padding(horizontal = 16.dp),
            text = healthPlanName,
            fontSize = 12.sp,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = com.galralin.patient.R.color.primary_white),
            textAlign = TextAlign.Center
        )

        ElvarixStandardText(
            modifier = Modifier.padding(top = 8.dp, start = 16.dp, end = 16.dp),
            text = healthPlanEndReviewDate,
            fontSize = 10.sp,
            fontWeight = FontWeight.SemiBold,
            color = colorResource(id = com.galralin.patient.R.color.primary_white),
            textAlign = TextAlign.Center
        )

//        Image
        Image(
            painter = painterResource(id = viewModel.getUiPermutation(healthPlanEndReview.reviewResultCode, healthPlanType).drawable),
            contentDescription = null,
            modifier = Modifier.size(230.dp)
        )

//        Card Review Coach
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(id = backgroundColor))
        ) {
            // Inner layer with 75% opaque white over the outer box's plan colour. This gives the
            // card a pale tint of that colour, and the rounded clip on both layers keeps the
            // corners matched.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .background(colorResource(id = com.galralin.patient.R.color.primary_white).copy(alpha = 0.75f))
                    .padding(32.dp)
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    // The quoted review and its bottom gap appear only when the coach wrote
                    // something. The coach row always shows.
                    if (healthPlanEndReview.reviewContent.isNotEmpty()) {
                        ElvarixStandardText(
                            text = "\"${healthPlanEndReview.reviewContent}\"",
                            fontSize = 16.sp,
                            modifier = Modifier.padding(bottom = 24.dp),
                            textAlign = TextAlign.Center
                        )
                    }
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Loads the coach avatar from its URL, with a drawable placeholder.
                        // RoundedCornerShape(50) means 50% corners, so the 32dp square becomes a
                        // circle.
                        Image(
                            painter = UiImage.DynamicImage(
                                healthPlanEndReview.reviewByAvatarUrl,
                                placeHolderDrawable = R.drawable.ic_avatar_profile
                            ).asPainter(),
                            contentDescription = "image coach",
                            modifier = Modifier
                                .size(32.dp)
                                .clip(RoundedCornerShape(50)),
                            contentScale = ContentScale.FillWidth
                        )

                        // Name and specialization sit to the right of the avatar. The
                        // specialization uses grey to set it apart from the name.
                        Column(
                            horizontalAlignment = Alignment.CenterHorizontally,
                            modifier = Modifier.padding(start = 8.dp)
                        ) {
                            ElvarixStandardText(
                                text = healthPlanEndReview.reviewByName,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,
                                textAlign = TextAlign.Center
                            )
                            ElvarixStandardText(
                                text = healthPlanEndReview.reviewBySpecialization,
                                fontSize = 12.sp,
                                fontWeight = FontWeight.Normal,
                                color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                                textAlign = TextAlign.Center
                            )
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun HeaderCompletedScreenPreview() {
    // Preview fed with a default EndReview, sample strings and the MEAL type. The view model comes
    // from viewModel(), just as at runtime.
    HeaderCompletedScreen(viewModel(), HealthPlanSubscriptionEntity.Subscription.EndReview(), "10 January - 15 January 2024", "12 Weeks Weight Loss Program", Product.Type.MEAL)
}
