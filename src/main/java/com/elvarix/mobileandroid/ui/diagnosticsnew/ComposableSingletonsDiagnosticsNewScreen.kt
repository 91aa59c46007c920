package com.elvarix.mobileandroid.ui.diagnosticsnew

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp

/**
 * Held in an object so each lambda is created once and reused.
 */
internal object ComposableSingletonsDiagnosticsNewScreenKt {
  val lambda_1: @Composable () -> Unit = {}

  val lambda_2: @Composable () -> Unit = {}

  // Placeholder row shown while diagnostics content is loading
  val lambda_3: @Composable () -> Unit = {
    ShimmerLazyRow(216.dp, 195.dp)
  }
}
