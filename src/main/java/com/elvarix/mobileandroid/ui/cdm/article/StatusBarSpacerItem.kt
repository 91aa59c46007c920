/*
 * Draws a full-width strip, 4 dp tall, filled with the default status bar color, as one row of a
 * lazy list.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

class StatusBarSpacerItem(
    private val defaultStatusBarColor: Color
) {

    @Composable
    fun LazyItemScope.Content() {
        // The 4 dp height is fixed and is not taken from the system status bar inset.
        Spacer(
            modifier = Modifier
                .fillMaxWidth()
                .height(4.dp)
                .background(color = defaultStatusBarColor)
        )
    }
}
