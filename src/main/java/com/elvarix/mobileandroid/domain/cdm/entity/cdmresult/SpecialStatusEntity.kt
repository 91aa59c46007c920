/*
 * Pairs a special-status category with its value; either may be null.
 */
package com.elvarix.mobileandroid.domain.cdm.entity.cdmresult

data class SpecialStatusEntity(
    val statusCategory: SpecialStatusCategory?,
    val statusValue: SpecialStatusValue?
)
