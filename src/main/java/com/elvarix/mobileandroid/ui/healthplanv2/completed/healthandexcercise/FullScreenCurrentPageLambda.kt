/*
 * Wraps a PagerState so that each call returns its current page index, read at call time.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.completed.healthandexcercise

import com.google.accompanist.pager.PagerState

internal class FullScreenCurrentPageLambda(
  private val pagerState: PagerState,
) : kotlin.jvm.functions.Function0<Int> {
  override operator fun invoke(): Int = pagerState.currentPage
}
