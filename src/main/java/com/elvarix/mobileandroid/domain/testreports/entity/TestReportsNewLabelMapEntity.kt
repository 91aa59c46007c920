/*
 * Wraps a string-keyed map of new-label values, and DEFAULT holds an empty map.
 */
package com.elvarix.mobileandroid.domain.testreports.entity

data class TestReportsNewLabelMapEntity(
    val newLabelMap: Map<String, TestReportsNewLabelValueEntity>,
) {
    companion object {
        val DEFAULT = TestReportsNewLabelMapEntity(HashMap())
    }
}
