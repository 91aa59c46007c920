/*
 * Shows a single message in a rounded, orange-tinted box with a 24 dp tinted icon before it. The
 * caller's modifier is applied first, so any padding or size it sets lies outside the box.
 */
package com.elvarix.mobileandroid.ui.general

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixStandardText

/**
 * Orange notice box with an info icon and one message (used below the vaccination schedule picker).
 */
@Composable
fun PopupAlert(title: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .background(color = colorResource(id = com.galralin.patient.R.color.bg_orange2))
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_time),
            contentDescription = null,
            tint = colorResource(id = com.galralin.patient.R.color.accent_color),
            modifier = Modifier.size(24.dp)
        )
        // The 12 sp text with an 18 sp line height wraps within the width left after the icon and
        // the 6 dp gap.
        ElvarixStandardText(text = title, fontSize = 12.sp, lineHeight = 18.sp)
    }
}
