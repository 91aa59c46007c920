/*
 * Draws one lazy-list item that shows a HomeServiceOrderStatusCard from the captured first-visit
 * and main-visit statuses. Whether a second visit exists is computed from the entity's agent info
 * on every call rather than stored. Skipping and tracing follow the same pattern as the other
 * sheet items.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.model.HomeServiceOrderStatus

internal class TrackHomeServiceSheetStatusItem(
    private val entity: LabTestOrderDetailEntity,
    private val firstVisitStatus: HomeServiceOrderStatus,
    private val mainVisitStatus: HomeServiceOrderStatus,
    private val dirty: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // When this passes, the group is left as last composed and the second-visit check below
        // does not run.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(
                -1333642929,
                changed,
                -1,
                "com.elvarix.mobileandroid.ui.diagnostics.track.TrackHomeServiceSheetContent.<anonymous>.<anonymous> (TrackHomeServiceFragment.kt:546)",
            )
        }

        HomeServiceOrderStatusCard(
            firstVisitStatus = firstVisitStatus,
            mainVisitStatus = mainVisitStatus,
            hasSecondVisit = entity.agentInfo.any { it.secondVisit },
            composer = composer,
            changed = (dirty shr 3 and 112) or (dirty shr 9 and 14),
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
