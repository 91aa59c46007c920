/*
 * Converts a parsed survey result response into its domain entity, mapping each order item and
 * each agent item one to one and keeping list order.
 */
package com.elvarix.mobileandroid.data.repository.orderdetail.model.surveyResult

import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyResultDetailEntity

fun SurveyResultDetailResponse.toEntity(): SurveyResultDetailEntity {
    // Both constructors below take their arguments by position, and several neighbouring arguments
    // are Strings, so reordering them would compile but put values in the wrong fields.
    return SurveyResultDetailEntity(
        this.order.map { SurveyResultDetailEntity.Order(it.rating, it.feedback, it.comment) },
        this.agent.map {
            // The response carries no agent id, so the entity gets an empty one.
            SurveyResultDetailEntity.Agent(
                "",
                it.name,
                it.imgUrl,
                it.location,
                it.rating,
                it.isSecondVisit,
                it.feedback,
                it.comment,
            )
        },
    )
}
