package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

class BodySectionItemType(
    private val items: List<LabTestLocation>,
) : (Int) -> Any? {

    // Items share no content type
    override fun invoke(p1: Int): Any? {
        // An out-of-range p1 still throws here before null is returned.
        items[p1]
        return null
    }
}
