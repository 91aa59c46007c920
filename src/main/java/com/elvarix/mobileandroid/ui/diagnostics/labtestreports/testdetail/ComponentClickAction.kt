/*
 * Binds one result component to a click callback, so a no-argument action can pass that component
 * on when invoked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.labtestreports.testdetail

import com.elvarix.mobileandroid.domain.testreports.entity.detail.TestReportResultComponentEntity

private class ComponentClickAction(private val onClick: (TestReportResultComponentEntity) -> Unit, private val comp: TestReportResultComponentEntity) : () -> Unit {
    override fun invoke() {
        onClick(comp)
    }

}
