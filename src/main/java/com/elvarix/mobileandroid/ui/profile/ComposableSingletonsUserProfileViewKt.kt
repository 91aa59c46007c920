/*
 * Holds two composable lambdas as shared object fields; because both are var, any caller can
 * replace them.
 */
package com.elvarix.mobileandroid.ui.profile

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import com.elvarix.mobileandroid.R

internal object ComposableSingletonsUserProfileViewKt {
  internal var lambda_1: @Composable (() -> Unit) = {

  }

  /**
   * Draws the left-arrow drawable tinted primary black, with a null content description so
   * accessibility services announce nothing for it.
   */
  internal var lambda_2: @Composable (() -> Unit) = {
    Icon(
      painterResource(R.drawable.ic_arrow_left_rounded),
      null,
      tint = colorResource(com.galralin.patient.R.color.primary_black)
    )
  }
}
