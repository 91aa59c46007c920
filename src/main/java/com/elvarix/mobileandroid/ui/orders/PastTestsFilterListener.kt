/*
 * Forwards each selected filter index unchanged to the updateFilter function it was given.
 */
package com.elvarix.mobileandroid.ui.orders

class PastTestsFilterListener(
    private val updateFilter: (filterIndex: Int) -> Unit
) : (Int) -> Unit {

    override fun invoke(filterIndex: Int) {
        updateFilter(filterIndex)
    }
}
