/*
 * Forwards each Int emitted by a collected flow to the tab-selection callback.
 */
package com.elvarix.mobileandroid.ui.ordersnew

import kotlinx.coroutines.flow.FlowCollector

internal class SelectedTabCollector(
    private val onSelectedTab: (Int) -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = onSelectedTab(value)
}
