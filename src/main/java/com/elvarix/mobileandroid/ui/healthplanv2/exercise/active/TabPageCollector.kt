/*
 * Forwards each page index a flow emits straight to the tab-change callback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active

import kotlinx.coroutines.flow.FlowCollector

class TabPageCollector(
    private val onChangeTab: (Int) -> Unit
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        onChangeTab(value)
    }
}
