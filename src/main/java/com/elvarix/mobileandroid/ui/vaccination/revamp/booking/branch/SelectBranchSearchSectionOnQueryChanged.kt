/*
 * A query callback that ignores the string it receives entirely.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

private object SelectBranchSearchSectionOnQueryChanged : (String) -> Unit {
    override fun invoke(query: String) {}
}
