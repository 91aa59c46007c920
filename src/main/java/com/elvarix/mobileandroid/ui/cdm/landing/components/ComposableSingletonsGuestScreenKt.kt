package com.elvarix.mobileandroid.ui.cdm.landing.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.R

/**
 * Shared composable lambdas used by the guest screen.
 */
@Suppress("ClassName")
object `ComposableSingletons$GuestScreenKt` {
  // Label of the diabetes risk assessment button; the row scope is not used.
  @JvmField
  var lambda_1: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
      modifier = Modifier.padding(all = 5.dp),
      text = stringResource(id = R.string.cdm_assess_diabetes_risk),
      textColor = colorResource(id = com.galralin.patient.R.color.primary_white),
    )
  }

  /**
   * Returns lambda_1 as it is at call time. The field is a mutable var, so reassigning it changes
   * the button label for every later caller.
   */
  internal fun getLambda_1(): @Composable RowScope.() -> Unit = lambda_1
}
