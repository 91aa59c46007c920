package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation

class BodySectionItemKey(
    private val key: (Int, LabTestLocation) -> Any,
    private val items: List<LabTestLocation>,
) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        // p1 must be a valid index into items, or this throws.
        return key(p1, items[p1])
    }
}
