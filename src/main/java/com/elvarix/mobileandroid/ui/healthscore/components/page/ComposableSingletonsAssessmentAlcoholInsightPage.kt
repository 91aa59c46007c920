/*
 * Holds two shared composable lambdas, each with a LazyItemScope receiver so it can serve as lazy
 * list item content, that draw a fixed vertical Spacer: 24 dp for lambda_1 and 8 dp for lambda_2.
 * Each is built once by composableLambdaInstance and kept in this object, so every caller uses the
 * same instance. Both bodies follow one order: test the change mask, open a trace section if
 * tracing is active, emit the Spacer, then close the section.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.functions.Function3

object ComposableSingletonsAssessmentAlcoholInsightPageKt {
  internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(363758862,
      false) { _: LazyItemScope, composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 81) != 16 || !composer.skipping) {
      // Start and end are guarded by the same check, so a trace section is opened and closed as a
      // pair around the Spacer.
      if (isTraceInProgress()) {
        // The key passed here matches the one given to composableLambdaInstance, tying the trace
        // section to this lambda.
        traceEventStart(363758862, changed, -1,
            "com.elvarix.mobileandroid.ui.healthscore.components.page.ComposableSingletons\$AssessmentAlcoholInsightPageKt.lambda-1.<anonymous> (AssessmentAlcoholInsightPage.kt:167)")
      }
      Spacer(Modifier.height(24.dp), composer, 6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Example: changed = 16 gives 16 and 81 = 16, so while the composer is skipping the Spacer
      // is not emitted again and the group is passed over whole.
      composer.skipToGroupEnd()
    }
  } as Function3<LazyItemScope, Composer, Int, Unit>

  internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(1689088419, false)
      { _: LazyItemScope, composer: Composer, changed: Int ->
    if ((changed and 81) != 16 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(1689088419, changed, -1,
            "com.elvarix.mobileandroid.ui.healthscore.components.page.ComposableSingletons\$AssessmentAlcoholInsightPageKt.lambda-2.<anonymous> (AssessmentAlcoholInsightPage.kt:234)")
      }
      Spacer(Modifier.height(8.dp), composer, 6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      composer.skipToGroupEnd()
    }
  } as Function3<LazyItemScope, Composer, Int, Unit>
}
