/*
 * Turns a per-clinic key function into one that takes an index; each call reads items[index], so
 * the index must be in range.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.booking.branch

import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity

private class SelectBranchSearchSectionItemKey(
    private val key: (VaccinationClinicEntity) -> Any,
    private val items: List<VaccinationClinicEntity>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        return key(items[index])
    }

}
