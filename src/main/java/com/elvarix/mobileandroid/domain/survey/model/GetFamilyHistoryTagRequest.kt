/*
 * Carries two required category strings for a family history tag request.
 */
package com.elvarix.mobileandroid.domain.survey.model

class GetFamilyHistoryTagRequest(
    val category1: String,
    val category2: String,
)
