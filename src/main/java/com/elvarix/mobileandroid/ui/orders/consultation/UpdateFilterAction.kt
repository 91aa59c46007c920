/*
 * Wraps an (Int) -> Unit callback and passes each index to it unchanged.
 */
package com.elvarix.mobileandroid.ui.orders.consultation

internal class UpdateFilterAction(
    private val updateFilter: (Int) -> Unit,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        updateFilter(index)
    }
}
