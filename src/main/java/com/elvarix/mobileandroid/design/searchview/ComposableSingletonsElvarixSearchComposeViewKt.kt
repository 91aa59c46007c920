/*
 * Holds two shared composable lambdas that each draw a fixed icon, a magnifier and a cross, with
 * the same padding and size read from dimension resources. Each is built once with the singleton
 * object and reused wherever it is referenced. Both run the same path: draw the icon unless
 * skipping is allowed, wrap the drawing in trace start and end calls while tracing is active, and
 * otherwise jump to the end of the group.
 */
package com.elvarix.mobileandroid.design.searchview

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import com.elvarix.mobileandroid.design.R

/**
 * UNCHECKED_CAST covers the casts of each lambda to Function2 below.
 */
@Suppress("RemoveExplicitTypeArguments", "UNCHECKED_CAST")
object `ComposableSingletons$ElvarixSearchComposeViewKt` {
  // Search icon shown at the start of the search field.
  internal val lambda_1: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1909829636, false) { composer: Composer, i: Int ->
    // Skip only when the parameters are unchanged and the composer allows skipping.
    if ((i and 0b1011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        // The trace key is the same number passed to composableLambdaInstance, which ties this
        // event to this lambda.
        traceEventStart(-1909829636, i, -1,
            "com.elvarix.mobileandroid.design.searchview.ComposableSingletons\$ElvarixSearchComposeViewKt.lambda-1.<anonymous> (ElvarixSearchComposeView.kt:67)")
      }
      // Padding comes before size, so the laid-out area is the margin_3 box plus margin_15dp on
      // every side.
      Icon(
          imageVector = Icons.Default.Search,
          contentDescription = "",
          modifier = Modifier
              .padding(dimensionResource(id = R.dimen.margin_15dp))
              .size(dimensionResource(id = R.dimen.margin_3))
      )
      // Closes the trace section opened above when tracing is active.
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Keeps the output from the previous composition instead of drawing the icon again.
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>

  // Close icon used to clear the search field.
  internal val lambda_2: Function2<Composer, Int, Unit> =
      composableLambdaInstance(-1436207948, false) { composer: Composer, i: Int ->
    if ((i and 0b1011) != 0b0010 || !composer.skipping) {
      if (isTraceInProgress()) {
        traceEventStart(-1436207948, i, -1,
            "com.elvarix.mobileandroid.design.searchview.ComposableSingletons\$ElvarixSearchComposeViewKt.lambda-2.<anonymous> (ElvarixSearchComposeView.kt:80)")
      }
      // Uses the same modifier chain as the search icon, so both icons take up matching space.
      Icon(
          imageVector = Icons.Default.Close,
          contentDescription = "",
          modifier = Modifier
              .padding(dimensionResource(id = R.dimen.margin_15dp))
              .size(dimensionResource(id = R.dimen.margin_3))
      )
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    } else {
      // Same skip path as the search icon.
      composer.skipToGroupEnd()
    }
  } as Function2<Composer, Int, Unit>
}
