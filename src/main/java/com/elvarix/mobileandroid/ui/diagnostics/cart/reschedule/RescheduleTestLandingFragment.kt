package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModelFactory
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RescheduleTestLandingFragment : Hilt_RescheduleTestLandingFragment() {

    companion object {
        const val ORDER_ID = "OrderID"
        const val CLINIC_ID = "ClinicId"
        const val IS_HOME_SERVICE = "Is Home Service"
        const val HS_ADDRESS = "HS_ADDRESS"
        const val NEW_APPOINTMENT_DATE = "NewAppointmentDate"
        const val APPOINTMENT_DATE_TIME = "AppointmentDateTime"
        const val APPOINTMENT_DATE_TIME2 = "AppointmentDateTime2"
        const val NEW_APPOINTMENT_TIME = "NewAppointmentTime"
        const val NEW_APPOINTMENT_TIME2 = "NewAppointmentTime2"
        const val RESCHEDULE_ENTITY = "RESCHEDULE_ENTITY"
        const val NEW_PLACE = "NEW_PLACE"
        const val NEW_ADDRESS = "NEW_ADDRESS"

        const val LATITUDE = "latitude"
        const val LONGITUDE = "longitude"
    }

    /**
     * These three are activity-scoped and shared with other screens in the same activity, so their
     * state outlives this fragment.
     */
    private val viewModel: RescheduleTestLandingViewModel by activityViewModels()
    private val rescheduleLabTestViewModel: RescheduleLabTestViewModel by activityViewModels()
    private val paymentSuccessViewModel: PaymentSuccessViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so date picker state starts fresh with each new fragment instance.
     */
    private val datePickerViewModel: DatePickerViewModel by viewModels { DatePickerViewModelFactory(true, true) }

    override fun initViewModel() {
        super.initViewModel()

        // Load order details
        val orderID = arguments?.getString(ORDER_ID) ?: ""
        viewModel.getOrderDetails(orderID)

        // Update permission count flag
        viewModel.updatePermissionCountFlag()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            // Reset current status
            viewModel.resetStatus()

            setContent {
                RescheduleTestLandingScreen(
                    context = context,
                    childFragmentManager = childFragmentManager,
                    viewModel = viewModel,
                    rescheduleLabTestViewModel = rescheduleLabTestViewModel,
                    paymentSuccessViewModel = paymentSuccessViewModel,
                    datePickerViewModel = datePickerViewModel,
                    navController = findNavController()
                )
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onBackPressed(): Boolean {
        // Both shared view models keep their UI state after this screen closes, so it is cleared
        // before the default back handling runs.
        viewModel.resetUiState()
        rescheduleLabTestViewModel.resetUiState()
        return super.onBackPressed()
    }
}
