/*
 * Closes the time-out dialog and navigates to the lab test scheduling page. The service type,
 * address coordinates and two-visit flag are read when invoked, not when constructed.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule

import android.util.Log
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.cart.entity.CartItemInfo
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType

internal class ChooseScheduleAction(
    private val columnScope: ColumnScope,
    private val navController: NavController,
    private val viewModel: ScheduleTestLandingViewModel,
    private val cartItemInfo: CartItemInfo?,
    private val labTestServiceTypeState: State<LabTestServiceType?>,
    private val openTimeOutDialog: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        // The tag is the class name of the ColumnScope implementation, not of this class.
        Log.d(columnScope::class.simpleName, "labTestServiceTypeState: ${labTestServiceTypeState.value}")
        openTimeOutDialog.value = false
        // A null service type is passed as not home service. Latitude and longitude come from the
        // currently selected address.
        navigateToScheduleLabTestPage(
            navController = navController,
            isHomeService = labTestServiceTypeState.value == LabTestServiceType.HomeService,
            latitude = viewModel.selectedAddress.value.latitude,
            longitude = viewModel.selectedAddress.value.longitude,
            isTwoVisitEnabled = viewModel.isTwoVisitEnabled.value,
            cartItemInfo = cartItemInfo
        )
    }
}
