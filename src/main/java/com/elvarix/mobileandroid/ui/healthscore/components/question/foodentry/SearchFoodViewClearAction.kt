/*
 * Empties a Compose text state when invoked, so anything that reads that state recomposes with
 * blank text.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

import androidx.compose.runtime.MutableState

internal class SearchFoodViewClearAction(
    private val textState: MutableState<String>,
) : () -> Unit {
    override fun invoke() {
        textState.value = ""
    }
}
