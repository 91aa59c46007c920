package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.ConsultationItemModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.HowItWorkItemModel

@Composable
fun ColumnScope.ConsultationIncludedSection(
    consultationItemModels: List<ConsultationItemModel>
) {

    // With an empty list nothing is emitted, not even the section title.
    if (consultationItemModels.isNotEmpty()) {
        ElvarixBody2MobileSemiBold(text = stringResource(id = R.string.health_plan_detail_consultations_included_section_title))
        // Vertical padding applies to both top and bottom, so this gap is 6 + 6 = 12dp tall.
        Spacer(modifier = Modifier.padding(vertical = 6.dp))

        // The flags come from list position; a single-item list gets both flags true.
        consultationItemModels.forEachIndexed { index, consultationItemModel ->
            ConsultationBenefitItem(
                isFirstItem = index == 0,
                isLastItem = index == (consultationItemModels.size - 1),
                model = consultationItemModel
            )
        }
    }
}

/**
 * sortedBy is stable, so items with equal sortNumber keep their input order.
 */
@Composable
fun HowItWorksIncludedSection(
    howItWorksModel: List<HowItWorkItemModel>
) {
        // Items are shown in their sortNumber order; the second flag is true for every item except the last.
        howItWorksModel.sortedBy { it.sortNumber }.forEachIndexed { index, howItWorkItemModel ->
            HowItWorksItem(
                isFirstItem = index == 0,
                isLastItem = index != (howItWorksModel.size - 1),
                howItWorkItemModel = howItWorkItemModel
            )
        }
}
