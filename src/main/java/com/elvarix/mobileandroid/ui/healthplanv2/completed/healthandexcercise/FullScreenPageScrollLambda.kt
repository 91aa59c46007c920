package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise

import androidx.compose.runtime.State
import com.google.accompanist.pager.PagerState

// Scrolls the pager to the page after the current one.
internal object FullScreenPageScrollLambda : suspend (PagerState, State<Int>) -> Unit {
  /**
   * currentPage.value is read when this is invoked, so the target is one past the page shown at
   * that moment.
   */
  override suspend fun invoke(pagerState: PagerState, currentPage: State<Int>): Unit =
      pagerState.animateScrollToPage(currentPage.value.plus(1))
}
