package com.elvarix.mobileandroid.domain.testandpanel.entity

/**
 * A category or condition tag of a listed test: its code and display name.
 */
data class TestAndPanelCodeNameEntity(
    val code: String,
    val name: String
)
