/*
 * Keeps two composable lambdas in mutable @JvmField fields of a single object, so the clinic
 * discovery screen reuses one instance of each instead of building a new one. The back-arrow icon
 * takes no receiver. The empty view runs as a LazyItemScope extension, so it can be placed as an
 * item of a lazy list.
 */
package com.elvarix.mobileandroid.ui.clinics.discover

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

/**
 * These suppressions only silence lint warnings about the naming and visibility style below and do
 * not change behavior.
 */
@Suppress("VisibleForTests","ObjectPropertyName", "ObjectPrivatePropertyName", "ClassName")

internal object ComposableSingletonsDiscoverClinicsScreenKt {
  // Back navigation icon of the top bar
  @JvmField
  var lambda_1: @Composable () -> Unit = {
    Icon(
        imageVector =  Icons.Filled.ArrowBack,
        contentDescription = "backIcon"
    )
  }

  // Empty state shown when the clinic search has no results
  @JvmField
  var lambda_2: @Composable LazyItemScope.() -> Unit = {
    EmptyView(
        customMessage = UiText.StringResource(R.string.search_clinic_result_not_found),
        emptyStateIconRes = R.drawable.bg_not_found
    )
  }

  /**
   * Returns whatever lambda_1 holds right now; because the field is a var, a reassignment changes
   * what later callers receive.
   */
  public final fun `getLambda_1$app_prodIdRelease`(): @Composable () -> Unit = lambda_1

  /**
   * Same as the getter above, but for the LazyItemScope lambda.
   */
  public final fun `getLambda_2$app_prodIdRelease`(): @Composable LazyItemScope.() -> Unit = lambda_2
}
