package com.elvarix.mobileandroid.ui.personalization.survey

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

internal object ComposableSingletonsSurveyShareViewKt {
  /**
   * Retry button label. The text comes from com.elvarix.mobileandroid.R, while the color comes from
   * com.galralin.patient.R.
   */
  val lambda1: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(text = stringResource(com.elvarix.mobileandroid.R.string.try_again), color =
        colorResource(com.galralin.patient.R.color.primary_white))
  }
}
