/*
 * Turns the health plan subscription API response into domain entities, passing most scalar values
 * through orEmpty instead of copying them as they arrive. The envelope overload copies the status
 * fields and hands the payload to the payload overload. The payload overload maps the subscription
 * list and derives the pre-assessment plan type from that list. Each subscription is built by
 * mapListSubscription, which calls mapSurvey and mapListServices for its nested parts and builds
 * the coach, week detail and end review inline. The object holds no state, so the overloads can be
 * called in any order.
 */
package com.elvarix.mobileandroid.data.repository.healthplanv2.model.response

import com.elvarix.mobileandroid.data.base.DataResponse
import com.elvarix.mobileandroid.data.helper.orEmpty
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product

object HealthPlanSubscriptionMapper {
    /**
     * Unwraps the envelope: statusMessage, statusCode and isSuccess each go through orEmpty. A
     * null data payload becomes a HealthPlanSubscriptionEntity built with its default arguments
     * rather than null, so callers get an entity even when the response carried none.
     */
    fun map(response: DataResponse<HealthPlanSubscriptionResponse>): DataEntity<HealthPlanSubscriptionEntity> {
        return DataEntity(
            statusMessage = response.statusMessage.orEmpty(),
            statusCode = response.statusCode.orEmpty(),
            isSuccess = response.isSuccess.orEmpty(),
            data = response.data?.let { map(it) } ?: HealthPlanSubscriptionEntity()
        )
    }

    /**
     * Only the first subscription is read for the plan type. For example, subscriptions with types
     * X then Y give preAssessmentPlanType Product.Type(X). A null or empty list gives a Type built
     * from orEmpty applied to null, and the subscription field stays null or empty to match the
     * input.
     */
    fun map(response: HealthPlanSubscriptionResponse): HealthPlanSubscriptionEntity {
        return HealthPlanSubscriptionEntity(
            subscription = mapListSubscription(response.subscription),
            preAssessmentPlanType = Product.Type(response.subscription?.firstOrNull()?.type.orEmpty())
        )
    }

    /**
     * Keeps the input order and size, with one entity per response item. A null list maps to null
     * rather than to an empty list, and an empty list maps to an empty one.
     */
    private fun mapListSubscription(response: List<HealthPlanSubscriptionResponse.Subscription>?): List<HealthPlanSubscriptionEntity.Subscription>? {
        return response?.map {
            // healthCoach and weekDetail, like endReview, are built only when present (a plan with
            // no coach assigned yet comes without one). weekStartDate, weekEndDate and the coach
            // fields pass through without defaults.
            HealthPlanSubscriptionEntity.Subscription(
                survey = mapSurvey(it.survey),
                services = mapListServices(it.services),
                healthCoach = it.healthCoach?.let { healthCoach ->
                    HealthCoach(
                        healthCoachId = healthCoach.healthCoachId,
                        healthPlanLiveChatRoomId = healthCoach.healthPlanLiveChatRoomId,
                        avatarUrl = healthCoach.avatarUrl,
                        name = healthCoach.name,
                        specialization = healthCoach.specialization
                    )
                },
                weekDetail = it.weekDetail?.let { weekDetail ->
                    HealthPlanSubscriptionEntity.Subscription.WeekDetail(
                        week = weekDetail.week.orEmpty(),
                        durationWeek = weekDetail.durationWeek.orEmpty(),
                        weekStartDate = weekDetail.weekStartDate,
                        weekEndDate = weekDetail.weekEndDate
                    )
                },
                subscriptionStatus = it.subscriptionStatus.orEmpty(),
                type = it.type.orEmpty(),
                planActiveDate = it.planActiveDate.orEmpty(),
                planEndDate = it.planEndDate.orEmpty(),
                planName = it.planName.orEmpty(),
                subscriptionId = it.subscriptionId.orEmpty(),
                healthPlanId = it.healthPlanId.orEmpty(),
                orderId = it.orderId.orEmpty(),
                endReview = it.endReview?.let { endReview ->
                    HealthPlanSubscriptionEntity.Subscription.EndReview(
                        reviewResultCode = HealthPlanSubscriptionEntity.Subscription.ReviewResultCode.findByName(
                            endReview.reviewResultCode
                        ),
                        reviewTitle = endReview.reviewTitle,
                        reviewContent = endReview.reviewContent,
                        reviewByName = endReview.reviewByName,
                        reviewBySpecialization = endReview.reviewBySpecialization,
                        reviewByAvatarUrl = endReview.reviewByAvatarUrl
                    )
                }
            )
        }
    }

    /**
     * Always returns a Survey, even when the response has none. A null survey gives one whose
     * status and questionnaireAssessmentCode are both orEmpty applied to null.
     */
    private fun mapSurvey(response: HealthPlanSubscriptionResponse.Subscription.Survey?): HealthPlanSubscriptionEntity.Subscription.Survey {
        return HealthPlanSubscriptionEntity.Subscription.Survey(
            status = response?.status.orEmpty(),
            questionnaireAssessmentCode = response?.questionnaireAssessmentCode.orEmpty()
        )
    }

    /**
     * Like mapListSubscription, this returns null for a null list and otherwise one Services per
     * item in the same order. Every field goes through orEmpty except isConsulEnabled, which is
     * copied as it arrives.
     */
    private fun mapListServices(response: List<HealthPlanSubscriptionResponse.Subscription.Services>?): List<HealthPlanSubscriptionEntity.Subscription.Services>? {
        return response?.map {
            // Each item is mapped with no filtering or merging, so duplicate services in the
            // response stay duplicated.
            HealthPlanSubscriptionEntity.Subscription.Services(
                status = it.status.orEmpty(),
                serviceId = it.serviceId.orEmpty(),
                subscriptionServiceId = it.subscriptionServiceId.orEmpty(),
                type = it.type.orEmpty(),
                subType = it.subType.orEmpty(),
                orderId = it.orderId.orEmpty(),
                bookingId = it.bookingId.orEmpty(),
                isConsulEnabled = it.isConsulEnabled,
                appointmentStartDateTime = it.appointmentStartDateTime.orEmpty(),
                appointmentEndDateTime = it.appointmentEndDateTime.orEmpty(),
                appointmentType = it.appointmentType.orEmpty(),
                availableStartDate = it.availableStartDate.orEmpty(),
                availableEndDate = it.availableEndDate.orEmpty(),
                includedTestsCount = it.includedTestsCount.orEmpty(),
                clinicName = it.clinicName.orEmpty(),
                assignedExpertId = it.assignedExpertId.orEmpty(),
                assignedExpertName = it.assignedExpertName.orEmpty(),
                assignedExpertSpecialization = it.assignedExpertSpecialization.orEmpty(),
                assignedExpertAvatarUrl = it.assignedExpertAvatarUrl.orEmpty(),
                assignedExpertRole = it.assignedExpertRole.orEmpty(),
                assignedExpertChatRoomId = it.assignedExpertChatRoomId.orEmpty(),
                week = it.week.orEmpty()
            )
        }
    }
}
