/*
 * Keeps single tests and panel tests as two separate listing lists.
 */
package com.elvarix.mobileandroid.domain.testandpanel.entity

data class SingleListAndPanelList(
    val singleTests:List<TestAndPanelListingEntity>,
    val panelTests:List<TestAndPanelListingEntity>,
    ) {
}
