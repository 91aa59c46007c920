/*
 * Resets the view model's UI state, then pops the back stack; if navController is null, only the
 * reset happens.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import androidx.navigation.NavController

internal class ResetAndPopBack(
    private val viewModel: ConsultationPlanViewModel,
    private val navController: NavController?
) : () -> Unit {
    override fun invoke() {
        viewModel.resetUiState()
        navController?.popBackStack()
    }
}
