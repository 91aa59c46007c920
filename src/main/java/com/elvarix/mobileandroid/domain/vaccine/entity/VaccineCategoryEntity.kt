/*
 * Holds one vaccine category: its business id, display name and icon.
 */
package com.elvarix.mobileandroid.domain.vaccine.entity

data class VaccineCategoryEntity(val businessId: String, val name: String, val icon: String)
