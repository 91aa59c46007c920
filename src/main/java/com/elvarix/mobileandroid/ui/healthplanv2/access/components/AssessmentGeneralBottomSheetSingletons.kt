/*
 * Holds the one shared wrapper around AssessmentGeneralBottomSheetLambda1, built as an untracked
 * composable lambda keyed to match the key that object traces under.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object AssessmentGeneralBottomSheetSingletons {
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1174527591,
        false,
        AssessmentGeneralBottomSheetLambda1,
    ) as Function3<RowScope, Composer, Int, Unit>
}
