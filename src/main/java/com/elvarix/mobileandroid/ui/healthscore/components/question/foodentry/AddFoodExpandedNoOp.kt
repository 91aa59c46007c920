/*
 * Expansion callback that accepts any flag and leaves all state unchanged.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

private object AddFoodExpandedNoOp : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
