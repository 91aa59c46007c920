/*
 * Draws one lazy-list item that shows a HomeServiceScheduleCard for the captured entity, main
 * visit status and visit number. It uses the same skip check and optional trace bracketing as the
 * other sheet items. The card gets flags derived only from the captured dirty value, not from the
 * incoming changed flags.
 */
package com.elvarix.mobileandroid.ui.diagnostics.track

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.model.HomeServiceOrderStatus

internal class TrackHomeServiceSheetScheduleItem(
    private val entity: LabTestOrderDetailEntity,
    private val mainVisitStatus: HomeServiceOrderStatus,
    private val visitNumber: Int,
    private val dirty: Int,
) : Function3<LazyItemScope, Composer, Int, Unit> {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        // A passing check skips the group, so the card keeps its previous output and no trace
        // events are emitted.
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        if (isTraceInProgress()) {
            traceEventStart(
                -92177055,
                changed,
                -1,
                "com.elvarix.mobileandroid.ui.diagnostics.track.TrackHomeServiceSheetContent.<anonymous>.<anonymous> (TrackHomeServiceFragment.kt:538)",
            )
        }

        HomeServiceScheduleCard(
            entity = entity,
            mainVisitStatus = mainVisitStatus,
            visitNumber = visitNumber,
            composer = composer,
            changed = (dirty shl 3 and 896) or (dirty shr 3 and 112) or 8,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
