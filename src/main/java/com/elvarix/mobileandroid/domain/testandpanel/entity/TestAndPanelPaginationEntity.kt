/*
 * Pairs one page of listing items with the total page count.
 */
package com.elvarix.mobileandroid.domain.testandpanel.entity

data class TestAndPanelPaginationEntity(
    val totalPages: Int,
    val data: List<TestAndPanelListingEntity>
)
