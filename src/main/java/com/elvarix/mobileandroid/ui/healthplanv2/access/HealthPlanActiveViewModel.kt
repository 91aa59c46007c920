/*
 * Fetches the active health plan for a stored subscription id and the selected date, and publishes
 * the request status and the plan entity in two separate flows. The selected date is kept as a
 * yyyy-MM-dd string, and today's label, a weekday label and a day number are derived from it. Call
 * setSubscriptionId and setSelectedDate before getHealthPlanActive, because the request parameters
 * are read when it launches. The plan start date that setSelectedDate uses for tempDayNo is filled
 * only by a successful fetch. getUserProfile prefers the remote profile over the local one and
 * publishes it through userDataState.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.common.model.ElvarixException
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanActiveEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanActiveUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanActiveUseCaseParams
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.domain.profile.usecase.GetProfileDataLocalUseCase
import com.elvarix.mobileandroid.domain.profile.usecase.GetUserProfileUseCase
import com.elvarix.mobileandroid.ui.profile.model.UserProfileDataUiState
import com.elvarix.mobileandroid.utils.getFormattedDate
import com.elvarix.mobileandroid.utils.getIndexForDateRangeList
import com.elvarix.mobileandroid.utils.toDate
import com.elvarix.mobileandroid.utils.toDisplayFormat
import com.elvarix.mobileandroid.utils.toDisplayFormatLocaleDefault
import com.elvarix.mobileandroid.utils.toLocalDate

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date
import java.util.Locale

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

@HiltViewModel
class HealthPlanActiveViewModel @Inject constructor(
    private val getHealthPlanActiveUseCase: GetHealthPlanActiveUseCase,
    private val getProfileDataLocalUseCase: GetProfileDataLocalUseCase,
    private val getUserProfileUseCase: GetUserProfileUseCase
) : ViewModel() {

    /**
     * Starts as Loading, so the screen shows loading until the first fetch reports a result.
     */
    private val _healthPlanActiveState =
        MutableStateFlow<HealthPlanActiveState>(HealthPlanActiveState.Loading)
    val healthPlanActiveState: StateFlow<HealthPlanActiveState> = _healthPlanActiveState

    /**
     * Holds HealthPlanActiveEntity.DEFAULT until a successful fetch replaces it.
     */
    private val _dataState =
        MutableStateFlow(HealthPlanActiveDataState(healthPlanActiveEntity = HealthPlanActiveEntity.DEFAULT))
    val dataState = _dataState.asStateFlow()

    /**
     * Stays Idle until getUserProfile finds a profile.
     */
    private val _userDataState = MutableStateFlow<UserProfileDataUiState>(UserProfileDataUiState.Idle)
    val userDataState = _userDataState.asStateFlow()

    /**
     * Holds the plan active and end date strings from the last fetch where either one was
     * non-blank. The first value is parsed as yyyy-MM-dd in setSelectedDate.
     */
    var tempSavedPlanDate: Pair<String, String> = "" to ""
    /**
     * Overwritten by a non-zero dayNo from a fetch, or by setSelectedDate as the date index plus
     * one.
     */
    var tempDayNo = 0
    var currentAppointmentWeek: Int = 1

    fun setSuccess() = _healthPlanActiveState.update { it ->
        HealthPlanActiveState.Success
    }

    fun setLoading() = _healthPlanActiveState.update { it ->
        HealthPlanActiveState.Loading
    }

    fun setError(message: ElvarixException) = _healthPlanActiveState.update { it ->
        HealthPlanActiveState.Error(message)
    }

    fun setHealthPlanActiveEntity(data: HealthPlanActiveEntity) = _dataState.update { it ->
        it.copy(
            healthPlanActiveEntity = data
        )
    }

    /**
     * Stays empty until setSubscriptionId is called, and is sent to the use case unchanged.
     */
    private var _subscriptionId: String = ""
    fun setSubscriptionId(subscriptionId: String) {
        _subscriptionId = subscriptionId
    }

    /**
     * Kept only in memory and not exposed as a flow, so changing it notifies nobody.
     */
    private var _healthCoach: HealthCoach = HealthCoach()
    fun getHealthCoach(): HealthCoach {
        return _healthCoach
    }

    fun setHealthCoach(healthCoach: HealthCoach) {
        _healthCoach = healthCoach
    }

    var isOnAppointmentPage: Boolean = false

    /**
     * Fixed when the ViewModel is created, so "today" is never re-evaluated while it lives.
     */
    val dateNow: Date = Date()

    /**
     * Null means no date has been chosen yet.
     */
    private val _selectedDateString = MutableStateFlow<String?>(null)

    fun isNextDay(): Boolean {
        val todayRaw = dateNow.toLocalDate()
        val selectedRaw = getSelectedDate().toLocalDate()


        // True only when the index from today to the selected date is positive.
        val today = getIndexForDateRangeList(todayRaw, selectedRaw) > 0

        return today
    }

    private fun isCurrentDay(): Boolean {
        val todayRaw = dateNow.toLocalDate()
        val selectedRaw = getSelectedDate().toLocalDate()

        val today = getIndexForDateRangeList(todayRaw, selectedRaw) == 0

        return today
    }

    /**
     * Stores the raw string without checking it.
     */
    fun setSelectedDateString(selectedDate: String?) {
        _selectedDateString.value = selectedDate
    }

    fun setSelectedDate(selectedDate: Date) {
        // Uses the same pattern getSelectedDate parses, so the stored value reads back as the same
        // day.
        _selectedDateString.value = selectedDate.toDisplayFormat("yyyy-MM-dd", Locale.getDefault(), "")

        // The plus one makes numbering start at 1. For example, index 0 gives day 1 and index 2
        // gives day 3.
        tempDayNo =
            getIndexForDateRangeList(tempSavedPlanDate.first.toLocalDate("yyyy-MM-dd"), selectedDate.toLocalDate()) + 1
    }

    private val _dayLabel = MutableStateFlow("")
    val dayLabel: StateFlow<String> = _dayLabel.asStateFlow()

    var defaultTodayLabel: String = ""
        set(value) {
            field = value
            _dayLabel.value = value
        }

    fun updateDayLabel() {
        // Shows the today label only when the index is zero, and otherwise the full weekday name
        // in the default locale.
        if (isCurrentDay()) {
            _dayLabel.value = defaultTodayLabel
        } else {
            val dayName = getDayLabelFromSelectedDate()
            _dayLabel.value = dayName
        }
    }

    private fun getDayLabelFromSelectedDate(): String {
        val selectedDate = getSelectedDate()
        val dayOfWeek = selectedDate.toDisplayFormatLocaleDefault("EEEE")

        return dayOfWeek
    }

    fun getSelectedDate(): Date {
        // Falls back to today when no date is selected or it cannot be parsed
        return _selectedDateString.value
            ?.toDate("yyyy-MM-dd")
            ?: dateNow
    }

    fun getDateLabel(date: Date): String {
        return date.toDisplayFormatLocaleDefault("d MMM yyyy")
    }

    /**
     * Uses the same yyyy-MM-dd pattern as the stored selection.
     */
    fun getFormattedDateForParam(date: Date): String {
        return getFormattedDate(date, "yyyy-MM-dd")
    }

    fun getHealthPlanActive() {
        // Runs in viewModelScope, so collection stops when the ViewModel is cleared.
        viewModelScope.launch {
            val paramsGetHealthPlanActive = GetHealthPlanActiveUseCaseParams(
                subscriptionId = _subscriptionId,
                date = getFormattedDateForParam(getSelectedDate())
            )

            getHealthPlanActiveUseCase.invoke(paramsGetHealthPlanActive).collect {
                when (it) {
                    is UseCaseResult.Loading -> {
                        setLoading()
                    }

                    is UseCaseResult.Error -> {
                        setError(it.exception)
                    }

                    is UseCaseResult.Success -> {
                        val dataHealthPlanActive = it.data.data
                        // Keeps the previous dates when both are blank, so setSelectedDate still
                        // has a start date to count from.
                        if (dataHealthPlanActive.planActiveDate.isNotBlank() || dataHealthPlanActive.planEndDate.isNotBlank()) {
                            tempSavedPlanDate =
                                dataHealthPlanActive.planActiveDate to dataHealthPlanActive.planEndDate
                        }
                        // A dayNo of 0 keeps the previous value.
                        if (dataHealthPlanActive.dayNo != 0) {
                            tempDayNo = dataHealthPlanActive.dayNo
                        }
                        // The entity is set before Success, so code reacting to Success already
                        // finds the new data in dataState.
                        setHealthPlanActiveEntity(data = dataHealthPlanActive)
                        setSuccess()
                    }
                    // Complete leaves the status at whatever was last set.
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }

    /**
     * Both use cases are always called in order. The local result is used only when the remote
     * getData gives null, and userDataState is left unchanged when both are null.
     */
    suspend fun getUserProfile(): PatientProfile? {
        val patientProfileData = getUserProfileUseCase(Unit)
        val patientProfileDataLocal = getProfileDataLocalUseCase(Unit)

        val patientProfile =
            patientProfileData.getData() ?: patientProfileDataLocal.getData()

        if (patientProfile != null) {
            _userDataState.update {
                UserProfileDataUiState.Success(patientProfile)
            }
        }

        return patientProfile
    }

}
