/*
 * Models the JSON body that lists a user's health plan subscriptions, filled by Gson through each
 * @SerializedName key. The outer wrapper holds a list of Subscription. Each Subscription nests a
 * coach, current-week details, survey state, a list of services and an optional end review. Every
 * property is a val, so the tree is read-only once Gson has built it.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.google.gson.annotations.SerializedName

/**
 * subscription is null when the key is missing or null, and may also be an empty list, so readers
 * must handle both cases before indexing.
 */
data class HealthPlanSubscriptionResponse(
    @SerializedName("subscription")
    val subscription: List<Subscription>?
) {
    /**
     * One plan subscription. Dates, status and type are kept as raw strings with no parsing or
     * checking here, so their format and values come straight from the server.
     */
    data class Subscription(
        @SerializedName("survey")
        val survey: Survey?,
        @SerializedName("services")
        val services: List<Services>?,
        @SerializedName("health_coach")
        val healthCoach: HealthCoachResponse,
        @SerializedName("week_detail")
        val weekDetail: WeekDetailResponse,
        @SerializedName("subscription_status")
        val subscriptionStatus: String?,
        @SerializedName("type")
        val type: String?,
        @SerializedName("plan_active_date")
        val planActiveDate: String?,
        @SerializedName("plan_end_date")
        val planEndDate: String?,
        @SerializedName("plan_name")
        val planName: String?,
        @SerializedName("subscription_id")
        val subscriptionId: String?,
        @SerializedName("health_plan_id")
        val healthPlanId: String?,
        @SerializedName("order_id")
        val orderId: String?,
        @SerializedName("end_review")
        val endReview: EndReviewResponse?
    ) {
        /**
         * Every parameter has a default, so Kotlin emits a no-arg constructor that Gson uses. Keys
         * missing from the JSON then stay "" rather than null. An explicit JSON null is still
         * written in by reflection.
         */
        data class HealthCoachResponse(
            @SerializedName("health_coach_id")
            val healthCoachId: String = "",
            @SerializedName("health_plan_livechat_room_id")
            val healthPlanLiveChatRoomId: String = "",
            @SerializedName("avatar_url")
            val avatarUrl: String = "",
            @SerializedName("name")
            val name: String = "",
            @SerializedName("specialization")
            val specialization: String = ""
        )

        /**
         * The same no-arg-constructor rule applies here. A missing week or duration_week reads as
         * 0 and missing dates read as "". This means 0 can stand for either week zero or absent
         * data.
         */
        data class WeekDetailResponse(
            @SerializedName("week")
            val week: Int = 0,
            @SerializedName("duration_week")
            val durationWeek: Int = 0,
            @SerializedName("week_start_date")
            val weekStartDate: String = "",
            @SerializedName("week_end_date")
            val weekEndDate: String = ""
        )
        /**
         * Both fields stay null when the survey block omits them, and the whole survey is null
         * when the key is absent.
         */
        data class Survey(
            @SerializedName("status")
            val status: String?,
            @SerializedName("questionnaire_assessment_code")
            val questionnaireAssessmentCode: String?,
        )

        /**
         * One service within a plan. Most parameters lack defaults, so there is no no-arg
         * constructor. isConsulEnabled compiles to a primitive boolean, so it reads false when
         * consul_enabled is absent. includedTestsCount and week are boxed Int? values and become
         * null, not 0, when missing. The assigned_expert_* fields describe the expert linked to
         * this service.
         */
        data class Services(
            @SerializedName("status")
            val status: String?,
            @SerializedName("service_id")
            val serviceId: String?,
            @SerializedName("subscription_service_id")
            val subscriptionServiceId: String?,
            @SerializedName("type")
            val type: String?,
            @SerializedName("sub_type")
            val subType: String?,
            @SerializedName("order_id")
            val orderId: String?,
            @SerializedName("booking_id")
            val bookingId: String?,
            @SerializedName("consul_enabled")
            val isConsulEnabled: Boolean = false,
            @SerializedName("appointment_start_date_time")
            val appointmentStartDateTime: String?,
            @SerializedName("appointment_end_date_time")
            val appointmentEndDateTime: String?,
            @SerializedName("appointment_type")
            val appointmentType: String?,

            @SerializedName("available_start_date")
            val availableStartDate: String?,
            @SerializedName("available_end_date")
            val availableEndDate: String?,

            @SerializedName("included_tests_count")
            val includedTestsCount: Int?,
            @SerializedName("clinic_name")
            val clinicName: String?,
            /** assigned experts */
            @SerializedName("assigned_expert_id")
            val assignedExpertId: String?,
            @SerializedName("assigned_expert_name")
            val assignedExpertName: String?,
            @SerializedName("assigned_expert_specialization")
            val assignedExpertSpecialization: String?,
            @SerializedName("assigned_expert_avatar_url")
            val assignedExpertAvatarUrl: String?,
            @SerializedName("assigned_expert_role")
            val assignedExpertRole: String?,
            @SerializedName("assigned_expert_chat_room_id")
            val assignedExpertChatRoomId: String?,

            @SerializedName("week")
            val week: Int?
        )

        /**
         * The same defaults rule as the coach model applies: missing review keys become "" rather
         * than null. The whole review is null on Subscription when end_review is absent.
         */
        data class EndReviewResponse(
            @SerializedName("review_result_code")
            val reviewResultCode: String = "",
            @SerializedName("review_title")
            val reviewTitle: String = "",
            @SerializedName("review_content")
            val reviewContent: String = "",
            @SerializedName("review_by_name")
            val reviewByName: String = "",
            @SerializedName("review_by_specialization")
            val reviewBySpecialization: String = "",
            @SerializedName("review_by_avatar_url")
            val reviewByAvatarUrl: String = ""
        )
    }
}
