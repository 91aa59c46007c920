/*
 * Holds reusable button-label lambdas for the questionnaire screens, each drawing an
 * ElvarixButtonText inside a RowScope.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

@Suppress("ktlint")
internal object ComposableSingletons {
  /**
   * Confirm label, upper-cased after lookup whatever case the resource holds.
   */
  internal val lambda1: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
      text = stringResource(id = R.string.healthplan_questionnaire_summary_halfmodal_confirm)
        .uppercase()
    )
  }

  /**
   * Retry label, colored with primary_white taken from the com.galralin.patient resources rather
   * than this app's R.
   */
  internal val lambda2: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
      text = stringResource(id = R.string.try_again),
      color = colorResource(id = com.galralin.patient.R.color.primary_white)
    )
  }
}
