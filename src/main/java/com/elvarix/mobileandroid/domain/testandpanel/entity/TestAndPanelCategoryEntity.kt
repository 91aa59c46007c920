/*
 * Holds a test-and-panel category: a display name and an optional uuid.
 */
package com.elvarix.mobileandroid.domain.testandpanel.entity

data class TestAndPanelCategoryEntity(
    val uuid: String?,
    val name: String
)
