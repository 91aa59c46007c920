/*
 * An action with an empty body; invoking it has no effect.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

private object SelectBranchSearchSectionNoOpAction : () -> Unit {
    override fun invoke() {}
}
