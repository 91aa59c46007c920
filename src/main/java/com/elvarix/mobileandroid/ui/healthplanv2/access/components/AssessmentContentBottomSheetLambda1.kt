/*
 * Supplies the body of a row slot that shows one button label, read from a string resource and
 * uppercased. AssessmentContentBottomSheetSingletons wraps this object as a composable lambda
 * under the same key it traces with here, and callers pass that wrapper on as row content; the
 * rowScope argument is never read.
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
import java.util.Locale

internal object AssessmentContentBottomSheetLambda1 : Function3<RowScope, Composer, Int, Unit> {
    override fun invoke(
        rowScope: RowScope,
        composer: Composer,
        changed: Int,
    ) {
        // Nothing changed since the last composition, so the group can be skipped
        if ((changed and 0x51) == 16 && composer.skipping) {
            // With changed = 16, 16 and 0x51 is 16, so the earlier label is kept when the composer
            // allows it; changed = 17 gives 17 and the label is rebuilt.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1697198186,
                    changed,
                    -1,
                    "com.elvarix.mobileandroid.ui.healthplanv2.access.components.ComposableSingletons\$AssessmentContentBottomSheetKt.lambda-1.<anonymous> (AssessmentContentBottomSheet.kt:254)",
                )
            }
            // Locale.ROOT keeps the uppercase result the same on every device locale, so a
            // lowercase i never turns into a dotted capital as it would under a Turkish locale.
            val title = stringResource(
                R.string.chat_list_title,
                composer,
                0,
            ).uppercase(Locale.ROOT)
            // Passing 0 gives ElvarixButtonText no stability hints about its arguments.
            ElvarixButtonText(
                text = title,
                composer = composer,
                `$changed` = 0,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
