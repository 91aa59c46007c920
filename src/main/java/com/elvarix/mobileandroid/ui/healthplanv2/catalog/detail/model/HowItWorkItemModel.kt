/*
 * Maps the result's howItWorks entries into display items. Each item gets a sort number from its
 * step type: 1 to 4 for the four known steps and 999 for anything else.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model

import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HealthPlanDetailResult

data class HowItWorkItemModel(
    val title: String,
    val description: String,
    val type: HowItWorkTypeModel,
    val sortNumber: Int = 999,
){
    companion object {
        fun HealthPlanDetailResult.getHowItWorksSection(): List<HowItWorkItemModel> {
            // Items keep the source order. This method assigns sortNumber but does not sort by it.
            val howItWorks = this.howItWorks.map { howItWork ->
                val sortNumber = when(HowItWorkTypeModel(howItWork.type)){
                    HowItWorkTypeModel.TakeSurvey -> 1
                    HowItWorkTypeModel.HealthAssessment -> 2
                    HowItWorkTypeModel.ExpertConsultation -> 3
                    HowItWorkTypeModel.JoinPlan -> 4
                    else -> 999
                }

                HowItWorkItemModel(
                    title = howItWork.title,
                    description = howItWork.description,
                    type = HowItWorkTypeModel(howItWork.type),
                    sortNumber = sortNumber
                )
            }

            return howItWorks
        }
    }
}
