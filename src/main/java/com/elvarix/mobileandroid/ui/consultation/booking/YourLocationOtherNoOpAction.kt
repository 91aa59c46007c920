/*
 * A second action that does nothing when invoked and returns Unit.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

private object YourLocationOtherNoOpAction : () -> Unit {
    override fun invoke() {
        return Unit
    }
}
