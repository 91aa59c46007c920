/*
 * Describes the health plan list payload as Gson-mapped data classes and converts a wrapped
 * response into the domain DataEntity. JSON values arrive through the @SerializedName keys into
 * nullable fields. The toEntity extension then copies the status fields and walks each plan,
 * building its product and expert list field by field. Because every field is nullable, a missing
 * key leaves a null rather than a default value.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName
import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanPlansEntity

/**
 * Root payload. When the plans key is absent this stays null, and the mapper below replaces it
 * with its orEmpty fallback instead of passing null on.
 */
data class HealthPlanPlansResponse(
    @SerializedName("plans")
    val plans: List<Plan>?
) {
    /**
     * One enrolled plan. Date fields stay raw strings and currentDay a nullable Int; nothing here
     * parses or checks them, so the entity gets exactly what the server sent.
     */
    data class Plan(
        @SerializedName("code")
        val code: String?,
        @SerializedName("product")
        val product: Product?,
        @SerializedName("assigned_experts")
        val assignedExperts: List<AssignedExpert>?,
        @SerializedName("status")
        val status: String?,
        @SerializedName("current_day")
        val currentDay: Int?,
        @SerializedName("enrolled_at")
        val enrolledAt: String?,
        @SerializedName("active_at")
        val activeAt: String?,
        @SerializedName("end_date")
        val endDate: String?,
        @SerializedName("finished_at")
        val finishedAt: String?,
    ) {
        /**
         * Product details nested in a plan; duration is a nullable Int passed through unchanged.
         */
        data class Product(
            @SerializedName("code")
            val code: String?,
            @SerializedName("type")
            val type: String?,
            @SerializedName("name")
            val name: String?,
            @SerializedName("category_name")
            val categoryName: String?,

            @SerializedName("image_url")
            val imageUrl: String?,

            @SerializedName("duration")
            val duration: Int?,
            @SerializedName("info")
            val info: String?,
            @SerializedName("description")
            val description: String?,
        )
        /**
         * Expert entry. The mapper copies its four strings with named arguments, so their order
         * there need not match this declaration.
         */
        data class AssignedExpert(
            @SerializedName("name")
            val name: String?,
            @SerializedName("expertise")
            val expertise: String?,
            @SerializedName("role")
            val role: String?,
            @SerializedName("channel")
            val channel: String?,
        )
    }

    /**
     * Because toEntity lives in the companion, callers can use it as an extension only with the
     * companion in scope, for example by importing HealthPlanPlansResponse.Companion.toEntity.
     */
    companion object {
        /**
         * Example: a response whose data holds one plan with neither product nor assigned_experts
         * yields one entity plan whose Product has all-null fields and whose assignedExperts is
         * null, since that list has no orEmpty fallback.
         */
        fun DataResponse<HealthPlanPlansResponse>.toEntity() : DataEntity<HealthPlanPlansEntity>{
            // The status message, code and success flag go through the helper orEmpty. A null data
            // or null plans short-circuits the map chain to null before the final orEmpty.
            return DataEntity(
                statusMessage = statusMessage.orEmpty(),
                statusCode = statusCode.orEmpty(),
                isSuccess = isSuccess.orEmpty(),
                data = HealthPlanPlansEntity(
                    plans = this.data?.plans?.map { plan ->
                        HealthPlanPlansEntity.Plan(
                            code = plan.code,
                            endDate = plan.endDate,
                            enrolledAt = plan.enrolledAt,
                            status = plan.status,
                            finishedAt = plan.finishedAt,
                            currentDay = plan.currentDay,
                            activeAt = plan.activeAt,
                            // A product entity is always built, with null fields when the plan has no product
                            product = HealthPlanPlansEntity.Plan.Product(
                                code = plan.product?.code,
                                type = plan.product?.type,
                                name = plan.product?.name,
                                categoryName = plan.product?.categoryName,
                                imageUrl = plan.product?.imageUrl,
                                duration = plan.product?.duration,
                                info = plan.product?.info,
                                description = plan.product?.description
                            ),
                            assignedExperts = plan.assignedExperts?.map { assignedExpert ->
                                HealthPlanPlansEntity.Plan.AssignedExpert(
                                    name = assignedExpert.name,
                                    role = assignedExpert.role,
                                    expertise = assignedExpert.expertise,
                                    channel = assignedExpert.channel
                                )
                            }?.toList()
                        )
                    }?.toList().orEmpty()
                )
            )
        }
    }
}
