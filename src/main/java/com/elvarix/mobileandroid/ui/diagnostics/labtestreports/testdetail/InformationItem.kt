/*
 * Lazy-list item content that shows the component's information text under its string title, with
 * a dash in place of an empty value so the row never renders blank.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity

internal class InformationItem(
    private val testDetailComponent: TestReportResultComponentEntity
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        // Only an empty string is replaced, so whitespace-only text is shown as it is.
        val information = testDetailComponent.information.ifEmpty { "-" }
        TestDetailContentItem(
            title = R.string.lab_test_report_result_test_result_information,
            value = information
        )
    }

}
