/*
 * Turns a per-clinic content-type function into one that takes an index, looking the clinic up in
 * items on each call.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity

private class SelectBranchSearchSectionItemContentType(
    private val contentType: (VaccinationClinicEntity) -> Any?,
    private val items: List<VaccinationClinicEntity>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return contentType(items[index])
    }

}
