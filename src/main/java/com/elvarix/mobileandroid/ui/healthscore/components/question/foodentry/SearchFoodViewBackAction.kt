/*
 * Wraps a zero-argument callback in a class, so invoking the instance forwards the call unchanged.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

private class SearchFoodViewBackAction(
    private val onClickBackAction: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickBackAction.invoke()
    }
}
