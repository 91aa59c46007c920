/*
 * Shows the CDM version of the health plan catalog: a scrolling list with a header and catalog
 * content, overlaid by a top bar whose look follows the scroll position. On first composition the
 * screen sets the status bar colour and asks both view models to load the catalog and the user's
 * subscription. Both results are collected as lifecycle-aware state and passed into
 * ContentSection. There, the subscription chosen by getHealthPlanSubscriptionMinByOrNull decides
 * the blocking state and order id sent to the detail destination. Pull-to-refresh reloads only the
 * catalog, so subscription data stays as first loaded.
 */
package com.elvarix.mobileandroid.ui.cdm.healthplan_service

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SubscriptionStatus
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.model.HealthPlanProduct
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingFragmentDirections
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanCatalogState
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanCatalogViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.BlockingState
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.list.HealthPlanCatalogSection
import com.elvarix.mobileandroid.ui.healthplanv2.getHealthPlanSubscriptionMinByOrNull
import com.elvarix.mobileandroid.ui.cdm.consultation.component.CdmHeaderSection
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/**
 * Both view models default to viewModel(), so they are scoped to the current ViewModelStoreOwner.
 * headerPageContent feeds the header section and the top bar title.
 */
@Composable
fun HealthPlanServiceCdmScreen(
    navController: NavController,
    viewModel: HealthPlanCatalogViewModel = viewModel(),
    healthPlanViewModel: HealthPlanLandingViewModel = viewModel(),
    headerPageContent: HeaderPageContentEntity,
    healthPlanProduct: HealthPlanProduct
) {
    val systemUiController = rememberSystemUiController()
    // The colours are resolved here because colorResource is composable and cannot be called
    // inside the LaunchedEffect blocks that use them.
    val defaultStatusBarColor = colorResource(com.galralin.patient.R.color.primary_yellow)
    val whiteStatusBarColor = colorResource(com.galralin.patient.R.color.primary_white)

    // Keyed on Unit, so the loads run when the screen enters composition and are not repeated on
    // recomposition.
    LaunchedEffect(Unit) {
        systemUiController.setStatusBarColor(defaultStatusBarColor)
        viewModel.getHealthPlanCatalog(healthPlanProduct)
        healthPlanViewModel.getMySubscriptionHealthPlan(true)
    }
    val uiState = viewModel.healthPlanCatalogState.collectAsStateLifecycleAware()

    val dataState = healthPlanViewModel.dataHealthPlanSubscription.collectAsStateLifecycleAware()
    val listState = rememberLazyListState()
    // Collapsed once the first list item has scrolled out of view
    val isCollapsedState = remember {
        // derivedStateOf inside remember means readers recompose only when the boolean flips, not
        // on every scroll offset change.
        derivedStateOf { listState.firstVisibleItemIndex > 0 }
    }
    // Keyed on the collapsed flag, so it reruns only when the flag flips. Scrolling from index 0
    // to 1 turns the status bar white, and returning to index 0 restores the default colour.
    LaunchedEffect(isCollapsedState.value) {
        val color = if (isCollapsedState.value) whiteStatusBarColor else defaultStatusBarColor
        systemUiController.setStatusBarColor(color)
    }

    // Only the catalog is refetched here. dataState keeps the subscription from the initial load.
    ElvarixSwipeRefresh(
        onRefresh = {
            viewModel.getHealthPlanCatalog(healthPlanProduct)
        }
    ) {
        // The Box stacks its children, and TopBar is declared after the list, so it draws over the
        // list content.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.galralin.patient.R.color.sys_grey_1)),
            contentAlignment = Alignment.TopStart
        ) {

            Column(
                modifier = Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState
                ) {
                    // This 4dp spacer is item index 0, so the collapsed state turns on once more
                    // than 4dp has scrolled away.
                    item {
                        Spacer(
                            modifier = Modifier.fillMaxWidth()
                                .height(4.dp)
                                .background(defaultStatusBarColor)
                        )
                    }
                    item {
                        CdmHeaderSection(
                            headerPageContent,
                            onHeightPosition = {

                            }
                        )
                    }
                    item {
                        // All catalog content sits inside one lazy item, so its sections are
                        // composed together rather than lazily one by one.
                        Column { ContentSection(viewModel, uiState.value, navController, dataState.value) }
                    }
                }
            }

            // While expanded, the bar is fully transparent with no elevation. Once collapsed, it
            // is opaque with 8dp elevation. A null navbar gives an empty title.
            TopBar(
                title = headerPageContent.navbar ?: "",
                contentColor = com.galralin.patient.R.color.primary_white,
                onBackClick = {
                    navController.popBackStack()
                },
                elevation = if (isCollapsedState.value) 8.dp else 0.dp,
                transparency = if (isCollapsedState.value) 1f else 0f
            )
        }

    }

}

@Composable
fun HeaderArticle() {
    HealthPlanCatalogEmptyState {

    }
}

/**
 * Chooses what to show from the catalog state: a full-size spinner while loading, sections or the
 * empty state on success, and ErrorView for anything else.
 */
@Composable
fun ContentSection(
    viewModel: HealthPlanCatalogViewModel,
    uiState: HealthPlanCatalogState,
    navController: NavController,
    dataHealthPlanSubscription: HealthPlanSubscriptionEntity
) {
    when (uiState) {
        is HealthPlanCatalogState.Loading -> LoadingIndicator(modifier = Modifier.fillMaxSize())
        is HealthPlanCatalogState.Success -> {
            val resultData = uiState.data
            // Null product lists count as empty. For example, one category with null products and
            // one with three gives data of size 3, so the sections are shown.
            val data = resultData.productByCategories.flatMap { it.products.orEmpty() }
            // Products of every category are checked, so the empty state shows only when no
            // category has products.
            if (resultData.productByCategories.isNotEmpty() && data.isNotEmpty()) {

                // Every category gets a section in list order, even one with no products, once any
                // category has products. On detail click, a PENDING status maps to
                // WAITING_PAYMENT, and ACTIVE or NEW_ENROLLMENT maps to ONGOING. Anything else,
                // including having no subscription at all, maps to NONE with an empty order id.
                // Tracking is called after navigating.
                resultData.productByCategories.forEach { productByCategoryEntity ->
                    HealthPlanCatalogSection(
                        data = productByCategoryEntity,
                        isForCDM = true,
                        bgColor = colorResource(com.galralin.patient.R.color.sys_grey_1),
                        onViewDetailClick = { code ->
                            val subscriptionMin = dataHealthPlanSubscription.subscription?.getHealthPlanSubscriptionMinByOrNull()
                            val orderId = subscriptionMin?.orderId.orEmpty()
                            val status = subscriptionMin?.subscriptionStatus.orEmpty()
                            val isPendingStatus = status == SubscriptionStatus.PENDING.name
                            val isActiveStatus = (status == SubscriptionStatus.ACTIVE.name || status == SubscriptionStatus.NEW_ENROLLMENT.name)
                            navController.navigate(
                                HealthPlanLandingFragmentDirections.toHealthPlanDetail(
                                    code,
                                    if (isPendingStatus) BlockingState.WAITING_PAYMENT else if (isActiveStatus) BlockingState.ONGOING else BlockingState.NONE,
                                    orderId = orderId,
                                    isFromCdm = true
                                )
                            )
                            viewModel.trackMoEngageHealthPlanClickDetailPage()
                        },
                    )
                }
                // Leaves 24dp of space below the last section.
                Spacer(Modifier.height(24.dp))
            } else {
                // The empty-state button navigates to homeNavigation first and then to
                // healthPlanLandingFragment, so the landing screen is pushed on top of the home
                // destination.
                HealthPlanCatalogEmptyState {
                    navController.navigate(R.id.homeNavigation, null)
                    navController.navigate(R.id.healthPlanLandingFragment)
                }
            }
        }
        else -> {
            // Reached for every state other than Loading and Success.
            ErrorView (
                onClickAction = {  }
            )
        }
    }
}

/**
 * Shows the empty view with a fixed image and text, running onClick when its button is pressed.
 */
@Composable
fun HealthPlanCatalogEmptyState(
    onClick: () -> Unit
) {
    // The wrapper lambda is rebuilt only when a different onClick instance arrives, so EmptyView
    // gets the same reference across recompositions.
    val safeOnClick = remember(onClick) {
        { onClick() }
    }
    Column(
        modifier = Modifier.background(colorResource(com.galralin.patient.R.color.sys_grey_1)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Each string is resolved with stringResource during composition and then wrapped as a
        // DynamicString.
        EmptyView (
            image = R.drawable.bg_empty_state,
            imageMaxWidth = 200.dp,
            title = UiText.DynamicString(stringResource(R.string.available_soon)),
            description = UiText.DynamicString(stringResource(R.string.visit_page_periodically)),
            buttonText = UiText.DynamicString(stringResource(R.string.cdm_healthplan_service_button_empty)),
            onClickAction = safeOnClick
        )
    }
}
