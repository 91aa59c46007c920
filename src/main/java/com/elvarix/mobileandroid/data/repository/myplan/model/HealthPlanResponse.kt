/*
 * Maps the health plan list payload into domain entities; the response class is a typed list of
 * payloads for the network layer to decode into.
 */
package com.elvarix.mobileandroid.data.repository.myplan.model

import com.elvarix.mobileandroid.domain.myplan.entity.HealthPlanEntity
import com.elvarix.mobileandroid.swagger.models.HealthPlanPayload

class HealthPlanResponse : ArrayList<HealthPlanPayload>()

fun HealthPlanPayload.toHealthPlan() = HealthPlanEntity(
    id = id,
    imageUrl = imageUrl,
    promotionTag = promotionTag,
    name = name,
    subscriptions = enrolled.toInt(),
    duration = duration,
    price = price
)
