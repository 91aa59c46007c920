/*
 * A search callback taking a query and a flag that ignores both.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

private object SelectBranchSectionEmptyPreviewSampleOnSearch : (String, Boolean) -> Unit {
    override fun invoke(query: String, submitted: Boolean) {
        // no-op
    }
}
