/*
 * Carries survey results as a list of order ratings and a list of agent ratings. Agent entries add
 * identity, location and a second-visit flag.
 */
package com.elvarix.mobileandroid.domain.orderdetail.entity

class SurveyResultDetailEntity(
    val order: List<Order>,
    val agent: List<Agent>
) {
    data class Order(
        val rating: Int,
        val feedback: List<String>,
        val comment: String
    )

    data class Agent(
        val hsId: String,
        val name: String,
        val imgUrl: String,
        val location: String,
        val rating: Int,
        val isSecondVisit: Boolean,
        val feedback: List<String>,
        val comment: String
    )

    companion object {
        /**
         * DEFAULT holds two empty ArrayLists exposed as read-only Lists.
         */
        val DEFAULT = SurveyResultDetailEntity(
            ArrayList(),
            ArrayList()
        )
    }
}
