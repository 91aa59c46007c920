/*
 * Builds the plan detail header from the result's product. It copies descriptive fields and
 * reduces the included service entries to per-type totals plus the number of types that have any
 * services. getHeaderSection aggregates first and then derives the size from that aggregate, so
 * both values come from the same totals.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model

import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HealthPlanDetailResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.IncludedServiceCount
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product

data class HeaderSectionModel(
    val type: Product.Type,
    val name: String,
    val coverImage: String,
    val durationInWeek: Int,
    val info: String,
    val servicesCountByType: ServicesCountByType,
    val servicesCountSize: Int,
){
    data class ServicesCountByType(
        val consultationCount: Int = 0,
        val labTestCount: Int = 0,
        val vaccineTestCount: Int = 0,
    )

    companion object{
        /**
         * Sums counts for each of the three known types. Entries of any other type are dropped,
         * and an empty list gives all zeros. For example, consultation entries of 2 and 1 and a
         * vaccine entry of 4 give (3, 0, 4).
         */
        private fun List<IncludedServiceCount>.aggregateCountByType(): ServicesCountByType {
            val countByTypes = ServicesCountByType(
                consultationCount = this
                    .filter { it.type == IncludedServiceCount.Type.CONSULTATION }
                    .sumOf { it.count },
                labTestCount = this
                    .filter { it.type == IncludedServiceCount.Type.LAB_TEST }
                    .sumOf { it.count },
                vaccineTestCount = this
                    .filter { it.type == IncludedServiceCount.Type.VACCINE }
                    .sumOf { it.count }
            )
            return countByTypes
        }

        /**
         * Counts how many of the three totals are non-zero, so the result is between 0 and 3. For
         * example, (3, 0, 4) gives 2.
         */
        private fun ServicesCountByType.getCountSize(): Int{
            return  listOf(
                this.consultationCount,
                this.labTestCount,
                this.vaccineTestCount
            ).filter { it != 0 }.size
        }

        fun HealthPlanDetailResult.getHeaderSection(): HeaderSectionModel{
            // Computed once and reused, so servicesCountSize always matches servicesCountByType.
            val servicesCount = this.product.includedServicesCount.aggregateCountByType()
            return HeaderSectionModel(
                type = this.product.type,
                name = this.product.name,
                coverImage = this.product.imageUrl,
                durationInWeek = this.product.durationInWeek,
                info = this.product.info,
                servicesCountByType = servicesCount,
                servicesCountSize = servicesCount.getCountSize()
            )
        }
    }
}
