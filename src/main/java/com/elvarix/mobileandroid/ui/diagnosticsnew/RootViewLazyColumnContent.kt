/*
 * Builds the diagnostics home list. RootViewLazyColumnContent is a function object that takes a
 * LazyListScope, so it can be passed directly to a LazyColumn as its content. Each time it is
 * invoked, it adds seven single items in a fixed top-to-bottom order. Its callbacks and states are
 * held as constructor fields and forwarded unchanged to the item composables. navController and
 * viewModel are shared by the second item and all four section components. RootViewSecondItem
 * renders one bordered, clickable chip per panel type.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListEnum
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

internal class RootViewLazyColumnContent(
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
) : (LazyListScope) -> Unit {

    /**
     * The LazyColumn calls this when it builds its content. No item keys are given, so items are
     * identified by position, and reordering these calls changes the index each section occupies.
     */
    override fun invoke(lazyColumn: LazyListScope) {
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
                actionReferralCodeClick = onClickReferralCode,
                actionChatDoctorClick = onClickChatWithDoctor
            )
        }
        lazyColumn.item {
            // Only the recommended section receives onClickTakeAssessment, while all four sections
            // share onNeedLogin.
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

/**
 * Shortcuts under the header to the full lists of each section, opened through
 * navigateToPanelPage like the sections' own chevrons.
 */
@Composable
fun RootViewSecondItem(navController: NavController) {
    // The context is read here because navigateToPanelPage is called on a Context, and a
    // composition local cannot be read inside the non-composable click lambda.
    val context = LocalContext.current
    LazyRow(
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // SEARCH is filtered out, so an enum with n constants yields n - 1 chips in declaration
        // order.
        items(TestPanelGenericListEnum.values().filter { it != TestPanelGenericListEnum.SEARCH }) { panel ->
            ElvarixMediumText(
                modifier = Modifier
                    .clip(RoundedCornerShape(16.dp))
                    .border(1.dp, colorResource(com.galralin.patient.R.color.primary_medium_jungle_green), RoundedCornerShape(16.dp))
                    .clickable { context.navigateToPanelPage(navController, panel) }
                    .padding(horizontal = 12.dp, vertical = 6.dp),
                text = stringResource(panel.title)
            )
        }
    }
}
