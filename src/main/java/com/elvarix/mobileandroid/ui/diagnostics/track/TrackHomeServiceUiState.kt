package com.elvarix.mobileandroid.ui.diagnostics.track

import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.model.HomeServiceOrderStatus

/**
 * Immutable screen state that starts with both order and tracking loading; locations and polyline
 * stay null until set, and mainVisitStatus reads CANCELLED until replaced, so views must handle
 * these defaults.
 */
data class TrackHomeServiceUiState(
    val isLoadingOrder: Boolean = true,
    val isShowLoadingDialog: Boolean = false,
    val isLoadingTracking: Boolean = true,
    val isError: Boolean = false,
    val data: LabTestOrderDetailEntity? = null,
    val mainVisitStatus: HomeServiceOrderStatus = HomeServiceOrderStatus.CANCELLED,
    val firstVisitStatus: HomeServiceOrderStatus? = null,
    val secondVisitStatus: HomeServiceOrderStatus? = null,
    val agentRoomId: String = "",
    val agentId: String = "",
    val agentName: String = "",
    val agentPhotoUrl: String = "",
    val visitNumber: Int = 0,
    val homeLocation: LatLng? = null,
    val clinicLocation: LatLng? = null,
    val agentLocation: LatLng? = null,
    val encodedPolyline: String? = null,
)
