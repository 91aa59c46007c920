/*
 * Wraps a list of plans, each nesting its product details and assigned experts alongside status,
 * current day and timing fields.
 */
package com.elvarix.mobileandroid.domain.healthplanv2.entity

/**
 * The list defaults to empty, so an instance built without arguments holds zero plans rather than
 * null.
 */
data class HealthPlanPlansEntity(
    val plans: List<Plan> = emptyList()
) {
    /**
     * Every field is nullable and the timestamps stay raw strings, so callers must handle missing
     * values and do any parsing themselves.
     */
    data class Plan(
        val code: String?,
        val product: Product?,
        val assignedExperts: List<AssignedExpert>?,
        val status: String?,
        val currentDay: Int?,
        val enrolledAt: String?,
        val activeAt: String?,
        val endDate: String?,
        val finishedAt: String?
    ) {
        data class Product(
            val code: String?,
            val type: String?,
            val name: String?,
            val categoryName: String?,
            val imageUrl: String?,
            val duration: Int?,
            val info: String?,
            val description: String?
        )

        data class AssignedExpert(
            val name: String?,
            val expertise: String?,
            val role: String?,
            val channel: String?
        )
    }
}
