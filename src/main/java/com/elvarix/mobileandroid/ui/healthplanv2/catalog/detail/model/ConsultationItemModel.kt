/*
 * Turns a plan detail result's included service counts into a list of consultation rows. It keeps
 * one row per matching entry, in the source order, with subtype and count.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model

import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HealthPlanDetailResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.IncludedServiceCount

data class ConsultationItemModel(
    val subType: String,
    val count: Int,
){
    companion object{
        fun HealthPlanDetailResult.getIncludedConsultationSection(): List<ConsultationItemModel>{
            // Only consultation entries with a non-zero count pass. Entries with the same subtype
            // are not merged, and an empty source gives an empty list.
            val consultationIncludedServicesCount =
                this.product.includedServicesCount
            .filter { it.type == IncludedServiceCount.Type.CONSULTATION && it.count != 0 }
            .map {
                ConsultationItemModel(
                    subType = it.subType,
                    count = it.count,
                )
            }

            return consultationIncludedServicesCount
        }
    }
}
