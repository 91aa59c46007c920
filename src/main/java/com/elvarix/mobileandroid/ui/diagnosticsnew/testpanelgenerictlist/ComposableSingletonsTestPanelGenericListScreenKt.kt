/*
 * Holds a reusable grid-item placeholder: a full-width box, 275dp tall, clipped to 8dp rounded
 * corners and filled with the shimmer brush.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.shimmer.shimmerBrush

/**
 * The lambda ignores its Int argument, so every item it renders looks the same whatever its index.
 * Because it is a var, reassigning it changes every later use.
 */
internal object ComposableSingletonsTestPanelGenericListScreenKt {
  // Shimmer placeholder shown for each grid item while loading
  var lambda_1: @Composable LazyGridItemScope.(Int) -> Unit =
      { _ ->
        Box(modifier =
                Modifier.fillMaxWidth().height(275.dp).clip(RoundedCornerShape(8.dp)).background(
                        brush = shimmerBrush()))
      }
}
