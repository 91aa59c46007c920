package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.ConsultationItemModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.HowItWorkItemModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.LabTestItemModel

@Composable
fun FirstTabContent(
    viewModel: HealthPlanDetailViewModel,
    labTestItems: List<LabTestItemModel>,
    consultationItemModels: List<ConsultationItemModel>,
    shouldShowWhatsIncludedTitle: Boolean = false,
    navController: NavController,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = com.galralin.patient.R.color.sys_grey_1))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // The bottom padding on the title stands in for the separate Spacer the second tab uses.
        if (shouldShowWhatsIncludedTitle) {
            ElvarixBody2MobileSemiBold(
                modifier = Modifier.padding(bottom = 16.dp),
                text = stringResource(id = R.string.health_plan_detail_tab_first_title)
            )
        }

        // Lab tests always come before consultations in this tab.
        LabTestIncludedSection(
            labTestItems,
            navController
        )

        ConsultationIncludedSection(
            consultationItemModels = consultationItemModels,
        )
    }
}

@Composable
fun SecondTabContent(
    howItWorksItemModel: List<HowItWorkItemModel>,
    shouldShowHowItWorksTitle: Boolean = false,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = com.galralin.patient.R.color.sys_grey_1))
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        if (shouldShowHowItWorksTitle) {
            ElvarixBody2MobileSemiBold(
                text = stringResource(id = R.string.health_Plan_detail_tab_second_title)
            )
        }

        // An empty Spacer with 8dp vertical padding takes 16dp of height, even when the title is
        // hidden.
        Spacer(modifier = Modifier.padding(vertical = 8.dp))

        HowItWorksIncludedSection(
            howItWorksModel = howItWorksItemModel
        )
    }
}

@Composable
fun LabTestIncludedSection(
    labTestItemModels: List<LabTestItemModel>,
    navController: NavController
) {
    // An empty list renders nothing at all, not even the section title or the trailing 12dp gap.
    if (labTestItemModels.isNotEmpty()) {
        ElvarixBody2MobileSemiBold(
            text = stringResource(id = R.string.health_plan_detail_lab_test_included_section_title)
        )

        // Padding on all sides makes this gap 16dp tall, 8dp above and 8dp below.
        Spacer(modifier = Modifier.padding(8.dp))

        // Both flags are true for a one-item list, so that single card is treated as first and
        // last at once.
        labTestItemModels.forEachIndexed { index, item ->
            LabTestBenefitItemCard(
                index == 0,
                index == labTestItemModels.lastIndex,
                model = item
            ) { title ->
                val bundle = DiagnosticDetailsFragment.getBundle(
                    title,
                    false,
                    true,
                    true
                )
                navController.navigate(R.id.diagnosticNavigation, bundle)
            }
        }

        Spacer(modifier = Modifier.padding(vertical = 12.dp))
    }
}
