/*
 * Holds a health plan's title and its how-it-works steps for display. Each step carries a
 * HowItWorkTypeModel that links a domain HowItWork.Type to a white 20dp icon, and its companion
 * invoke converts any domain type into that model.
 */
package com.elvarix.mobileandroid.ui.payment.models

import android.os.Parcelable
import androidx.annotation.DrawableRes
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HowItWork
import com.galralin.patient.R
import kotlinx.parcelize.Parcelize

@Parcelize
data class PaymentHealthPlanSummary(
    val planTitle: String,
    val howItWorkItemModels: List<HowItWorkItemModel>
) : Parcelable {
    @Parcelize
    data class HowItWorkItemModel(
        val title: String,
        val description: String,
        val type: HowItWorkTypeModel
    ) : Parcelable

    enum class HowItWorkTypeModel(
        val type: HowItWork.Type,
        @DrawableRes val drawableIcon: Int = 0
    ) {
        TakeSurvey(
            HowItWork.Type.TAKE_SURVEY,
            R.drawable.ic_document_white_20dp
        ),
        HealthAssessment(
            HowItWork.Type.HEALTH_ASSESSMENT,
            R.drawable.ic_lab_white_20dp
        ),
        ExpertConsultation(
            HowItWork.Type.EXPERT_CONSULTATION,
            R.drawable.ic_chat_white_20dp
        ),
        JoinPlan(
            HowItWork.Type.JOIN_PLAN,
            R.drawable.ic_body_white_20dp
        ),
        /**
         * UNKNOWN keeps the default icon 0, which is never a valid resource id, so it has no
         * drawable.
         */
        UNKNOWN(HowItWork.Type.UNKNOWN);

        companion object {
            /**
             * Allows HowItWorkTypeModel(type) calls: values() is searched in order for a matching
             * type, so JOIN_PLAN gives JoinPlan, and any unmatched type gives UNKNOWN.
             */
            operator fun invoke(type: HowItWork.Type = HowItWork.Type.UNKNOWN): HowItWorkTypeModel {
                return values().find { it.type == type } ?: UNKNOWN
            }
        }
    }
}
