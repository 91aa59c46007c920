/*
 * Binds one clinic to a selection callback, so a card's no-argument click reports that exact
 * clinic to onSelected.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity

internal class SelectBranchSearchSectionSelectAction(
    private val onSelected: (VaccinationClinicEntity) -> Unit,
    private val entity: VaccinationClinicEntity,
) : () -> Unit {
    override fun invoke() {
        onSelected(entity)
    }

}
