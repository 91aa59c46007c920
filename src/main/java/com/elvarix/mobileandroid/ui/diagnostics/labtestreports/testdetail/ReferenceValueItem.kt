/*
 * Lazy-list item content that shows the component's reference value, or a dash when it is empty,
 * under its string title, then draws a divider beneath the row.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity

internal class ReferenceValueItem(
    private val testDetailComponent: TestReportResultComponentEntity
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val referenceValue = testDetailComponent.referenceValue.ifEmpty { "-" }

        TestDetailContentItem(
            title = R.string.lab_test_report_result_test_result_reference_value,
            value = referenceValue
        )
        // The 12 dp top padding spaces the divider below the row, separating it from the
        // information row that ResultItemsBuilder adds next.
        Divider(modifier = Modifier.padding(top = 12.dp))
    }

}
