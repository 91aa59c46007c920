/*
 * Renders the health plans tab of the plan area with Jetpack Compose. HealthPlansScreen gets a
 * HealthPlanViewModel, collects its plan-list state and announcement flag, and on first
 * composition asks it for the flag and for the plans of the ALL category. HealthPlansScreenContent
 * draws a shared header: an optional closable announcement, a goals scroller and category chips.
 * Below the header it draws the slot the screen passes in, which shows a loader, the plan list or
 * an error view depending on state. Choosing a chip or retrying asks the same view model for plans
 * again, so the collected state drives every change to the body. Tapping a card opens the plan
 * details destination.
 */
package com.elvarix.mobileandroid.ui.myplan.healthplans

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanEntity
import com.elvarix.mobileandroid.ui.myplan.MyPlanFragmentDirections
import com.elvarix.mobileandroid.ui.myplan.model.ChipScrollViewItem
import com.elvarix.mobileandroid.ui.myplan.model.PromotionTag
import com.elvarix.mobileandroid.ui.myplan.sharedviews.ChipHorizontalScrollView
import com.elvarix.mobileandroid.ui.myplan.sharedviews.ClosableTextView
import com.elvarix.mobileandroid.ui.myplan.sharedviews.HealthPlanCardView
import com.elvarix.mobileandroid.ui.myplan.sharedviews.IconHorizontalScrollView
import com.elvarix.mobileandroid.ui.personalization.survey.ErrorView
import com.elvarix.mobileandroid.ui.plandetails.common.LoadingInProgress
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toast
import kotlinx.coroutines.launch

@Composable
fun HealthPlansScreen(navController: NavController) {
    // viewModel() returns the instance held by the nearest ViewModelStoreOwner, so it outlives
    // recomposition, and this same instance is handed to the header composable.
    val viewModel: HealthPlanViewModel = viewModel()
    
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()
    // Compared with == true below, so a null value hides the announcement just as false does.
    val announcementShown by viewModel.announcementState.collectAsStateLifecycleAware()

    // The Unit key runs this block once each time the screen enters composition. Recomposition
    // does not fetch again; later reloads come only from chip selection or retry.
    LaunchedEffect(Unit) {
        viewModel.getIsAnnouncementShown()
        viewModel.getHealthPlanList(ChipScrollViewItem.ALL)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.background(colorResource(R.color.my_plan_main_background))
    ) {
        // The trailing lambda is the content slot, drawn under the header.
        HealthPlansScreenContent(viewModel, announcementShown == true) {
            // The else branch renders nothing below the header for any other HealthPlanUiState.
            when (uiState) {
                is HealthPlanUiState.Loading -> {
                    LoadingInProgress(
                        modifier = Modifier
                            .fillMaxWidth()
                            .align(Alignment.CenterHorizontally)
                            .padding(top = dimensionResource(id = com.galralin.patient.R.dimen.margin_4))
                            .background(colorResource(id = com.galralin.patient.R.color.primary_white))
                    )
                }
                is HealthPlanUiState.Success -> {
                    // uiState is a delegated local, so Kotlin cannot smart-cast it and the
                    // explicit cast is needed.
                    HealthPlansScreenContentSection(
                        list = (uiState as HealthPlanUiState.Success).details.plansList,
                        navController = navController
                    )
                }
                is HealthPlanUiState.Error -> {
                    // Retry requests the ALL category whichever chip was last selected.
                    ErrorView(
                        stringResource(id = R.string.error_title),
                        stringResource(id = R.string.my_plan_loading_error_description),
                        { viewModel.getHealthPlanList(ChipScrollViewItem.ALL) },
                        Modifier.fillMaxHeight(),
                        Alignment.TopCenter,
                        dimensionResource(id = com.galralin.patient.R.dimen.margin_9)
                    )
                }
                else -> {}
            }
        }
    }
}

/**
 * Builds the real screen with a NavController created only for the preview.
 */
@Preview(showBackground = true)
@Composable
fun HealthPlansScreenPreview() {
    HealthPlansScreen(rememberNavController())
}

@Composable
fun HealthPlansScreenContent(
    viewModel: HealthPlanViewModel,
    isShownAnnouncement: Boolean,
    content: @Composable () -> Unit
) {
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The view is only composed when the flag is true, so isVisible always receives true here.
        if (isShownAnnouncement) {
            ClosableTextView(
                text = stringResource(id = R.string.my_plan_health_plan_announcement),
                isVisible = isShownAnnouncement,
                onClickButtonClose = {
                    coroutineScope.launch {
                        // Runs in the scope tied to this composable, which is cancelled if the
                        // content leaves composition.
                        viewModel.setIsAnnouncementShown(false)
                    }
                }
            )
        }

        // Called again on every recomposition; when it returns an empty list the goals scroller is
        // left out.
        val goalsList = viewModel.getGoalsList(false)
        if (goalsList.isNotEmpty()) {
            // A tap only shows a toast with the tapped position.
            IconHorizontalScrollView(
                itemsList = goalsList,
                onClick = { position ->
                    ("Clicked $position!").toast(context)
                },
                backgroundColor = R.color.my_plan_scroller_background,
                imageWidth = dimensionResource(id = R.dimen.my_plan_horizontal_scroller_image_size),
                imageHeight = dimensionResource(id = R.dimen.my_plan_horizontal_scroller_image_size),
            )
        }

        // The chip position indexes the list from a second getCategoriesList call, so both calls
        // must return the same order. If they differ, the wrong category loads.
        ChipHorizontalScrollView(
            itemsList = viewModel.getCategoriesList(),
            onSelectedCategoryChanged = { position ->
                viewModel.getHealthPlanList(viewModel.getCategoriesList()[position])
            }
        )

        content()
    }
}

@Composable
fun HealthPlansScreenContentSection(list: List<HealthPlanEntity>?, navController: NavController) {
    // A null or empty list draws nothing, leaving only the header visible.
    if (!list.isNullOrEmpty()) {
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = com.galralin.patient.R.color.primary_white))
        ) {
            // The index is unused. With subscriptions at 0 the enrolment text is empty. The
            // bestseller text is the first tag equal to the BESTSELLER key, or empty if none
            // match.
            itemsIndexed(list) { _, healthPlan ->
                HealthPlanCardView(
                    itemId = healthPlan.id,
                    image = UiImage.DynamicImage(healthPlan.imageUrl),
                    title = healthPlan.name,
                    duration = stringResource(id = R.string.my_plan_weeks_count, healthPlan.duration.toString()),
                    subscription = if (healthPlan.subscriptions > 0) stringResource(id = R.string.my_plan_enrolment_count, healthPlan.subscriptions.toString()) else "",
                    bestSeller = healthPlan.promotionTag.find { it == PromotionTag.BESTSELLER.key }
                        ?: "",
                    onClickListener = {
                        if (healthPlan.id.isNotEmpty()) {
                            // Cards whose id is empty do not navigate.
                            navController.navigate(MyPlanFragmentDirections.toDetailsPage(planId = healthPlan.id))
                        }
                    }
                )
            }
        }
    }
}
