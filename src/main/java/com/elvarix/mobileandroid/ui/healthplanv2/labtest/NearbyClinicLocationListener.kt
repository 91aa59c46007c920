/*
 * Acts as a location callback that asks the view model for onsite clinics near the reported
 * position, using the currently selected visit date and the schedule state's service id.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

import android.location.Location
import androidx.compose.runtime.MutableState
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.healthplanv2.labtest.data.ScheduleLabTestState
import java.util.Date

class NearbyClinicLocationListener(
    private val scheduleLabTestState: ScheduleLabTestState,
    private val viewModel: ScheduleLabTestPlanViewModel,
    private val selectedDatePickerDelegate: MutableState<Date>,
): (Location?) -> Unit {
    override fun invoke(location: Location?) {

        viewModel.getNearbyClinic(
            visitDate = selectedDatePickerDelegate.value,
            serviceType = LabTestServiceType.Onsite,
            latitude = location?.latitude ?: 0.0,
            longitude = location?.longitude ?: 0.0,
            serviceId = scheduleLabTestState.serviceId
        )
    }

}
