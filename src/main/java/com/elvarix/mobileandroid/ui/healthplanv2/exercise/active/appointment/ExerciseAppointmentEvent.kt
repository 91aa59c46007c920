/*
 * A closed set of events: fetch services with a subscription request, set a week number, or set
 * the first-time-load flag. A when over it can therefore be exhaustive.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.exercise.active.appointment

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity

sealed class ExerciseAppointmentEvent {

    data class OnFetchServices(
        val param: HealthPlanMySubsRequestEntity
    ) : ExerciseAppointmentEvent()

    data class OnSetCurrentWeek(
        val weekNo: Int
    ) : ExerciseAppointmentEvent()

    data class OnSetFirstTimeLoad(
        val isFirstTimeLoad: Boolean
    ) : ExerciseAppointmentEvent()

}
