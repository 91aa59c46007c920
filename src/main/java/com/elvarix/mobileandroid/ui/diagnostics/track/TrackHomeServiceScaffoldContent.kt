/*
 * Picks the track screen's body from the main visit status. One branch shows map content built
 * from the home, clinic and agent locations plus the encoded route polyline. The other shows the
 * visit detail sheet. The sheet reports a profile-picture tap by writing the url into the shared
 * state that AgentProfilePictureDialog reads to open its preview.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp

import com.google.android.gms.maps.model.LatLng
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.model.HomeServiceOrderStatus
import com.galralin.patient.R
import timber.log.Timber

@Composable
internal fun TrackHomeServiceScaffoldContent(
    paddingValues: PaddingValues,
    mainVisitStatus: HomeServiceOrderStatus,
    homeLocation: LatLng,
    clinicLocation: LatLng,
    agentLocation: LatLng,
    encodedPolyline: String,
    entity: LabTestOrderDetailEntity?,
    visitNumber: Int,
    firstVisitStatus: HomeServiceOrderStatus?,
    secondVisitStatus: HomeServiceOrderStatus?,
    sheetHeight: Dp,
    showAgentProfilePictureUrl: MutableState<String>,
    onChatClicked: (
        String?,
        String?,
        String?,
        String?,
    ) -> Unit,
) {
    // When useBottomSheet is true, the map content is shown; when it is false, the sheet content
    // is shown instead.
    if (mainVisitStatus.useBottomSheet) {
        // Only the top inset is applied as padding here. The bottom inset is passed on separately
        // for the content to use itself.
        TrackHomeServiceContent(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(id = R.color.bg_color_gray))
                .padding(top = paddingValues.calculateTopPadding()),
            bottomPaddingInc = paddingValues.calculateBottomPadding(),
            homeLocation = homeLocation,
            clinicLocation = clinicLocation,
            agentLocation = agentLocation,
            encodedPolyline = encodedPolyline
        )
    } else {
        // visitNumber becomes mainVisitDay, isLoading is fixed at false, and page changes are only
        // logged. Chat clicks pass their four nullable strings straight to the caller.
        TrackHomeServiceSheetContent(
            resolvedEntity = entity,
            mainVisitDay = visitNumber,
            onPageChanged = { page ->
                Timber.d("track home: on page changed: $page")
            },
            mainVisitStatus = mainVisitStatus,
            firstVisitStatus = firstVisitStatus,
            secondVisitStatus = secondVisitStatus,
            sheetMaxHeight = sheetHeight,
            isLoading = false,
            onAgentProfilePictureClicked = { url -> showAgentProfilePictureUrl.value = url },
            onChatNowClick = onChatClicked
        )
    }

}
