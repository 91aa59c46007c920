package com.elvarix.mobileandroid.ui.diagnosticsnew

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.ui.diagnosticsnew.components.ChatDoctorAndAskReferralComponent
import com.elvarix.mobileandroid.ui.diagnosticsnew.components.SectionHabitComponent
import com.elvarix.mobileandroid.ui.diagnosticsnew.components.SectionPopularComponent
import com.elvarix.mobileandroid.ui.diagnosticsnew.components.SectionRecommendedComponent
import com.elvarix.mobileandroid.ui.diagnosticsnew.components.SectionRiskAreaComponent

/**
 * Implements the LazyListScope receiver lambda, so an instance can be passed directly as a
 * LazyColumn content block with all screen dependencies captured up front.
 */
private class RootViewLazyColumnContent(
    val onClickSearchIcon: () -> Unit,
    val searchBarHeightDp: MutableState<Dp>,
    val toolbarVisibility: State<Float>,
    val firstItemTranslationY: State<Float>,
    val navController: NavController,
    val onClickReferralCode: () -> Unit,
    val onClickChatWithDoctor: () -> Unit,
    val viewModel: DiagnosticsNewViewModel,
    val onClickTakeAssessment: () -> Unit,
    val onNeedLogin: () -> Unit,
) : LazyListScope.() -> Unit {

    /**
     * Items have no keys, so each is identified by position; inserting or reordering items here
     * moves restored scroll state onto a different section.
     */
    override fun invoke(lazyColumn: LazyListScope) {
        // Only this top item receives the toolbar visibility, search bar height and translation
        // states.
        lazyColumn.item {
            RootViewFirstItem(
                onClickSearchIcon,
                searchBarHeightDp,
                toolbarVisibility,
                firstItemTranslationY
            )
        }
        lazyColumn.item {
            RootViewSecondItem(navController)
        }
        lazyColumn.item {
            ChatDoctorAndAskReferralComponent(
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
                onClickReferralCode = onClickReferralCode,
                onClickChatWithDoctor = onClickChatWithDoctor
            )
        }
        lazyColumn.item {
            SectionRecommendedComponent(
                navController,
                viewModel,
                onClickTakeAssessment,
                onNeedLogin
            )
        }
        lazyColumn.item {
            SectionPopularComponent(navController, viewModel, onNeedLogin)
        }
        lazyColumn.item {
            SectionRiskAreaComponent(navController, viewModel, onNeedLogin)
        }
        lazyColumn.item {
            SectionHabitComponent(navController, viewModel, onNeedLogin)
        }
    }
}
