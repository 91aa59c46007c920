/*
 * A full-width box that centres one indeterminate spinner, with 4 dp above and below. It takes no
 * parameters and starts no loading, so the caller decides when to show it.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Trailing row of the doctor list while the next page is loading.
@Composable
fun PaginationLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 4.dp),
        contentAlignment = Alignment.Center,
    ) {
        CircularProgressIndicator()
    }
}
