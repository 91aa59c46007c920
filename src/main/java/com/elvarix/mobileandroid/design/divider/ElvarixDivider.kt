/*
 * Draws a 1 dp horizontal line in the sys_grey_1 colour; width, spacing and placement come from
 * the caller's modifier.
 */
package com.elvarix.mobileandroid.design.divider

import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.R

@Composable
fun ElvarixDivider(modifier: Modifier = Modifier) {
    Divider(modifier = modifier, color = colorResource(R.color.sys_grey_1), thickness = 1.dp)
}
