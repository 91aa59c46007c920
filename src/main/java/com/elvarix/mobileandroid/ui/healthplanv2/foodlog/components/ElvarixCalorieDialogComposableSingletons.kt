/*
 * Holds one shared composable button-row lambda that shows the "got it" label, looked up from a
 * string resource each time it is composed.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

object `ComposableSingletons$ElvarixCalorieDialogKt` {
  /**
   * Passed as a button's row content; the text is not cached, so it follows locale changes.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
      text = stringResource(
        id = R.string.added_food_got_it_button
      )
    )
  }
}
