/*
 * Parameterless callback whose invocation has no effect, returning Unit.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

private object AddFoodViewNoOp : () -> Unit {
    override fun invoke() = Unit
}
