/*
 * Click handler that runs the hide-sheet-then-cart flow in a coroutine launched from the given
 * scope. It returns at once, and the login check and navigation run only after the sheet hides.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.material.ModalBottomSheetState
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun onCartClick(
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    viewModel: ProductListViewModel,
    childFragmentManager: FragmentManager,
    navController: NavController
) {
    coroutineScope.launch {
        hideSheetAndOpenCart(
            modalSheetState = modalSheetState,
            viewModel = viewModel,
            childFragmentManager = childFragmentManager,
            navController = navController
        )
    }
}
