/*
 * Picks one of two outcomes when invoked, based on isDoctorAssigned, which is fixed at
 * construction. With a doctor assigned, it navigates to the schedule-lab-test screen. The
 * service's date window, week, subType, serviceId and subscriptionServiceId, plus healthPlanId and
 * subscriptionId, are packed into a ScheduleLabTestState inside the fragment args bundle.
 * Otherwise it asks mainViewModel to show the general bottom sheet as visible, with the
 * check-back-tomorrow title and subtitle.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.access.components.AssessmentGeneralBottomSheetModel
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.ScheduleLabTestPlanFragmentArgs
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.data.ScheduleLabTestState

class AssessmentNavigationAction(
    private val isDoctorAssigned: Boolean,
    private val navController: NavController?,
    private val itemService: HealthPlanSubscriptionEntity.Subscription.Services,
    private val healthPlanId: String,
    private val subscriptionId: String,
    private val mainViewModel: MainViewModel,
    private val checkBackTomorrowTitle: String,
    private val checkBackTomorrowSubTitle: String,
) : Function0<Unit> {
    override fun invoke() {
        // If isDoctorAssigned is true but navController is null, nothing happens: the safe call
        // skips navigation and the else branch is not reached. The service's subType is passed as
        // productName.
        if (isDoctorAssigned) navController?.navigate(
            resId = R.id.scheduleLabTestPlanFragment,
            args = ScheduleLabTestPlanFragmentArgs(
                ScheduleLabTestState(
                    availableStartDate = itemService.availableStartDate,
                    availableEndDate = itemService.availableEndDate,
                    healthPlanId = healthPlanId,
                    week = itemService.week,
                    productName = itemService.subType,
                    serviceId = itemService.serviceId,
                    subscriptionId = subscriptionId,
                    subscriptionServiceId = itemService.subscriptionServiceId
                )
            ).toBundle()
        )
        else mainViewModel.updateAssessmentGeneralBottomSheetModel(
            bottomSheetModel = AssessmentGeneralBottomSheetModel(
                isBottomSheetVisible = true,
                title = checkBackTomorrowTitle,
                subTitle = checkBackTomorrowSubTitle
            )
        )
    }
}
