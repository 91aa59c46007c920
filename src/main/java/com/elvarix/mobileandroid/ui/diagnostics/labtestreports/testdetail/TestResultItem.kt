/*
 * Lazy-list item content that shows the component's result value, or a dash when it is empty, in
 * semi-bold text coloured by the resource its builder chose, followed by a divider.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.annotation.ColorRes
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity

internal class TestResultItem(
    private val testDetailComponent: TestReportResultComponentEntity,
    @ColorRes private val textColor: Int
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        val testResultValue = testDetailComponent.testResultValue.ifEmpty { "-" }

        TestDetailContentItem(
            title = R.string.lab_test_report_result_test_result,
            value = testResultValue,
            valueTextColor = textColor,
            valueFontWeight = FontWeight.SemiBold
        )
        // The 12 dp gap above the divider separates this row from the reference value row that is
        // added next.
        Divider(modifier = Modifier.padding(top = 12.dp))
    }
}
