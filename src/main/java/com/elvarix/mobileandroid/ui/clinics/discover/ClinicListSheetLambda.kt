/*
 * Wraps the discover-clinics bottom sheet content as a composable slot of type @Composable
 * (ColumnScope) -> Unit, and keeps every input as a constructor field. On each composition it
 * reads the current DiscoverClinicsState. It passes that state to ClinicListSheetContent together
 * with the sheet, list and paging objects, a peek-height updater and two navigation callbacks
 * built on the same NavController.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp
import androidx.navigation.NavController
import androidx.paging.compose.LazyPagingItems
import com.elvarix.mobileandroid.domain.clinic.model.NearestClinic

internal class ClinicListSheetLambda(
    private val sheetHeight: Dp,
    private val bottomSheetState: BottomSheetState,
    private val lazyListState: LazyListState,
    private val clinics: LazyPagingItems<NearestClinic>,
    private val sheetPeekHeight: MutableState<Dp>,
    private val state: State<DiscoverClinicsState>,
    private val navController: NavController,
) : @Composable (ColumnScope) -> Unit {
    @Composable
    override fun invoke(scope: ColumnScope) {
        // The peek updater is remembered with the MutableState instance as its key, so it is
        // rebuilt only when a different state object arrives. The two navigation lambdas are new
        // objects on every recomposition.
        ClinicListSheetContent(
            sheetHeight,
            bottomSheetState,
            state.value,
            lazyListState,
            clinics,
            remember(sheetPeekHeight) { DiscoverClinicsSheetPeekUpdater(sheetPeekHeight) },
            NavigateToClinicListLambda(navController),
            NavigateToClinicDetailsLambda(navController),
        )
    }
}
