package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.LabTestItemModel

@Composable
@Preview(showBackground = true)
fun LabTestItemCardPreview() {
    LabTestBenefitItemCard(
        modifier = Modifier.fillMaxWidth(),
        item = LabTestItemModel(
            testName = "Lab profile screening",
            description = "How well your blood and urine work to give a quick snapshot of your overall health",
        ),
        onItemClick = LabTestItemCardPreviewClick

    )
}

/**
 * A named no-op object stands in for the click handler. It ignores the tapped test name, so
 * tapping in the preview does nothing.
 */
object LabTestItemCardPreviewClick : (String) -> Unit {
    override fun invoke(it: String) {}
}
