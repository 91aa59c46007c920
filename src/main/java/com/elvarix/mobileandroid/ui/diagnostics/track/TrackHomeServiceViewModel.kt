/*
 * Tracks a home-service lab test order by loading its detail, working out which visit (none, first
 * or second) is current, and publishing the result as one immutable TrackHomeServiceUiState
 * through a StateFlow. getOrderVisitStatus is the entry point: once the order detail arrives, its
 * visit status decides whether getLocationData starts a 30-second polling loop with a route
 * polyline, fetches agent coordinates once, or stops the loading flag. getVisitNumber also writes
 * the two per-agent status fields, which the same state update then copies into the UI state. A
 * separate call opens the chat room for a chosen agent, and clearAgentRoomId resets the room id it
 * stores.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.map.usecase.GetEncodedMapDirectionUseCase
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetChatRoomByHsIdUseCase
import com.elvarix.mobileandroid.domain.orderdetail.usecase.GetLabTestOrderDetailUseCase
import com.elvarix.mobileandroid.domain.orders.usecase.GetTrackingAgentStatusUseCase
import com.elvarix.mobileandroid.ui.diagnostics.model.HomeServiceOrderStatus
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Hilt injects the four use cases; each public method launches its own coroutine in
 * viewModelScope, so all work is cancelled when the ViewModel is cleared.
 */
@HiltViewModel
class TrackHomeServiceViewModel @Inject constructor(
    private val getLabTestOrderDetailUseCase: GetLabTestOrderDetailUseCase,
    private val getChatRoomByHsIdUseCase: GetChatRoomByHsIdUseCase,
    private val getTrackingAgentStatusUseCase: GetTrackingAgentStatusUseCase,
    private val getEncodedMapDirectionUseCase: GetEncodedMapDirectionUseCase
) : ViewModel() {

    /**
     * Every change goes through update with copy, so each emission is a whole new state and fields
     * not named in a copy keep their previous values.
     */
    private val _uiState = MutableStateFlow(TrackHomeServiceUiState())
    /**
     * Exposes the same flow under the read-only StateFlow type, so callers can observe but not
     * emit.
     */
    val uiState: StateFlow<TrackHomeServiceUiState> = _uiState
    /**
     * Written only by getVisitNumber when the order has exactly two agents; in other cases the
     * value from an earlier load is kept and copied again.
     */
    private var firstAgentVisitStatus: HomeServiceOrderStatus? = null
    private var secondAgentVisitStatus: HomeServiceOrderStatus? = null
    /**
     * Read at the top of each polling iteration, so a change takes effect on the next pass without
     * restarting the job.
     */
    private var isObserving = true
    /**
     * Holds the running location loop so a new call can cancel it before starting another.
     */
    private var locationJob: Job? = null
    /**
     * Marks the screen idle and tracking as loading, and clears any earlier error before the
     * request starts.
     */
    fun getOrderVisitStatus(orderId: String) {
        _uiState.update {
            it.copy(
                isIdle = true,
                isLoadingTracking = true,
                hasError = false
            )
        }
        viewModelScope.launch {
            try {
                // Loading and Complete emissions are ignored, so only Success or Error change the
                // state.
                getLabTestOrderDetailUseCase(orderId).collect { result ->
                    when (result) {
                        UseCaseResult.Loading, UseCaseResult.Complete -> Unit
                        is UseCaseResult.Success -> {
                            _uiState.update {
                                // Must run before copy: it sets the two agent status fields that
                                // the copy reads just below.
                                val visitNumber = getVisitNumber(result.data)
                                it.copy(
                                    isIdle = false,
                                    labTestOrderDetailEntity = result.data,
                                    mainVisitStatus = getMainVisitStatus(
                                        data = result.data,
                                        visitNumber = visitNumber
                                    ),
                                    firstAgentVisitStatus = firstAgentVisitStatus,
                                    secondAgentVisitStatus = secondAgentVisitStatus,
                                    numberOfVisits = visitNumber
                                )
                            }
                            // This match is exact and case-sensitive, while getVisitNumber
                            // upper-cases the same value first.
                            when (result.data.visitStatus) {
                                "PROCESSED" -> {
                                    // PROCESSED starts repeated polling that also requests a route
                                    // polyline.
                                    getLocationData(orderId, true)
                                }
                                "ARRIVED" -> {
                                    // ARRIVED fetches agent and destination coordinates once, with
                                    // no polyline.
                                    getLocationData(orderId, false)
                                }
                                else -> {
                                    // Any other status has nothing to track, so the tracking
                                    // spinner is turned off here because getLocationData would
                                    // otherwise do it.
                                    _uiState.update {
                                        it.copy(
                                            isLoadingTracking = false
                                        )
                                    }
                                }
                            }
                        }
                        is UseCaseResult.Error -> {
                            // An Error result leaves isLoadingTracking unchanged; only isIdle and
                            // hasError are set.
                            _uiState.update {
                                it.copy(
                                    isIdle = false,
                                    hasError = true
                                )
                            }
                        }
                    }
                }
            } catch (ex: CancellationException) {
                // Rethrown so coroutine cancellation is not turned into an error state by the
                // general catch below.
                throw ex
            } catch (ex: Exception) {
                _uiState.update {
                    it.copy(
                        isIdle = false,
                        hasError = true
                    )
                }
            }
        }
    }

    /**
     * Stores the chosen agent's id, name and photo path with the loading flag, then resolves the
     * chat room for hsId into agentRoomId.
     */
    fun getChatRoomByHsIdUseCase(
        hsId: String,
        agentId: String,
        agentName: String,
        agentPhotoUrl: String
    ) {
        viewModelScope.launch {
            _uiState.update {
                it.copy(
                    isLoading = true,
                    selectedAgentId = agentId,
                    selectedAgentName = agentName,
                    selectedAgentProfilePath = agentPhotoUrl
                )
            }
            try {
                getChatRoomByHsIdUseCase(hsId)
                    .collect { result ->
                        when (result) {
                            UseCaseResult.Loading, UseCaseResult.Complete -> Unit
                            is UseCaseResult.Success -> {
                                // A blank room id is stored as the marker "empty" and a failed
                                // lookup as "error", so observers can tell these outcomes from a
                                // real id.
                                _uiState.update {
                                    it.copy(
                                        isLoading = false,
                                        agentRoomId = result.data.roomId.ifBlank { "empty" }
                                    )
                                }
                            }
                            is UseCaseResult.Error -> {
                                _uiState.update {
                                    it.copy(
                                        isLoading = false,
                                        agentRoomId = "error"
                                    )
                                }
                            }
                        }
                    }
            } catch (ex: CancellationException) {
                throw ex
            } catch (ex: Exception) {
                // A thrown exception only clears isLoading; agentRoomId keeps whatever value it
                // held before.
                _uiState.update {
                    it.copy(
                        isLoading = false
                    )
                }
            }
        }
    }

    /**
     * Stops or resumes the network fetch inside a running location loop; the loop itself keeps
     * running and waiting.
     */
    fun setUpdatingLocation(isObserving: Boolean) {
        this.isObserving = isObserving
    }

    /**
     * Resets the room id so a later read no longer sees the previous id or marker.
     */
    fun clearAgentRoomId() {
        _uiState.update {
            it.copy(
                agentRoomId = ""
            )
        }
    }

    /**
     * Returns 0 when no visit has started, 1 or 2 for the current visit, and -1 when the order is
     * in progress with zero or more than two agents. getMainVisitStatus treats -1 as cancelled.
     */
    private fun getVisitNumber(data: LabTestOrderDetailEntity): Int {
        val notVisitedStatuses = listOf("TO_PAY", "PAID", "OPEN")
        val completedStatus = data.visitStatus.uppercase()
        return if (notVisitedStatuses.contains(completedStatus)) {
            0
        } else {
            // For a completed order the count comes only from whether any agent is flagged for a
            // second visit.
            if (data.visitStatus.uppercase() == "COMPLETE") {
                if (data.agentInfo.any { it.secondVisit }) 2 else 1
            } else {
                when {
                    data.agentInfo.size == 2 -> {
                        // Splits agents by their secondVisit flag; if no agent lacks the flag it
                        // returns 0, and if none has it it returns 1.
                        val (firstVisit, secondVisit) = data.agentInfo.partition { !it.secondVisit }
                        val firstAgent = firstVisit.firstOrNull() ?: return 0
                        val secondAgent = secondVisit.firstOrNull() ?: return 1

                        firstAgentVisitStatus =
                            HomeServiceOrderStatus.getValueOf(firstAgent.visitStatus.uppercase())
                        secondAgentVisitStatus =
                            HomeServiceOrderStatus.getValueOf(secondAgent.visitStatus.uppercase())
                        // Statuses that count the second visit as started. Example: the second
                        // agent is PROCESSED, so the result is 2.
                        val statuses =
                            listOf(
                                "PROCESSED",
                                "ARRIVED",
                                HomeServiceOrderStatus.COLLECTED.name,
                                "AT_BRANCH",
                                "COMPLETE",
                                "CLOSE"
                            )
                        // The second visit counts only once it has started, or when the first one is done and the second is scheduled
                        if (!statuses.contains(secondAgent.visitStatus.uppercase())) {
                            // Example: the first agent is COMPLETE and the second is SCHEDULED, so
                            // the result is 2; the first is ARRIVED and the second is SCHEDULED,
                            // so the result is 1.
                            if (listOf(
                                    "AT_BRANCH",
                                    "COMPLETE",
                                    "CLOSE"
                                ).contains(firstAgent.visitStatus.uppercase()) &&
                                secondAgent.visitStatus.uppercase() == "SCHEDULED"
                            ) {
                                2
                            } else {
                                1
                            }
                        } else {
                            2
                        }
                    }
                    // With a single agent the order is always on its first visit.
                    data.agentInfo.size == 1 -> 1
                    else -> -1
                }
            }
        }
    }

    /**
     * Maps the visit number to the status shown for the whole order, taken from the order itself
     * or from the agent of the current visit.
     */
    private fun getMainVisitStatus(
        data: LabTestOrderDetailEntity,
        visitNumber: Int
    ): HomeServiceOrderStatus {
        return when (visitNumber) {
            // Before any visit, the order's own visit status is used as given, without
            // upper-casing.
            0 -> {
                HomeServiceOrderStatus.getValueOf(data.visitStatus)
            }
            1 -> {
                // Expects an agent without the second-visit flag; first throws if there is none.
                val firstAgent = data.agentInfo.first { !it.secondVisit }
                HomeServiceOrderStatus.getValueOf(firstAgent.visitStatus)
            }
            2 -> {
                val secondAgent =
                    data.agentInfo.first { it.secondVisit }
                // Looks up the status whose name is the second agent's status with a _2 suffix, so
                // second-visit states are kept apart from first-visit ones.
                HomeServiceOrderStatus.getValueOf("${secondAgent.visitStatus}_2")
            }
            else -> {
                // Reached for -1 from getVisitNumber, or for any other value.
                HomeServiceOrderStatus.CANCELLED
            }
        }
    }

    private fun getLocationData(orderId: String, isGetPolyline: Boolean) {
        // Cancelling first keeps at most one loop alive when the order detail is loaded again.
        locationJob?.cancel()
        locationJob = viewModelScope.launch {
            // Polls every 30 seconds while a polyline is wanted; otherwise fetches only once
            var loading = true
            // With isGetPolyline false, loading is cleared on the first pass, so the body runs
            // once and the job ends after the trailing delay. With it true, the loop runs until
            // the job is cancelled.
            while (loading) {
                if (!isGetPolyline) {
                    loading = false
                }

                // When observing is off, nothing is fetched on this pass, but the loop still waits
                // and checks again.
                if (isObserving) {
                    getTrackingAgentStatusUseCase(
                        orderId
                    ).collect { result ->
                        when (result) {
                            UseCaseResult.Loading, UseCaseResult.Complete -> Unit
                            is UseCaseResult.Success -> {
                                val destinationLatLng =
                                    LatLng(
                                        result.data.destinationLatitude,
                                        result.data.destinationLongitude
                                    )
                                val agentLatLng =
                                    LatLng(
                                        result.data.agentLatitude,
                                        result.data.agentLongitude
                                    )
                                val clinicLatLng =
                                    LatLng(result.data.clinicLatitude, result.data.clinicLongitude)
                                _uiState.update {
                                    it.copy(
                                        destination = destinationLatLng,
                                        clinicLatLng = clinicLatLng,
                                        agentLocationLatLng = agentLatLng
                                    )
                                }

                                // The route runs from the agent's position to the destination, not
                                // to the clinic, and is requested again on every poll.
                                if (isGetPolyline) {
                                    getEncodedMapDirectionUseCase(
                                        GetEncodedMapDirectionUseCase.Param(
                                            agentLatLng,
                                            destinationLatLng
                                        )
                                    ).collect { directionResult ->
                                        when (directionResult) {
                                            UseCaseResult.Loading, UseCaseResult.Complete -> Unit
                                            is UseCaseResult.Success -> {
                                                _uiState.update {
                                                    it.copy(
                                                        isLoadingTracking = false,
                                                        polyline = directionResult.data
                                                    )
                                                }
                                            }
                                            is UseCaseResult.Error -> {
                                                _uiState.update {
                                                    it.copy(
                                                        isLoadingTracking = false
                                                    )
                                                }
                                            }
                                        }
                                    }
                                } else {
                                    // Without a polyline, the spinner is turned off as soon as the
                                    // coordinates are stored.
                                    _uiState.update {
                                        it.copy(
                                            isLoadingTracking = false
                                        )
                                    }
                                }
                            }
                            is UseCaseResult.Error -> {
                                // A tracking error sets hasError but keeps the coordinates from
                                // the last successful poll.
                                _uiState.update {
                                    it.copy(
                                        isLoadingTracking = false,
                                        hasError = true
                                    )
                                }
                            }
                        }
                    }
                }
                // Waits 30 seconds after every pass, including the only pass of a single fetch.
                delay(30000)
            }
        }
    }
}
