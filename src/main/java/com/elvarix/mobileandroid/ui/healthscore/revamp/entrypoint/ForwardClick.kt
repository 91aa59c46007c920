/*
 * Passes a zero-argument call straight through to the wrapped callback.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

private class ForwardClick(
    private val onClick: (() -> Unit)
) : Function0<Unit> {
    override fun invoke() {
        onClick.invoke()
    }
}
