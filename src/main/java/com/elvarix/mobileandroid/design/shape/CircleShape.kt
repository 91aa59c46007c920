/*
 * Draws a small filled red dot with a 1dp white ring, meant as a badge. The preview shows it with
 * the default modifier.
 */
package com.elvarix.mobileandroid.design.shape

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.R

@Composable
fun CircleShapeRedBadge(modifier: Modifier = Modifier) {
    // Read in the composable scope because colorResource is composable and cannot be called inside
    // the Canvas draw lambda.
    val circleColor = colorResource(R.color.status_red)

    Canvas(
        modifier = modifier
            .size(6.4.dp)
            .border(BorderStroke(1.0.dp, Color.White), CircleShape)
    ) {
        // With no radius or center given, the circle fills the 6.4dp canvas, centered.
        drawCircle(circleColor)
    }
}

@Preview
@Composable
fun CircleShapeRedBadgePreview() {
    CircleShapeRedBadge()
}
