/*
 * Supplies one shared zero-argument callback whose invocation has no effect.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

private object SearchFoodPreviewNoopAction : () -> Unit {
    override fun invoke() {}
}
