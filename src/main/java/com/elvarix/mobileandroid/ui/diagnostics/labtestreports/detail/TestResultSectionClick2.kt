/*
 * Holds a two-argument result-and-component callback together with its arguments, so the call can
 * be deferred as a no-argument function.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.detail

import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity
import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultEntity

private class TestResultSectionClick2(
    private val onClick: (
        result: TestReportResultEntity,
        component: TestReportResultComponentEntity
    ) -> Unit,
    private val testResult: TestReportResultEntity,
    private val component: TestReportResultComponentEntity
) : Function0<Unit> {

    override fun invoke() {
        // The stored pair never changes after construction, so repeated calls pass identical
        // arguments.
        onClick(testResult, component)
    }
}
