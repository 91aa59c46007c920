/*
 * Holds a composable slot that draws the calendar vector drawable from this app's R, with its tint
 * taken from com.galralin.patient.R.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource

import com.elvarix.mobileandroid.R

/**
 * With contentDescription null, the icon gets no spoken label.
 */
internal val datePickerFieldLambda1: @Composable() (() -> Unit) = { ->
  Icon(ImageVector.vectorResource(id = R.drawable.ic_calendar_icon), tint = colorResource(id = com.galralin.patient.R.color.primary_black),
      contentDescription = null
  )
}
