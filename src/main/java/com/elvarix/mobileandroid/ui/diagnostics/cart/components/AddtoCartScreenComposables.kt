package com.elvarix.mobileandroid.ui.diagnostics.cart.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * Button content slot with a RowScope receiver. The label string comes from this app's R, but the
 * white text colour comes from com.galralin.patient.R.
 */
internal val addtoCartScreenLambda1: @Composable() (RowScope.() -> Unit) = { ->
  ElvarixButtonText(
    text = stringResource(id = R.string.add_more_tests),
    composableModifier = Modifier.padding(start = 0.dp, end = 0.dp, top = 2.dp, bottom = 0.dp),
    textColor = colorResource(id = com.galralin.patient.R.color.primary_white)
  )
}
