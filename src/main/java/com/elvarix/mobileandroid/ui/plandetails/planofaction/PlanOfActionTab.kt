/*
 * Renders a health plan's plan-of-action tab as a vertically scrolling column with one ActionStep
 * row per action entity, followed by a spacer and the GotQuestion block. Each ActionStep puts the
 * step label on the left and that step's action lines stacked on the right. The lambda given to
 * GotQuestion passes through HealthPlanDetailsFragment.checkPreLogin before navigating to the chat
 * bot destination.
 */
package com.elvarix.mobileandroid.ui.plandetails.planofaction

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleBoldText
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanDetailsEntity
import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanPlanActionEntity
import com.elvarix.mobileandroid.ui.plandetails.HealthPlanDetailsFragment
import com.elvarix.mobileandroid.ui.plandetails.HealthPlanDetailsFragmentDirections
import com.elvarix.mobileandroid.ui.plandetails.HealthPlanDetailsViewModel
import com.elvarix.mobileandroid.ui.plandetails.common.GotQuestion
import com.galralin.patient.R

@Composable
fun PlanOfActionTab(
    navController: NavController,
    childFragmentManager: FragmentManager,
    model: HealthPlanDetailsViewModel = viewModel(),
    detailsEntity: HealthPlanDetailsEntity,
    list: List<HealthPlanPlanActionEntity>?
) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                top = dimensionResource(id = R.dimen.margin_2p5),
                bottom = dimensionResource(id = R.dimen.margin_2p5)
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A null list draws no steps, but the spacer and GotQuestion below still appear.
        list?.forEach {
            ActionStep(it)
        }

        Spacer(modifier = Modifier.height(dimensionResource(id = R.dimen.margin_2)))
        GotQuestion {
            // Navigation runs only inside the callback handed to checkPreLogin, so whether and
            // when it happens depends on that method.
            HealthPlanDetailsFragment.checkPreLogin(detailsEntity, childFragmentManager, model) {
                navController.navigate(HealthPlanDetailsFragmentDirections.toChatBot())
            }
        }
    }
}

@Composable
fun ActionStep(item: HealthPlanPlanActionEntity) {
    Row(
        modifier = Modifier
            .padding(
                start = dimensionResource(id = R.dimen.margin_2),
                end = dimensionResource(id = R.dimen.margin_2),
                bottom = dimensionResource(id = R.dimen.margin_2p5)
            ),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The weights .35 and .65 add up to 1, so they split the width left after padding: with
        // 300dp left, the label gets 105dp and the actions get 195dp.
        ElvarixCardTitleBoldText(
            modifier = Modifier.weight(.35f),
            text = item.step ?: stringResource(id = com.elvarix.mobileandroid.R.string.na)
        )

        Column(
            modifier = Modifier.weight(.65f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // If actions is null or empty, the right column stays empty while the label still
            // shows.
            item.actions?.forEach {
                ElvarixBodyContentText(text = it)
            }
        }
    }
}
