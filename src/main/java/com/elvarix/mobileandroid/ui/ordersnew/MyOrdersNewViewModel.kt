/*
 * Keeps the my-orders selection state as Compose snapshot state, so composables reading it
 * recompose when it changes. This covers the current tab index, plus the chosen cluster and
 * filters stored per tab index. The tracking method emits its event on viewModelScope, so the
 * emission is cancelled along with the view model.
 */
package com.elvarix.mobileandroid.ui.ordersnew

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.ProfileMyOrderHealthPlan
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCluster
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class MyOrdersNewViewModel @Inject constructor(
    private val moEngageEventHandler: EngageEventHandler
) : ViewModel() {
    /**
     * The setter is private, so outside writes go through setSelectedTab.
     */
    var selectedTabOrder by mutableStateOf(0)
        private set
    val selectedCluster = mutableStateMapOf<Int, OrdersCluster>()
    val selectedFilter = mutableStateMapOf<Int, Map<String, Map<String, String>>>()

    fun setSelectedTab(value: Int) {
        this.selectedTabOrder = value
    }

    fun setSelectedCluster(index: Int, value: OrdersCluster) {
        this.selectedCluster[index] = value
    }

    fun setSelectedFilter(index: Int, value: Map<String, Map<String, String>>) {
        this.selectedFilter[index] = value
    }

    fun removeFilter(index: Int, key: String) {
        // Writing back a new map without the key, rather than editing the inner map, is what the
        // state map observes; a tab with no filters is left untouched.
        this.selectedFilter[index]?.let { this.selectedFilter[index] = it - key }
    }

    fun trackMoEngageHealthPlanMyOrder() {
        viewModelScope.launch {
            moEngageEventHandler.emitEvent(ProfileMyOrderHealthPlan())
        }
    }
}
