/*
 * Holds two shared composable button-row lambdas. Each draws a single label from a string resource
 * for the log-meal bottom sheet's buttons.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

object `ComposableSingletons$LogMealBottomSheetContentKt` {
  /**
   * Draws the save label for the sheet's edit mode.
   */
  internal val lambda_1: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
      text = stringResource(
        id = R.string.health_plan_food_log_bottom_sheet_edit_button_save
      )
    )
  }
  /**
   * Draws the choose button's label.
   */
  internal val lambda_2: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
      text = stringResource(
        id = R.string.health_plan_food_log_button_choose
      )
    )
  }
}
