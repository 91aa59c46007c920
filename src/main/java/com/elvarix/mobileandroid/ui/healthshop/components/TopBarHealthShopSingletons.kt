/*
 * Supplies composable slot lambdas for the health shop top bar: a blank slot and a tinted search
 * icon.
 */
package com.elvarix.mobileandroid.ui.healthshop.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource

import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR

object TopBarHealthShopSingletons {

  /**
   * Emits nothing, for a slot that needs content but should stay blank.
   */
  internal val emptyContent: @Composable () -> Unit = {
  }

  /**
   * The null contentDescription leaves the icon unannounced by accessibility services.
   */
  internal val searchIcon: @Composable () -> Unit = {
    Icon(
      painter = painterResource(R.drawable.ic_search_bar),
      contentDescription = null,
      tint = colorResource(PatientR.color.primary_black),
    )
  }
}
