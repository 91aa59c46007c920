package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result

import androidx.compose.runtime.Composable

/**
 * Shared composable lambdas used by the assessment result screen.
 */
@Suppress("ClassName")
object `ComposableSingletons$CdmAssessmentResultScreenKt` {
  // Empty content.
  @JvmField
  var lambda_1: @Composable () -> Unit = {}

  // Renders the given content as is.
  @JvmField
  var lambda_2: @Composable (@Composable () -> Unit) -> Unit = { it() }

  /**
   * Returns whatever lambda_1 holds at call time, so any reassignment of the field is seen by
   * later callers.
   */
  internal fun getLambda_1(): @Composable () -> Unit = lambda_1

  /**
   * Same as above for lambda_2.
   */
  internal fun getLambda_2(): @Composable (@Composable () -> Unit) -> Unit = lambda_2
}
