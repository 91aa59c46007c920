/*
 * Parses both hex strings with the platform colour parser inside runCatching, so a malformed value
 * does not throw. A bad background falls back to transparent, and a bad text colour falls back to
 * Color.Unspecified. For example, "#1A73E8" gives that blue, while "blueish" fails and leaves the
 * chip with no fill.
 */
package com.elvarix.mobileandroid.ui.articles.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixStandardText

/**
 * The article tag's name on its own colours, both given as hex strings by the backend.
 */
@Composable
fun CategoryChip(
    text: String,
    textColor: String,
    backgroundColor: String
) {
    // Modifier order matters here. Clip comes before background so the fill takes the 4 dp rounded
    // corners, and padding comes last so the text sits inside the fill. Long names stay on one
    // line and end in an ellipsis.
    ElvarixStandardText(
        text = text,
        modifier = Modifier
            .clip(RoundedCornerShape(4.dp))
            .background(runCatching { Color(android.graphics.Color.parseColor(backgroundColor)) }.getOrDefault(Color.Transparent))
            .padding(horizontal = 8.dp, vertical = 2.dp),
        fontSize = 10.sp,
        fontWeight = FontWeight.Medium,
        lineHeightSp = 16.sp,
        color = runCatching { Color(android.graphics.Color.parseColor(textColor)) }.getOrDefault(Color.Unspecified),
        maxLines = 1,
        overflow = TextOverflow.Ellipsis
    )
}
