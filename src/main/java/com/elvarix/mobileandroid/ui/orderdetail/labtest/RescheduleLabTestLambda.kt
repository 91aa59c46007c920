/*
 * Starts rescheduling a lab test order in three steps. It resets the sheet content to UNKNOWN,
 * then passes the current order to the reschedule view model, then, after a short delay, navigates
 * to the reschedule landing screen with the order's fields in a bundle.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestViewModel
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RescheduleLabTestLambda(
    private val onEventLabTest: (OrderDetailLabTestEvent) -> Unit,
    private val rescheduleLabTestViewModel: RescheduleLabTestViewModel?,
    private val state: OrderDetailState<LabTestOrderDetailEntity>,
    private val coroutineScope: CoroutineScope,
    private val navController: NavController
) : () -> Unit {
    override fun invoke() {
        onEventLabTest(
            OrderDetailLabTestEvent.OnSetSheetContent(
                sheetContent = LabTestSheetContent.UNKNOWN
            )
        )
        // If the view model is null this step is skipped without notice, and the navigation below
        // still runs.
        rescheduleLabTestViewModel?.setOrderDetails(state.orderDetail)
        coroutineScope.launch {
            // Navigation runs 300 ms after invoke returns and is dropped if coroutineScope is
            // cancelled first. state.orderDetail is read again at that point, not when invoke was
            // called.
            delay(300L)
            // The keys are string literals that the destination must read under exactly these
            // names. "Is Home Service" is always true here.
            navController.navigate(
                R.id.rescheduleTestLandingFragment,
                bundleOf(
                    Pair("Is Home Service", true),
                    Pair("OrderID", state.orderDetail.orderId),
                    Pair("ClinicId", state.orderDetail.clinicId),
                    Pair("latitude", state.orderDetail.homeServiceAddressLatitude),
                    Pair("longitude", state.orderDetail.homeServiceAddressLongitude),
                    Pair("AppointmentDateTime", state.orderDetail.appointmentDatetime),
                    Pair("AppointmentDateTime2", state.orderDetail.appointmentDatetime2),
                    Pair("HS_ADDRESS", state.orderDetail.homeServiceAddress)
                )
            )
        }
    }
}
