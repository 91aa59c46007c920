/*
 * Action that does nothing when invoked and returns Unit.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

private object YourLocationNoOpAction : () -> Unit {
    override fun invoke() {
        return Unit
    }
}
