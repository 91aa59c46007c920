/*
 * Sends a fetch-services event to the view model using the supplied request, with only its
 * first-load flag replaced by the shared active parameter's flag, with true given to replaceIfNull
 * as the fallback.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanSharedViewModel
import com.elvarix.mobileandroid.utils.replaceIfNull

private class FetchMyServices(
    private val viewModel: MyServicesViewModel,
    private val params: HealthPlanMySubsRequestEntity,
    private val sharedViewModel: HealthPlanSharedViewModel
) {
    operator fun invoke() {
        viewModel.onEvent(
            MyServicesEvent.OnFetchServices(
                params.copy(
                    isFirstTimeLoad = sharedViewModel.healthPlanActiveParam.isFirstTimeLoad.replaceIfNull(true)
                )
            )
        )
    }
}
