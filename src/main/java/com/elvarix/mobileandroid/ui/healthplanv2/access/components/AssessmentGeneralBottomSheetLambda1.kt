/*
 * Supplies the body of a row slot that shows one button label read from a string resource, with
 * its case left as stored. AssessmentGeneralBottomSheetSingletons wraps this object under the same
 * key it traces with, and the row scope it receives goes unused.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

internal object AssessmentGeneralBottomSheetLambda1 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed since the last composition, so the group can be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            // On a skip the label drawn last time stays in place and the string resource is not
            // read again.
            composer.skipToGroupEnd()
        } else {
            // The start and end trace calls sit behind the same check, so a trace section is
            // opened and closed only while tracing is active.
            if (isTraceInProgress()) {
                traceEventStart(
                    1174527591,
                    changed,
                    -1,
                    "com.elvarix.mobileandroid.ui.healthplanv2.access.components.ComposableSingletons\$AssessmentGeneralBottomSheetKt.lambda-1.<anonymous> (AssessmentGeneralBottomSheet.kt:83)",
                )
            }
            // Passing 0 gives ElvarixButtonText no stability hints about its text argument.
            ElvarixButtonText(
                text = stringResource(
                    R.string.exercise_plan_got_it,
                    composer,
                    0,
                ),
                composer = composer,
                `$changed` = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
