/*
 * Turns a callback that takes a String into a no-argument click action that sends the entity's id.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity

internal class PopularLabTestClickAction(private val onClick: (String) -> Unit, private val entity: TestAndPanelListingEntity) : () -> Unit {
    override fun invoke() {
        onClick.invoke(entity.id)
    }

}
