/*
 * Sends a typed promo code to the promo view model for the booking's current vaccine and branch.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.compose.runtime.State
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo.VaccinationPromoViewModel

internal class ApplyPromoCode(
    private val extras: State<BookingSummaryExtra?>,
    private val promoViewModel: VaccinationPromoViewModel
) : (String) -> Unit {
    override fun invoke(promoCode: String) {
        // No vaccine id means no request; a missing branch still sends, with an empty outlet id.
        extras.value?.vaccine?.vaccineId?.let { vaccineId ->
            promoViewModel.usePromo(
                vaccineId = vaccineId,
                code = promoCode,
                outletId = extras.value?.selectedBranch?.clinicId.orEmpty()
            )
        }
    }
}
