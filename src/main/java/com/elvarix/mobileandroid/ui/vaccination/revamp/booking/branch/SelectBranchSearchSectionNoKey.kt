/*
 * A function that ignores its argument and always returns null.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

private object SelectBranchSearchSectionNoKey : (Any) -> Any? {
    override fun invoke(item: Any): Any? {
        return null
    }

}
