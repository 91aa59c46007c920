package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Bottom shadow: a vertical gradient band from translucent black to transparent.
@Composable
fun BottomShadow(alpha:Float=0.10f,height:Dp=8.dp){
    // verticalGradient runs top to bottom, so black at alpha (0.10 by default) sits on the top
    // edge; place the band directly under the shadowed content.
    Box(modifier=Modifier
        .fillMaxWidth()
        .height(height)
        .background(Brush.verticalGradient(colors=listOf(Color.Black.copy(alpha=alpha),Color.Transparent))))
}
