/*
 * Draws the label of a lab-test button inside a row slot as full-width, centred text. Each
 * instance stores a title, a completion flag and the parent's change mask, and invoke reads all
 * three on every composition. White is used when isSurveyCompleted is true and grey when it is
 * false, and each colour lookup runs in its own replaceable group.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.galralin.patient.R

/**
 * Row content for the lab-test button. dirty is the parent's change mask and is used only to
 * derive the flag passed to ElvarixButtonText.
 */
internal class CardAssessmentScheduleLabTestButtonContent(
    private val isSurveyCompleted: Boolean,
    private val btnTitle: String,
    private val dirty: Int,
) : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed since the last composition, so the group can be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    -1133904113,
                    changed,
                    -1,
                    "com.elvarix.mobileandroid.ui.healthplanv2.access.components.CardAssessmentScheduleLabTest.<anonymous>.<anonymous>.<anonymous>.<anonymous> (CardAssessmentScheduleLabTest.kt:209)",
                )
            }
            // The flag for ElvarixButtonText moves bits 13 to 15 of dirty down to bits 4 to 6 and
            // always sets bits 1 and 2. For dirty = 16384: 16384 shr 9 = 32, 32 and 112 = 32, or 6
            // = 38. For dirty = 0 the flag is simply 6.
            ElvarixButtonText(
                modifier = Modifier.fillMaxWidth(),
                text = btnTitle,
                textAlignment = TextAlign.Companion.Center,
                color = if (isSurveyCompleted) {
                    // A distinct key for each branch lets a change in isSurveyCompleted replace
                    // the whole group. The composer does not try to reuse the slot the other
                    // colour lookup left behind.
                    composer.startReplaceableGroup(-549226702)
                    val color = colorResource(
                        R.color.primary_white,
                        composer,
                        0,
                    )
                    composer.endReplaceableGroup()
                    color
                } else {
                    composer.startReplaceableGroup(-549226591)
                    val color = colorResource(R.color.sys_grey_4, composer, 0)
                    composer.endReplaceableGroup()
                    color
                },
                composer = composer,
                `$changed` = (dirty shr 9 and 112 or 6),
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
