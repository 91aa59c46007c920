/*
 * Binds one UIState.Success to a callback, and each no-argument call passes that stored state to
 * it.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.catalog.detail

private class SuccessViewPrerequisiteAction(
    private val isPrerequisiteFulfilled: (UIState.Success) -> Unit,
    private val successData: UIState.Success
) : () -> Unit {
    override fun invoke() {
        isPrerequisiteFulfilled(successData)
    }

}
