/*
 * Callable wrapper that passes every invocation straight to onClickRetry.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

private class ScheduleRetryAction(
    private val onClickRetry: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onClickRetry()
    }
}
