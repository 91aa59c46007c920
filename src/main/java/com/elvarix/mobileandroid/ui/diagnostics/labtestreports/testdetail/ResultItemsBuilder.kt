/*
 * Adds three rows for one component to a lazy list, in this order: test result, reference value,
 * information. It first picks the result's text colour, then each item invokes a composable class
 * with its item scope.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import androidx.compose.foundation.lazy.LazyListScope
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity
import com.galralin.patient.R

internal class ResultItemsBuilder(
    private val testDetailComponent: TestReportResultComponentEntity
) : (LazyListScope) -> Unit {
    override fun invoke(lazyListScope: LazyListScope) {
        // In-range textual reports stay black, other in-range results are green, and anything out
        // of range is red; e.g. a textual report outside the range is red.
        val textColor = if (testDetailComponent.isTextualReport && testDetailComponent.isWithinNormalRange) {
            R.color.primary_black
        } else if (testDetailComponent.isWithinNormalRange) {
            R.color.status_green
        } else {
            R.color.status_red
        }

        // Only the result row receives the chosen colour; the other two rows keep their default
        // styling.
        lazyListScope.item(
            content = { TestResultItem(testDetailComponent, textColor)(this) }
        )

        lazyListScope.item(
            content = { ReferenceValueItem(testDetailComponent)(this) }
        )

        lazyListScope.item(
            content = { InformationItem(testDetailComponent)(this) }
        )

    }

}
