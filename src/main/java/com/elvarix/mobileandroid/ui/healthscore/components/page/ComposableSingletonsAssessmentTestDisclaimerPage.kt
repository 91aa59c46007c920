/*
 * Holds three shared composable lambdas with a LazyItemScope receiver: lambda_1 draws the
 * ic_notice vector drawable with 32 dp top padding, lambda_2 a 20 dp Spacer and lambda_3 a 24 dp
 * Spacer. Each is created once by composableLambdaInstance and stored in this object, so all
 * callers share one instance. Every body runs the same steps: test the change mask against the
 * composer's skipping state, open a trace section if tracing is active, emit its content, close
 * the section, or else skip to the end of its group.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.page

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import kotlin.jvm.functions.Function3

object ComposableSingletonsAssessmentTestDisclaimerPageKt {
  internal val lambda_1: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(1283318372,
      false) { _: LazyItemScope, composer: Composer, changed: Int ->
    // Skip when nothing changed and the composer allows skipping
    if ((changed and 81) != 16 || !composer.skipping) {
      // Example: changed = 0 gives 0 and 81 = 0, which is not 16, so the body runs even when the
      // composer could skip.
      if (isTraceInProgress()) {
        traceEventStart(1283318372, changed, -1,
            "com.elvarix.mobileandroid.ui.healthscore.components.page.ComposableSingletons\$AssessmentTestDisclaimerPageKt.lambda-1.<anonymous> (AssessmentTestDisclaimerPage.kt:52)")
      }
      // The vector is loaded through the same composer before Image uses it, and the content
      // description is passed as an empty string.
      Image(ImageVector.Companion.vectorResource(R.drawable.ic_notice, composer, 8), "",
          Modifier.padding(top = 32.dp), composer = composer, changed = 432)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Reached only when the masked bits equal 16 and the composer is skipping, so the content
      // emitted earlier stays in place.
      composer.skipToGroupEnd()
    }
  } as Function3<LazyItemScope, Composer, Int, Unit>

  internal val lambda_2: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(-2136083110,
      false) { _: LazyItemScope, composer: Composer, changed: Int ->
    if ((changed and 81) != 16 || !composer.skipping) {
      if (isTraceInProgress()) {
        // The key here matches the one given to composableLambdaInstance above, so trace sections
        // line up with this lambda.
        traceEventStart(-2136083110, changed, -1,
            "com.elvarix.mobileandroid.ui.healthscore.components.page.ComposableSingletons\$AssessmentTestDisclaimerPageKt.lambda-2.<anonymous> (AssessmentTestDisclaimerPage.kt:75)")
      }
      Spacer(Modifier.height(20.dp), composer, 6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Same skip rule as lambda_1: the 20 dp Spacer is left as previously emitted.
      composer.skipToGroupEnd()
    }
  } as Function3<LazyItemScope, Composer, Int, Unit>

  internal val lambda_3: Function3<LazyItemScope, Composer, Int, Unit> = composableLambdaInstance(964122012, false)
      { _: LazyItemScope, composer: Composer, changed: Int ->
    if ((changed and 81) != 16 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(964122012, changed, -1,
            "com.elvarix.mobileandroid.ui.healthscore.components.page.ComposableSingletons\$AssessmentTestDisclaimerPageKt.lambda-3.<anonymous> (AssessmentTestDisclaimerPage.kt:97)")
      }
      // Only the height differs from lambda_2; the change check and tracing are identical.
      Spacer(Modifier.height(24.dp), composer, 6)
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Taken when changed and 81 equals 16 and the composer is skipping.
      composer.skipToGroupEnd()
    }
  } as Function3<LazyItemScope, Composer, Int, Unit>
}
