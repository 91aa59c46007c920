/*
 * Adapts an Int callback by forwarding each value unchanged to the supplied updater.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.listing

private class VaccinationHistoryFilterAction(
    private val updateFilter: (Int) -> Unit
) : (Int) -> Unit {
    override fun invoke(value: Int) = updateFilter(value)
}
