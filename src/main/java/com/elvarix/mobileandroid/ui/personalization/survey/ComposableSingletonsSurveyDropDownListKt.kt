/*
 * Holds one reusable composable lambda that draws the dropdown vector icon with no content
 * description, so callers share a single lambda instance.
 */
package com.elvarix.mobileandroid.ui.personalization.survey

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import com.elvarix.mobileandroid.R

internal object ComposableSingletonsSurveyDropDownListKt {
  val lambda1: @Composable () -> Unit = {
    Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_dropdown),
        contentDescription = null)
  }
}
