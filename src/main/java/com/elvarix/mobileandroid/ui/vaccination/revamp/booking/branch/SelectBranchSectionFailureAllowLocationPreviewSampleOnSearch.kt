/*
 * A search callback taking a query and a flag that ignores both.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

private object SelectBranchSectionFailureAllowLocationPreviewSampleOnSearch : (String, Boolean) -> Unit {
    override fun invoke(query: String, submitted: Boolean) {}
}
