/*
 * Maps a domain HowItWork.Type to a UI entry that also carries a drawable icon resource. Lookup
 * goes through the companion invoke, which falls back to UNKNOWN when no entry matches.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail.model

import androidx.annotation.DrawableRes
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.HowItWork
import com.galralin.patient.R

/**
 * UNKNOWN sets drawableIcon to 0, the same as the default. On Android, 0 is the null resource ID,
 * not a drawable.
 */
enum class HowItWorkTypeModel(val type: HowItWork.Type, @DrawableRes val drawableIcon: Int = 0) {
    TakeSurvey(type = HowItWork.Type.TAKE_SURVEY, R.drawable.ic_document_white_20dp),
    HealthAssessment(type = HowItWork.Type.HEALTH_ASSESSMENT, R.drawable.ic_lab_white_20dp),
    ExpertConsultation(type = HowItWork.Type.EXPERT_CONSULTATION, R.drawable.ic_chat_white_20dp),
    JoinPlan(type = HowItWork.Type.JOIN_PLAN, R.drawable.ic_body_white_20dp),
    UNKNOWN(HowItWork.Type.UNKNOWN, 0),
    ;

    companion object {
        /**
         * HowItWorkTypeModel(type) checks the entries in declaration order and returns the first
         * whose type is equal. An omitted or unmatched type gives UNKNOWN.
         */
        operator fun invoke(type: HowItWork.Type = HowItWork.Type.UNKNOWN) = values().firstOrNull { it.type == type } ?: UNKNOWN
    }
}
