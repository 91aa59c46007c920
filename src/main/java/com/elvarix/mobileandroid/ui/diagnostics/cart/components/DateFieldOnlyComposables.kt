/*
 * Provides a no-argument composable slot that draws the calendar icon, tinted with the black
 * colour from com.galralin.patient.R.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource

import com.elvarix.mobileandroid.R

/**
 * The null contentDescription leaves the icon without an accessibility label.
 */
internal val dateFieldOnlyLambda1: @Composable() (() -> Unit) = { ->
  Icon(ImageVector.vectorResource(id = R.drawable.ic_calendar_icon), tint = colorResource(id = com.galralin.patient.R.color.primary_black),
      contentDescription = null
  )
}
