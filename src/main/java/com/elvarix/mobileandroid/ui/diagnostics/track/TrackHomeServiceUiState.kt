/*
 * Holds one immutable snapshot of the home-service tracking screen: loading and error flags, the
 * order detail, the main visit status and up to two agent visit statuses, the selected agent, the
 * map points and a route polyline string.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.model.HomeServiceOrderStatus

/**
 * Before any data arrives, the defaults show idle, tracking loading, main status CANCELLED, empty
 * agent strings and null coordinates; copy gives each changed snapshot.
 */
data class TrackHomeServiceUiState(
    val isIdle: Boolean = true,
    val isLoading: Boolean = false,
    val isLoadingTracking: Boolean = true,
    val hasError: Boolean = false,
    val labTestOrderDetailEntity: LabTestOrderDetailEntity? = null,
    val mainVisitStatus: HomeServiceOrderStatus = HomeServiceOrderStatus.CANCELLED,
    val firstAgentVisitStatus: HomeServiceOrderStatus? = null,
    val secondAgentVisitStatus: HomeServiceOrderStatus? = null,
    val agentRoomId: String = "",
    val selectedAgentId: String = "",
    val selectedAgentName: String = "",
    val selectedAgentProfilePath: String = "",
    val numberOfVisits: Int = 0,
    val destination: LatLng? = null,
    val clinicLatLng: LatLng? = null,
    val agentLocationLatLng: LatLng? = null,
    val polyline: String? = null,
)
