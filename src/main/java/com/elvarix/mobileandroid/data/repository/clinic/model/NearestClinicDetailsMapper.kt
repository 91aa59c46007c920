/*
 * Converts the nullable clinic-details response into the domain model, using empty strings, zeros,
 * false and empty collections wherever a value is missing. The clinic's opening hours and each
 * facility's hours go through getGroupedOperationalHours. That function lays a Monday-first list
 * of locale day names (from getDayNames) beside their time ranges and splits it into runs of
 * consecutive days that share identical ranges. toEntity then labels each run with its first and
 * last day name, while getIsOpen checks the current time against today's entry.
 */
package com.elvarix.mobileandroid.data.repository.clinic.model

import com.elvarix.mobileandroid.domain.clinic.model.NearestClinicDetails
import java.text.DateFormatSymbols
import java.time.LocalDate
import java.time.LocalTime
import java.util.Locale

/**
 * Each run of days becomes one pair of a day label and that run's list of time ranges.
 */
fun NearestClinicDetailsResponse.toEntity(
    locale: Locale,
): NearestClinicDetails {
    return NearestClinicDetails(
        clinicId = clinicId.orEmpty(),
        name = name.orEmpty(),
        address = address.orEmpty(),
        email = email.orEmpty(),
        phone = phone.orEmpty(),
        distance = distance ?: .0,
        latitude = latitude ?: .0,
        longitude = longitude ?: .0,
        isAvailableHomeServiceClinic = isAvailableHomeServiceClinic ?: false,
        isOpen = null
            ?: operationalHours?.let { getIsOpen(it, locale) }
            ?: false,
        operationalHours = null
            ?: operationalHours?.let { getGroupedOperationalHours(locale, operationalHours) }
                ?.map { operationalHoursSameDays ->
                    val daysName = if (operationalHoursSameDays.size == 1) {
                        operationalHoursSameDays.first().first
                    } else {
                        // A one-day run keeps its own name; a Monday-to-Friday run becomes "Monday
                        // - Friday" from only its first and last names, which holds because runs
                        // are always consecutive days.
                        operationalHoursSameDays.first().first + " - " + operationalHoursSameDays.last().first
                    }
                    // Every day in a run has an equal range list, so the first day's list stands
                    // for the whole run.
                    daysName to operationalHoursSameDays.first().second
                }
            ?: emptyList(),
        facilities = null
            ?: facilities?.filter { it.facilityHours.orEmpty().isNotEmpty() }?.map { facility ->
                NearestClinicDetails.Facility(
                    id = facility.facilityId.orEmpty(),
                    categoryName = facility.categoryName.orEmpty(),
                    name = facility.facilityName.orEmpty(),
                    note = facility.facilityNote.orEmpty(),
                    operationalHours = null
                        ?: facility.facilityHours?.let { operationalHours ->
                            getGroupedOperationalHours(locale, operationalHours).map { operationalHoursSameDays ->
                                val daysName = if (operationalHoursSameDays.size == 1) {
                                    // Same run labelling as the clinic-wide hours above.
                                    operationalHoursSameDays.first().first
                                } else {
                                    operationalHoursSameDays.first().first + " - " + operationalHoursSameDays.last().first
                                }
                                daysName to operationalHoursSameDays.first().second
                            }
                        }
                        ?: emptyList()
                )
            }
                ?.groupBy { it.categoryName }
            ?: emptyMap()
    )
}

fun getIsOpen(operationalHours: List<OperationalHour>, locale: Locale): Boolean {
    // Only the first entry whose day equals today's locale day name, ignoring case, is used; with
    // no such entry the clinic counts as closed.
    val todayOperationalHours =
        operationalHours.find { it.day.equals(LocalDate.now().getCurrentDay(locale), true) }?.let { openOperationalHour ->
            val timezone = openOperationalHour.timezone
            openOperationalHour.open.timeToCurrentTimeZone(timezone) to openOperationalHour.close.timeToCurrentTimeZone(
                timezone
            )
        } ?: return false
    val todayOperationalHoursTimeRange = !LocalTime.now().isOutOfTimeRange(todayOperationalHours)

    return todayOperationalHoursTimeRange
}

fun getGroupedOperationalHours(
    locale: Locale,
    operationalHours: List<OperationalHour>
): List<List<Pair<String, List<String>>>> {
    val daysName = getDayNames(locale)

    val groupedOperationalHours =
        operationalHours.groupBy { it.day }
            .mapValues {
                // A day may have several entries; they are reversed, then each is rendered as
                // "open - close" after conversion with its own timezone.
                it.value.reversed().map { operationalHour ->
                    val timezone = operationalHour.timezone
                    operationalHour.open.timeToCurrentTimeZone(
                        timezone
                    ) + " - " + operationalHour.close.timeToCurrentTimeZone(timezone)
                }
            }
    val preparedOperationalHours =
        daysName.map {
            Pair(
                it,
                groupedOperationalHours[it.uppercase()] ?: listOf(
                    if (locale == Locale.ENGLISH) {
                        "Closed"
                    } else {
                        "Tutup"
                    }
                )
            )
        }
    val listGroupedOperationalHours =
        mutableListOf<List<Pair<String, List<String>>>>()
    var currentGroup = mutableListOf<Pair<String, List<String>>>()
    // Example: Monday-Friday ["08:00 - 17:00"], Saturday ["08:00 - 12:00"], Sunday ["Closed"]
    // closes a group at Saturday and again at Sunday, giving groups of five, one and one days.
    // Sunday and Monday are never merged, since only list neighbours are compared.
    preparedOperationalHours.forEachIndexed { index, operationalHour ->
        when (index) {
            0 -> {
                currentGroup = mutableListOf()
            }

            else -> {
                // Consecutive days with identical hours are merged into one group
                if (operationalHour.second != preparedOperationalHours[index - 1].second) {
                    listGroupedOperationalHours.add(currentGroup)
                    currentGroup = mutableListOf()
                }
            }
        }
        currentGroup.add(operationalHour)
        // The last group is added here because no later day reaches the add at the change check.
        if (index == preparedOperationalHours.lastIndex) {
            listGroupedOperationalHours.add(currentGroup)
        }
    }

    return listGroupedOperationalHours
}

fun getDayNames(locale: Locale): List<String> {
    val weekdays = DateFormatSymbols.getInstance(locale).weekdays
    // Index 0 of DateFormatSymbols.weekdays is empty because Calendar day constants start at 1
    // with Sunday, so copying from 1 yields Sunday through Saturday.
    val daysNames = weekdays.copyOfRange(1, weekdays.size).toMutableList()
    // Move Sunday to the end so the week starts on Monday
    val firstDay = daysNames.removeAt(0)
    daysNames.add(firstDay)
    return daysNames
}
