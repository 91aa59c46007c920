/*
 * Takes a Boolean and ignores it, giving a one-argument callback without effect.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

object PreviewNoOpBooleanAction : (Boolean) -> Unit {
    override fun invoke(isInitialState: Boolean) {
        // Ignore
    }
}
