package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

/**
 * Ignores both arguments and does nothing; used as onSlotSelected.
 */
data object BodySectionLocationSelected : (LabTestLocation, String) -> Unit {
    override fun invoke(labTestLocation: LabTestLocation, timeSlot: String) {}
}
