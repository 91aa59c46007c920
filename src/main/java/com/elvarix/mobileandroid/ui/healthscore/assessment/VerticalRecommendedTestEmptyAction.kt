/*
 * Another no-op function object: invoking it does nothing and returns Unit.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment

internal object VerticalRecommendedTestEmptyAction : () -> Unit {
    override fun invoke() = Unit
}
