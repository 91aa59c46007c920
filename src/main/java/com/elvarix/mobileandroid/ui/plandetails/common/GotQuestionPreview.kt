/*
 * Previews GotQuestion in the IDE with a click handler that does nothing.
 */
package com.elvarix.mobileandroid.ui.plandetails.common

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Preview
@Composable
fun GotQuestionPreview() {
    GotQuestion(onClick = {})
}
