/*
 * Singleton no-argument action whose invoke body is intentionally left empty.
 */
package com.elvarix.mobileandroid.ui.loyalty.tierbenefit

object PreviewNoOpMissionClick : () -> Unit {
    override fun invoke() {
        // No-op
    }
}
