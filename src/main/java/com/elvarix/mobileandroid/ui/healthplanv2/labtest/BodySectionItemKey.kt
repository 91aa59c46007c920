package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

class BodySectionItemKey(
    private val key: (Int, LabTestLocation) -> Any,
    private val items: List<LabTestLocation>,
) : (Int) -> Any {
    override fun invoke(index: Int): Any {
        // index must be a valid index into items, or this throws.
        return key(index, items[index])
    }
}
