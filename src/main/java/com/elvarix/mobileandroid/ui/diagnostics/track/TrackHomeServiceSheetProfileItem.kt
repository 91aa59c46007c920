/*
 * Draws one lazy-list item: an AgentProfileCard built from the order entity, the visit data, the
 * bottom sheet state and the callbacks captured in the constructor. On each call it either skips
 * the whole group or reads the current tab flag from selectedFirstTabDelegate. It then hands the
 * card a remembered TrackHomeServiceSheetProfileToggle that writes back into that same holder, so
 * a tab switch made inside the card flows back through the shared state. Trace start and end calls
 * wrap the work only while tracing is active.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.BottomSheetState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.model.HomeServiceOrderStatus

internal class TrackHomeServiceSheetProfileItem(
    private val entity: LabTestOrderDetailEntity,
    private val mainVisitStatus: HomeServiceOrderStatus,
    private val visitNumber: Int,
    private val bottomSheetState: BottomSheetState,
    private val onClickProfile: (String) -> Unit,
    private val onChatClicked: (String, String, String, String) -> Unit,
    private val selectedFirstTabDelegate: MutableState<Boolean>,
    private val onPeekHeightChanged: (Int) -> Unit,
    private val dirty: Int,
    private val dirty1: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changedFlags: Int) {
        // When this check passes, skipToGroupEnd leaves the item's group as it was last composed,
        // so the card and both trace calls are bypassed.
        if ((changedFlags and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        // The later traceEventEnd is guarded by the same check, so start and end calls stay paired
        // whenever tracing is on.
        if (isTraceInProgress()) {
            traceEventStart(
                2050993830,
                changedFlags,
                -1,
                "com.elvarix.mobileandroid.ui.diagnostics.track.TrackHomeServiceSheetContent.<anonymous>.<anonymous> (TrackHomeServiceFragment.kt:524)",
            )
        }

        // The value read here is what AgentProfileCard receives as selectedFirstTab, and it is
        // read from the same holder the toggle below writes to.
        val selectedFirstTab = `TrackHomeServiceSheetContent_6qCrX9Q$lambda$11`(selectedFirstTabDelegate)

        // Remembered toggle callback, recreated only when the tab state holder changes
        composer.startReplaceableGroup(1157296644)
        sourceInformation(composer, "C(remember)P(1):Composables.kt#9igjgp")
        val changed = composer.changed(selectedFirstTabDelegate)
        var onToggleTab = composer.rememberedValue()
        // On first composition the slot is Empty, so a toggle is created. After that it is reused
        // unless a different state holder instance is passed in.
        if (changed || onToggleTab == Composer.Empty) {
            onToggleTab = TrackHomeServiceSheetProfileToggle(selectedFirstTabDelegate)
            composer.updateRememberedValue(onToggleTab)
        }
        // Must close the group opened above, or the composer's group structure goes out of step.
        composer.endReplaceableGroup()

        AgentProfileCard(
            entity = entity,
            mainVisitStatus = mainVisitStatus,
            visitNumber = visitNumber,
            selectedFirstTab = selectedFirstTab,
            bottomSheetState = bottomSheetState,
            onClickProfile = onClickProfile,
            onChatClicked = onChatClicked,
            onToggleTab = onToggleTab as (Boolean) -> Unit,
            onPeekHeightChanged = onPeekHeightChanged,
            composer = composer,
            changed = (dirty shr 9 and 3670016) or (dirty shr 3 and 112) or 8 or (dirty shl 3 and 896) or (dirty shr 9 and 57344) or (dirty shr 9 and 458752) or (dirty1 shl 24 and 234881024),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
