package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.compose.rememberNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.ConsultationItemModel
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.LabTestItemModel
import com.elvarix.mobileandroid.utils.UiImage

@Composable
fun ConsultationBenefitItem(
    isFirstItem: Boolean,
    isLastItem: Boolean,
    item: ConsultationItemModel,
) {
    // Order matters: a single-item list is both first and last, and the first branch wins, so it
    // gets bottom padding only. Middle items get 8dp above and below, edge items 4dp on the inner
    // side only.
    val itemMod = when {
        isFirstItem -> Modifier.padding(bottom = 4.dp)

        isLastItem -> Modifier.padding(top = 4.dp)

        else -> Modifier.padding(
            vertical = 8.dp,
        )
    }
    Row(
        modifier = itemMod,
        verticalAlignment = Alignment.Top
    ) {
        // With no content description, accessibility services skip the icon and read only the text
        // beside it.
        Image(
            painter = UiImage.DrawableResource(R.drawable.ic_check_circle).asPainter(),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
        )
        // The count and subType arguments fill the resource's format placeholders in order, so
        // swapping them or changing the string's placeholders must be done together.
        ElvarixBody3MobileRegular(
            modifier = Modifier.padding(start = 8.dp),
            text = stringResource(
                R.string.health_plan_detail_consultations_test_included,
                item.count,
                item.subType
            ),
        )
    }
}

// ======================== Preview Composables ========================

@Preview(showBackground = true)
@Composable
fun DescriptionSectionPreview() {
    DescriptionSection("")
}

@Preview(showBackground = true)
@Composable
fun FirstTabContentPreview() {
    FirstTabContent(
        viewModel = viewModel(),
        labTestItems = listOf(),
        consultationItemModels = listOf(),
        navController = rememberNavController()
    )
}

@Preview(showBackground = true)
@Composable
fun LabTestItemCardPreview() {
    LabTestBenefitItemCard(
        isFirstItem = false,
        isLastItem = false,
        model = LabTestItemModel(
            id = "R2001",
            name = "HbA1c",
            count = 8,
        ),
        navigateTo = {},
    )
}

@Preview(showBackground = true)
@Composable
fun LabTestIncludedSectionPreview() {
    Column{
        LabTestIncludedSection(
            labTestItemModels = listOf(),
            navController = rememberNavController()
        )
    }
}
