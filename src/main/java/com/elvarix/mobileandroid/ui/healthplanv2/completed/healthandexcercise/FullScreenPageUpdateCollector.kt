/*
 * Forwards each page index emitted by a flow to the view model's updateCurrentPage, one call per
 * value.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise

import kotlinx.coroutines.flow.FlowCollector

internal class FullScreenPageUpdateCollector(
  private val viewModel: HealthExercisePlanCompletedViewModel,
) : FlowCollector<Int> {
  override suspend fun emit(`value`: Int) {
    viewModel.updateCurrentPage(value)
  }
}
