/*
 * Draws a full-width Box filled with the primary_white color resource; it has no content or height
 * of its own, so its height comes only from the parent's constraints.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import com.galralin.patient.R

@Composable
internal fun HealthPlanActiveScreenBackground() {
    Box(
        modifier = Modifier.fillMaxWidth()
            .background(colorResource(R.color.primary_white))
    )
}
