/*
 * Renders a nullable list of description strings in order as black body text, with a 16dp spacer
 * emitted ahead of entries, each string drawn through AssessmentDescriptionContent.
 */
package com.elvarix.mobileandroid.ui.healthscore.sharedviews

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInBlack

@Composable
fun AssessmentDescriptionView(list: List<String>?) {
    // A null list emits nothing, and an empty list emits no spacers or text.
    list?.forEachIndexed { index, item ->
        if (index < list.size) Spacer(modifier = Modifier.height(16.dp))
        AssessmentDescriptionContent(value = item)
    }
}

/**
 * Shows one entry in the shared black body-text style, so every description line looks the same.
 */
@Composable
fun AssessmentDescriptionContent(
    value: String,
) {
    ElvarixBodyContentTextInBlack(value = value)
}
