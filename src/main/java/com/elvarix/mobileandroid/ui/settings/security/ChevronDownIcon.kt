/*
 * Draws the chevron-down drawable at 24dp, turned 90 degrees counterclockwise so that it points
 * right. As a `RowScope` extension it can only be called inside a `Row`.
 */
package com.elvarix.mobileandroid.ui.settings.security

import android.annotation.SuppressLint
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R

@SuppressLint("ComposableNaming")
@Composable
fun RowScope.ChevronDownIcon(){
    // Compose treats negative `rotate` angles as counterclockwise, which turns down into right.
    Image(imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_down), contentDescription = "icon chevron right", modifier = Modifier
        .size(24.dp)
        .rotate(-90f))
}
