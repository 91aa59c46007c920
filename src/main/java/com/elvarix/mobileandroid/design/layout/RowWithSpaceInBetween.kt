/*
 * Lays out caller-supplied children in a row that spans the full available width, with the first
 * child at the start edge, the last at the end edge, and any others spaced evenly between them.
 */
package com.elvarix.mobileandroid.design.layout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun RowWithSpaceInBetween(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    // fillMaxWidth is added after the caller's modifier, so the row always claims the full width
    // and SpaceBetween has spare room to distribute; children of different heights line up along
    // their top edges.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top
    ) {
        content()
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFFF)
@Composable
fun RowWithSpaceInBetweenPreview() {
    RowWithSpaceInBetween {

    }
}
