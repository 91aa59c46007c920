/*
 * Binds one lab test item to a handler, so a no-argument click forwards that item's id.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

import com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model.LabTestItemModel

internal class LabTestItemClick(
    private val onClick: (String) -> Unit,
    private val item: LabTestItemModel,
) : () -> Unit {
    override fun invoke() {
        onClick.invoke(item.id)
    }
}
