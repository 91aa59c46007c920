/*
 * Click callback that passes the entry before the held component in the list to the callback.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity

internal class PreviousComponentAction(
    private val onNextPrevClick: (TestReportResultComponentEntity) -> Unit,
    private val components: List<TestReportResultComponentEntity>,
    private val testDetailComponent: TestReportResultComponentEntity
) : () -> Unit {
    override fun invoke() {
        // The first component gives index -1 and a missing one gives -2, so both throw
        // IndexOutOfBoundsException.
        onNextPrevClick(components[components.indexOf(testDetailComponent) - 1])
    }

}
