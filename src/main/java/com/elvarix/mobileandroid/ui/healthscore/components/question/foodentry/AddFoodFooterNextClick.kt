/*
 * Wraps a next-button handler and calls it on each invocation, passing no arguments.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

private class AddFoodFooterNextClick(
    private val onClickButtonNext: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickButtonNext()
    }
}
