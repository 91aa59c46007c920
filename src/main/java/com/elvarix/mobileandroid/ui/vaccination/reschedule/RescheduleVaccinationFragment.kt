package com.elvarix.mobileandroid.ui.vaccination.reschedule

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.utils.getCurrentLocationData
import com.elvarix.mobileandroid.utils.toDate
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.util.Date

@AndroidEntryPoint
class RescheduleVaccinationFragment : Hilt_RescheduleVaccinationFragment(){

    private val viewModel: RescheduleVaccinationViewModel by viewModels()
    private val datePickerViewModel: DatePickerViewModel by viewModels()
    private val paymentSuccessViewModel: PaymentSuccessViewModel by activityViewModels()

    /**
     * Evaluated once when the fragment is created, so it stays fixed for the fragment's lifetime:
     * created on the 10th, it holds the 12th.
     */
    private val defaultDate: Date = run {
        val now = LocalDate.now()
        val twoDaysAfter = now.plusDays(2)
        twoDaysAfter.toDate()
    }

    companion object {
        /**
         * Bundle keys for the fragment arguments; MIN_DATE and MAX_DATE are read as strings.
         */
        const val ORDER_ID: String = "Order_Id"
        const val MIN_DATE: String = "Min_Date"
        const val MAX_DATE: String = "Max_Date"
    }

    @Composable
    override fun ComposeContent() {
        val orderId = arguments?.getString(ORDER_ID) ?: ""
        val minDate = arguments?.getString(MIN_DATE) ?: ""
        val maxDate = arguments?.getString(MAX_DATE) ?: ""
        // Runs on every recomposition of this content; missing arguments arrive as empty strings.
        viewModel.setMinMaxDateReschedule(minDate, maxDate)
        val navController = findNavController()
        RescheduleVaccinationScreen(
            childFragmentManager= childFragmentManager,
            viewModel = viewModel,
            paymentSuccessViewModel = paymentSuccessViewModel,
            navController = navController,
            viewModelDatePicker = datePickerViewModel,
            navigateBack = { findNavController().popBackStack() },
            rescheduleAppointment = {viewModel.rescheduleVaccineAppointment(orderId)},
            retry = {
                val latestDateSelected = datePickerViewModel.selectedDate.value
                if (latestDateSelected != null) {
                    // Retry reloads clinics for the most recently picked date and does nothing if
                    // no date was picked.
                    getNearbyClinics(latestDateSelected)
                }
            }
        )
    }

    override fun initViewModel() {
        super.initViewModel()
        val minDate = arguments?.getString(MIN_DATE) ?: ""
        // MIN_DATE is parsed with the yyyy-MM-dd pattern, for example "2024-03-15".
        val date = minDate.toDate("yyyy-MM-dd")
        datePickerViewModel.setSelectedDate(date)
        // Without a MIN_DATE argument, clinics are loaded for the default date instead of the
        // parsed one.
        getNearbyClinics(if(minDate.isEmpty()) defaultDate else date)
    }

    private fun getNearbyClinics(
        date: Date
    ){
        val context = requireContext()
        context.getCurrentLocationData {userLocation->
            val orderId = arguments?.getString(ORDER_ID) ?: ""
            // Falls back to a fixed point in central Jakarta when no location is available
            val lat = userLocation?.latitude ?: -6.175381728943798
            val lng = userLocation?.longitude ?: 106.82714743345299
            // Clears the current schedule selection before clinics are loaded again.
            viewModel.clearSelectedSchedule()
            viewModel.getNearbyClinics(
                date = date,
                lat = lat,
                lng = lng,
                orderId = orderId,
            )
        }
    }


}
