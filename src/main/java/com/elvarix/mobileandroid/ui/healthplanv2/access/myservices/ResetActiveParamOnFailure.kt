/*
 * Failure callback that replaces the shared active parameter with a copy whose first-load flag is
 * false, so FetchMyServices then sends false; it ignores the throwable.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel

private class ResetActiveParamOnFailure(
    private val sharedViewModel: HealthPlanSharedViewModel
) : (Throwable?) -> Unit {
    override fun invoke(e: Throwable?) {
        sharedViewModel.healthPlanActiveParam = sharedViewModel.healthPlanActiveParam.copy(
            isFirstTimeLoad = false
        )
    }
}
