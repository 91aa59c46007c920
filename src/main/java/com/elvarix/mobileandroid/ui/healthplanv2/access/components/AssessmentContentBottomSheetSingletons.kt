/*
 * Holds the one shared wrapper around AssessmentContentBottomSheetLambda1, created as an untracked
 * composable lambda whose key matches the key that object traces under.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

object AssessmentContentBottomSheetSingletons {
    @Suppress("UNCHECKED_CAST")
    internal var lambda_1: Function3<RowScope, Composer, Int, Unit> = composableLambdaInstance(
        1697198186,
        false,
        AssessmentContentBottomSheetLambda1,
    ) as Function3<RowScope, Composer, Int, Unit>
}
