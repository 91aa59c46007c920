/*
 * Turns a health plan detail's included lab tests into UI rows with an id, a title and a test
 * count.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model

import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HealthPlanDetailResult

data class LabTestItemModel(
    val id: String,
    val title: String,
    val count: Int,
) {
    internal companion object {
        /**
         * The result keeps the order and size of includedLabTests, so an empty list gives an empty
         * section.
         */
        fun HealthPlanDetailResult.getIncludedLabTestsSection() = this.includedLabTests.map {
            LabTestItemModel(it.id, it.name, it.includedTestsCount)
        }
    }
}
