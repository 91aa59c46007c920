package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

class BodySectionItemType(
    private val items: List<LabTestLocation>,
) : (Int) -> Any? {

    // Items share no content type
    override fun invoke(index: Int): Any? {
        // An out-of-range index still throws here before null is returned.
        items[index]
        return null
    }
}
