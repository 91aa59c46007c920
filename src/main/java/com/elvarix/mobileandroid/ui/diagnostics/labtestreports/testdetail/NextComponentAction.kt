/*
 * Click callback that passes the entry after the held component in the list to the callback.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity

internal class NextComponentAction(
    private val onNextPrevClick: (TestReportResultComponentEntity) -> Unit,
    private val components: List<TestReportResultComponentEntity>,
    private val testDetailComponent: TestReportResultComponentEntity
) : () -> Unit {
    override fun invoke() {
        // indexOf matches by equals; the last component throws IndexOutOfBoundsException, and one
        // missing from the list (index -1) yields the first entry.
        onNextPrevClick(components[components.indexOf(testDetailComponent) + 1])
    }

}
