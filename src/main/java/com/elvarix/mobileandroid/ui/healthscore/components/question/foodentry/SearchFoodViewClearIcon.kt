/*
 * Draws a clickable clear icon only while the given text state is non-empty. Clicking it runs
 * SearchFoodViewClearAction on the same state, which blanks the text, so the icon disappears on
 * the next recomposition.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import androidx.compose.foundation.clickable
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Clear
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

private class SearchFoodViewClearIcon(
    private val textState: MutableState<String>,
) {
    @Composable
    operator fun invoke() {
        // Reading textState.value here subscribes this composable, so it is re-evaluated whenever
        // the text changes.
        if (textState.value.isNotEmpty()) {
            Icon(
                imageVector = Icons.Default.Clear,
                contentDescription = null,
                modifier = Modifier.clickable(
                    onClick = remember(textState) { SearchFoodViewClearAction(textState) },
                ),
            )
        }
    }
}
