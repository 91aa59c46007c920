package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.HealthPlanDetailTab
import com.elvarix.mobileandroid.ui.productdetails.component.AddToCartSheet
import com.galralin.patient.R
import java.math.BigDecimal

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun SuccessView(
    viewModel: HealthPlanDetailViewModel,
    navController: NavController,
    uiState: UIState.Success,
    updatePrerequisiteFulfilledDialogState: (UIState.Success) -> Unit
) {
    // The bottom bar's add-to-cart button only passes the current success state to
    // updatePrerequisiteFulfilledDialogState.
    Scaffold(
        modifier = Modifier.background(colorResource(id = R.color.primary_white)),
        topBar = { TopBarSection(onBackClick = { navController.popBackStack() }) },
        bottomBar = {
            AddToCartSheet(
                originalPrice = BigDecimal.valueOf(uiState.footerSection.originalPrice),
                grandTotal = BigDecimal.valueOf(uiState.footerSection.actualPrice),
                false,
                finalPrice = BigDecimal.valueOf(uiState.footerSection.totalPrice),
                orderStatus = 0,
                point = uiState.footerSection.point,
                onAddToCartClick = {
                    updatePrerequisiteFulfilledDialogState(uiState)
                }
            )
        }
    ) {
        // Content extends ColumnScope, so every section stacks in this one column and scrolls as a
        // whole, pager included.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .verticalScroll(rememberScrollState())
                .padding(it)
                .background(colorResource(id = R.color.primary_white)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Content(viewModel, uiState, navController)
        }
    }
}

@Composable
private fun TopBarSection(onBackClick: () -> Unit) {
    TopBar(
        title = "",
        startIconColor = com.elvarix.mobileandroid.R.color.color_indicator_active,
        onBackClick = onBackClick,
        elevation = 7.dp
    )
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ColumnScope.Content(
    viewModel: HealthPlanDetailViewModel,
    uiState: UIState.Success,
    navController: NavController
) {
    // One state is shared by TabsSection and HorizontalPager, which keeps the selected tab and the
    // visible page in step.
    val pagerState = rememberPagerState()
    // The pager's page count comes from this list. A new enum constant adds a page, and that page
    // renders blank unless a branch below matches its index.
    val tabs = HealthPlanDetailTab.values().toList()

    HeaderSection(uiState.headerSection)

    DescriptionSection(uiState.descriptionSection)

    // The included section counts as empty only when both the consultation and lab test lists are
    // empty. If this and how-it-works are both empty, nothing is drawn below the description.
    val isIncludedEmpty =
        uiState.includedConsultationSection.isEmpty() && uiState.includedLabTestSection.isEmpty()
    val isHowWorkEmpty = uiState.howItWorksSection.isEmpty()

    // Tabs are shown only when both sections have content; otherwise the non-empty one is shown alone.
    if (!isIncludedEmpty && !isHowWorkEmpty) {
        TabsSection(tabs, pagerState)

        HorizontalPager(
            count = tabs.size,
            state = pagerState,
            verticalAlignment = Alignment.Top,
            modifier = Modifier.background(colorResource(id = R.color.sys_grey_1))
        ) { page ->
            when (page) {
                // Pages map to tabs by their position in HealthPlanDetailTab, not by fixed
                // numbers, so reordering the enum moves both the tab and its page together.
                tabs.indexOf(HealthPlanDetailTab.First) -> {
                    FirstTabContent(
                        viewModel = viewModel,
                        labTestItems = uiState.includedLabTestSection,
                        consultationItemModels = uiState.includedConsultationSection,
                        navController = navController
                    )
                }
                tabs.indexOf(HealthPlanDetailTab.Second) -> {
                    SecondTabContent(
                        howItWorksItemModel = uiState.howItWorksSection
                    )
                }
            }
        }
    } else if (!isIncludedEmpty) {
        FirstTabContent(
            viewModel = viewModel,
            labTestItems = uiState.includedLabTestSection,
            consultationItemModels = uiState.includedConsultationSection,
            isTabRowVisible = true,
            navController = navController
        )
    } else if (!isHowWorkEmpty) {
        SecondTabContent(
            howItWorksItemModel = uiState.howItWorksSection,
            isTabRowVisible = true
        )
    }
}
