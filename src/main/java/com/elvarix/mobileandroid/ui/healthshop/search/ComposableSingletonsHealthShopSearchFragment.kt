/*
 * Holds composable lambdas as single shared values, so each one is built once when the object is
 * first used and then reused, not rebuilt on every composition. Two of them run in a lazy list
 * item scope, and the third draws a standalone icon.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleCenteredText

/**
 * The suppressions silence naming checks that would flag the backtick-quoted lambda names below.
 */
@Suppress("TestFunctionName", "FunctionName", "KotlinRedundantDiagnosticSuppress")
internal object ComposableSingletonsHealthShopSearchFragment {
  // Header shown above the recent search entries
  internal val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
    ElvarixBodyTitleCenteredText(
      modifier = Modifier.padding(horizontal = 16.dp),
      text = stringResource(R.string.search_health_shop_recent_search),
      fontSize = 16.sp
    )
  }

  /**
   * Adds a fixed 24dp vertical gap as its own lazy list item.
   */
  internal val `lambda-2`: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(24.dp))
  }

  /**
   * The null content description marks the arrow as decorative, so accessibility services skip it.
   */
  internal val `lambda-3`: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_arrow),
      contentDescription = null
    )
  }
}
