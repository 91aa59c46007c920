/*
 * A second shared String callback with the same behaviour: it discards the value it receives.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question.foodentry

private object SearchFoodPreviewStringCallbackB : (String) -> Unit {
    override fun invoke(value: String) {}
}
