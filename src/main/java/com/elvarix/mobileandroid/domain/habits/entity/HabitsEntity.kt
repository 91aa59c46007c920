/*
 * Holds one habit's id, name, optional image and optional ordering sequence.
 */
package com.elvarix.mobileandroid.domain.habits.entity

data class HabitsEntity(
    val id: String,
    val name: String,
    val image: String? = null,
    val sequence: Int? = 0
)
