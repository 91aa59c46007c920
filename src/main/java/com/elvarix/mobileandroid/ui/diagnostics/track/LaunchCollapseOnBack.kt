package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.material.BottomSheetScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * `onBack` callback for `BackHandler`: launches a coroutine that collapses
 * the bottom sheet.
 */
internal class LaunchCollapseOnBack(
    private val coroutineScope: CoroutineScope,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
) : () -> Unit {
    override fun invoke() {
        // collapse() suspends, so it runs in a launched coroutine and back-press returns at once.
        coroutineScope.launch {
            bottomSheetScaffoldState.bottomSheetState.collapse()
        }
    }
}
