/*
 * Chooses the subscription whose status has the lowest priority value, and finds which week of a
 * plan contains today. The week search slides a start/end window forward seven days at a time.
 */
package com.elvarix.mobileandroid.ui.healthplanv2

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SubscriptionStatus
import com.elvarix.mobileandroid.utils.getIsThisWeek
import java.time.LocalDate

fun List<HealthPlanSubscriptionEntity.Subscription>.getHealthPlanSubscriptionMinByOrNull(): HealthPlanSubscriptionEntity.Subscription? {
    val iterator = iterator()
    // An empty list yields null.
    if (!iterator.hasNext()) return null
    var minElem = iterator.next()
    // A single element is returned without looking up its status.
    if (!iterator.hasNext()) return minElem
    var minValue = SubscriptionStatus.getValueOf(minElem.subscriptionStatus).priority
    do {
        val e = iterator.next()
        val v = SubscriptionStatus.getValueOf(e.subscriptionStatus).priority
        // Strict comparison keeps the earliest element when priorities tie.
        if (minValue > v) {
            minElem = e
            minValue = v
        }
    } while (iterator.hasNext())
    return minElem
}

fun getCurrentWeek(firstWeekStartDate: LocalDate, firstWeekEndDate: LocalDate, weekDuration: Int): Int? {
    var weekStartDate = firstWeekStartDate
    var weekEndDate = firstWeekEndDate
    // If weekDuration is below 1 the range is empty and null is returned. If getIsThisWeek accepts
    // the third window, the result is 3, after two 7-day shifts.
    for (currentWeek in 1..weekDuration) {
        if (getIsThisWeek(weekStartDate, weekEndDate)) {
            return currentWeek
        } else {
            weekStartDate = weekStartDate.plusDays(7)
            weekEndDate = weekEndDate.plusDays(7)
        }
    }
    // No window within weekDuration matched.
    return null
}
