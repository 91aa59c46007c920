/*
 * A do-nothing callback for places that need a () -> Unit.
 */
package com.elvarix.mobileandroid.ui.plandetails

private object NoOpAction: () -> Unit {
    override fun invoke() {
        // Intentionally empty.
    }
}
