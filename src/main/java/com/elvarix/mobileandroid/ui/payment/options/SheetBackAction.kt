/*
 * Leaves payment from the bottom sheet by navigating to the cart screen with a backFromPayment
 * flag and then hiding the sheet.
 */
package com.elvarix.mobileandroid.ui.payment.options

import androidx.compose.material.ModalBottomSheetState
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.elvarix.mobileandroid.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SheetBackAction(
    private val coroutineScope: CoroutineScope,
    private val navController: NavController,
    private val modalSheetState: ModalBottomSheetState,
): () -> Unit {
    override fun invoke() {
        // Runs in a coroutine because hide() is a suspend call.
        coroutineScope.launch {
            val bundle = bundleOf("backFromPayment" to true)
            // Pops the back stack up to and including diagnosticsNewFragment without saving its
            // state, then opens addToCartFragment with the bundle.
            navController.navigate(
                R.id.addToCartFragment,
                bundle,
                NavOptions.Builder().setPopUpTo(R.id.diagnosticsNewFragment, inclusive = true, saveState = false).build())
            modalSheetState.hide()
        }
    }
}
