/*
 * Builds the sheet body for the home service tracking screen from state handed in by the caller,
 * and routes the sheet's events back into that state. Profile picture taps write into
 * showAgentProfilePictureUrl and peek height reports write into sheetPeekHeightAdjustment, both
 * MutableState objects the caller owns, while chat taps go straight to onChatClicked.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.material.BottomSheetState
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.unit.Dp

import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.model.HomeServiceOrderStatus

import kotlinx.coroutines.CoroutineScope

/**
 * Sheet content slot of the bottom sheet scaffold.
 *
 * When the order status uses a bottom sheet, a [BackHandler] is installed
 * that collapses the sheet on back-press while it is expanded, then
 * [TrackHomeServiceSheetContent] is rendered.
 * For other statuses a [Divider] is emitted instead.
 */
internal class BottomSheetContentSlot(
    private val mainVisitStatus: HomeServiceOrderStatus,
    private val bottomSheetScaffoldState: BottomSheetScaffoldState,
    private val entity: LabTestOrderDetailEntity,
    private val visitNumber: Int,
    private val firstVisitStatus: HomeServiceOrderStatus?,
    private val secondVisitStatus: HomeServiceOrderStatus?,
    private val sheetHeight: Dp,
    private val bottomSheetState: BottomSheetState,
    private val showAgentProfilePictureUrl: MutableState<String>,
    private val onChatClicked: (hsId: String, agentId: String, agentName: String, agentPhotoUrl: String) -> Unit,
    private val sheetPeekHeightAdjustment: MutableState<Int>,
    private val coroutineScope: CoroutineScope,
) {
    /**
     * All inputs are fixed constructor values, so a changed status or entity needs a new slot
     * instance.
     */
    @Composable
    operator fun invoke(bottomSheetScope: ColumnScope) {
        // This branch decides both whether back presses are intercepted and whether the tracking
        // content appears.
        if (mainVisitStatus.useBottomSheet) {
            // Enabled only while expanded, so a back press on a collapsed sheet falls through to
            // normal back handling.
            BackHandler(
                bottomSheetScaffoldState.bottomSheetState.isExpanded,
                LaunchCollapseOnBack(coroutineScope, bottomSheetScaffoldState),
            )
            // Each callback wrapper is remembered against its target, so the same instance
            // survives recomposition until that state or callback object changes.
            TrackHomeServiceSheetContent(
                resolvedEntity = entity,
                mainVisitDay = visitNumber,
                mainVisitStatus = mainVisitStatus,
                firstVisitStatus = firstVisitStatus,
                secondVisitStatus = secondVisitStatus,
                sheetMaxHeight = sheetHeight,
                canAcceptNewVisitDayUpdate = true,
                bottomSheetState = bottomSheetState,
                onAgentProfilePictureClicked = remember(showAgentProfilePictureUrl) { AgentProfilePictureUrlSetter(showAgentProfilePictureUrl) },
                onChatNowClick = remember(onChatClicked) { ChatClickForwarder(onChatClicked) },
                onPeekHeightChanged = remember(sheetPeekHeightAdjustment) { SheetPeekHeightSetter(sheetPeekHeightAdjustment) },
            )
        } else {
            // No back handler is installed on this path.
            Divider()
        }
    }
}
