package com.elvarix.mobileandroid.ui.vaccination.select_schedule

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.vaccination.purchase.BookVaccinationViewModel
import com.elvarix.mobileandroid.utils.lifeCycleAwareLaunch
import com.elvarix.mobileandroid.utils.toDate
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate
import java.util.Date

@AndroidEntryPoint
class ScheduleVaccinationFragment : Hilt_ScheduleVaccinationFragment() {
    companion object {
        const val VACCINE_ID = "Vaccine_Id"
        const val LATITUDE = "Address_Latitude"
        const val LONGITUDE = "Address_Longitude"
        const val ORDER_ID = "Order_Id"
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    /**
     * Activity-scoped, so this state is shared with other fragments of the same activity.
     */
    val viewModel: ScheduleVaccinationViewModel by activityViewModels<ScheduleVaccinationViewModel>()

    private val bookingViewModel: BookVaccinationViewModel by activityViewModels<BookVaccinationViewModel>()
    val datePickerViewModel: DatePickerViewModel by activityViewModels<DatePickerViewModel>()

    /**
     * Computed once when the fragment is created: two days after today, e.g. created on the 10th
     * gives the 12th.
     */
    private val defaultDate = LocalDate.now().plusDays(2).toDate()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the fragment's view lifecycle rather than on window
            // detach.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val orderId = arguments?.getString(ORDER_ID) ?: ""
                ScheduleVaccinationScreen(
                    fragmentManager = childFragmentManager,
                    defaultDate = defaultDate,
                    viewModel = viewModel,
                    bookingViewModel = bookingViewModel,
                    navController = findNavController(),
                    datePickerViewModel = datePickerViewModel,
                    getOrderData = {
                        viewModel.setVaccineAppointmentFromSavedState(orderId)
                    },
                    getNearbyClinics = {
                        getNearbyClinics(datePickerViewModel.selectedDate.value)
                    },
                    navigateBack = {
                        findNavController().popBackStack()
                    }
                )
            }
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        // Loads clinics for the default date; every later date picked re-runs the lookup.
        getNearbyClinics(defaultDate)
        lifeCycleAwareLaunch{
            datePickerViewModel.selectedDate.collect{
                getNearbyClinics(it)
            }
        }
    }

    fun getNearbyClinics(date: Date) {
        // A missing vaccine id is sent as an empty string.
        val vaccineId = arguments?.getString(VACCINE_ID) ?: ""
        // Bundle.getDouble returns 0.0 for an absent key, so these fallback coordinates apply only
        // when arguments is null.
        val latitude = arguments?.getDouble(LATITUDE) ?: -6.175381728943798
        val longitude = arguments?.getDouble(LONGITUDE) ?: 106.82714743345299
        // Cleared before each lookup so a schedule picked for an earlier date is not kept.
        viewModel.clearSelectedSchedule()
        viewModel.getNearbyClinics(date, latitude, longitude, vaccineId)
    }

}
