/*
 * Click action for the allow-location button that hands the failure's throwable message, such as
 * "Need Location Permission", to onRequestPermission.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity

internal class SelectBranchSearchSectionAllowLocationAction(
    private val onRequestPermission: (String) -> Unit,
    private val uiState: UIState<List<VaccinationClinicEntity>>,
): () -> Unit {
    override fun invoke() {
        // It may only be built for a Failure state, because the cast throws for any other UIState.
        onRequestPermission(
            (uiState as UIState.Failure).throwable.message ?: ""
        )
    }

}
