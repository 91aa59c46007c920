/*
 * Response form of one label value, with the date kept as a string.
 */
package com.elvarix.mobileandroid.data.repository.testreports.model

data class TestReportsNewLabelValueResponse(
    val latestResultDate: String,
    val isNewLogin: Boolean,
    val newTestIds: List<String>
)
