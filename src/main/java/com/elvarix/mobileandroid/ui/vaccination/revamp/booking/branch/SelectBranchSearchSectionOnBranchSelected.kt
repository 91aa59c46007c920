/*
 * A clinic selection callback that ignores the clinic it receives, so selecting a branch through
 * it changes nothing.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity

private object SelectBranchSearchSectionOnBranchSelected : (VaccinationClinicEntity) -> Unit {
    override fun invoke(clinic: VaccinationClinicEntity) {}
}
