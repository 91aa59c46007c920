package com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cart.entity.LabTestServiceType
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import com.elvarix.mobileandroid.utils.getFormattedDate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ScheduleLabTestFragment : BaseFragment<ViewBinding>() {
    private val viewModel: ScheduleLabTestViewModel by viewModels()
    /**
     * The factory runs on first access, reading arguments then; the time is optional and same-day
     * booking is allowed only for home service.
     */
    private val datePickerViewModel: DatePickerViewModel by viewModels {
        DatePickerViewModelFactory(
            isTimeMandatory = false,
            isSameDayBookingEnabled = arguments?.getBoolean(IS_HOME_SERVICE) ?: false
        )
    }

    companion object {
        const val PROMO_CODE = "Promo_Code"
        const val SELECTED_CLINIC = "Selected_Clinic"
        const val SELECTED_DATE_TIME = "Selected_Date_Time"
        /**
         * Callers must use these constants as keys, since this one differs in format from the
         * others.
         */
        const val IS_HOME_SERVICE = "Is Home Service"
        const val LATITUDE = "Address_Latitude"
        const val LONGITUDE = "Address_Longitude"
        const val IS_TWO_VISIT_ENABLED = "is_two_visit_enabled"
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun initViewModel() {
        super.initViewModel()
        val serviceType =
            if (arguments?.getBoolean(IS_HOME_SERVICE) == true) LabTestServiceType.HomeService else LabTestServiceType.Onsite
        // These fallbacks apply only when the arguments bundle is null; a bundle without the key
        // yields 0.0, since Bundle.getDouble defaults to zero.
        val latitude = arguments?.getDouble(LATITUDE) ?: -6.175381728943798
        val longitude = arguments?.getDouble(LONGITUDE) ?: 106.82714743345299
        val isTwoVisitEnabled = arguments?.getBoolean(IS_TWO_VISIT_ENABLED) ?: false
        // A missing promo code is passed on as an empty string, not null.
        val promoCode = arguments?.getString(PROMO_CODE) ?: ""
        
        Log.d(tag, "=== initViewModel ===")
        Log.d(tag, "serviceType: $serviceType")
        
        // Set two visit enabled flag in viewModel
        viewModel.setTwoVisitEnabled(isTwoVisitEnabled)
        
        // Clinics are fetched for the date picker's initial date, so this first read also creates
        // datePickerViewModel with the factory above.
        viewModel.getNearbyClinics(
            date = datePickerViewModel.initialSelectedDate,
            latitude = latitude,
            longitude = longitude,
            promoCode = promoCode,
            serviceType = serviceType
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Restore the previously saved lab id, if any
        viewModel.restoreSavedLabId()
        
        return ComposeView(requireContext()).apply {
            // Disposing with the view tree lifecycle ends the composition when the view is
            // destroyed, even while the fragment itself is kept on the back stack.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // Arguments are read once, when the view is created, and captured by the composition;
            // a missing flag means onsite.
            val isHomeService = arguments?.getBoolean(IS_HOME_SERVICE) ?: false
            val selectedClinicJson = arguments?.getString(SELECTED_CLINIC) ?: ""
            val selectedDateTimeJson = arguments?.getString(SELECTED_DATE_TIME) ?: ""
            val serviceType =
                if (arguments?.getBoolean(IS_HOME_SERVICE) == true) LabTestServiceType.HomeService
                else LabTestServiceType.Onsite
            val latitude = arguments?.getDouble(LATITUDE) ?: -6.175381728943798
            val longitude = arguments?.getDouble(LONGITUDE) ?: 106.82714743345299
            val promoCode = arguments?.getString(PROMO_CODE) ?: ""

            setContent {
                val navController = findNavController()
                ScheduleLabTest(
                    fragmentManager = childFragmentManager,
                    selectedDateTimeJson = selectedDateTimeJson,
                    selectedClinicJson = selectedClinicJson,
                    isHomeService = isHomeService,
                    serviceType = serviceType,
                    latitude = latitude,
                    longitude = longitude,
                    promoCode = promoCode,
                    viewModel = viewModel,
                    datePickerViewModel = datePickerViewModel,
                    navController = navController,
                    onClickBackNavigation = {
                        findNavController().navigate(R.id.action_scheduleTestFragment_to_scheduleTestLandingFragment)
                    },
                    onClickNext = {
                        viewModel.selectedLabTestLocation.value?.let { labTestLocation ->
                            // Check same-day booking eligibility before proceeding
                            datePickerViewModel.checkSameDayBookingBranchEligibility(
                                homeService = isHomeService,
                                proceedAppointment = { proceedAppointment(labTestLocation = labTestLocation) },
                                onFailed = {
                                    val bundle = ElvarixErrorDialog.getBundle(
                                        isError = false,
                                        errorImage = R.drawable.ic_warning,
                                        isForceUpdate = false,
                                        title = getString(R.string.timeslot_home_service_unavailable_title),
                                        description = getString(R.string.timeslot_home_service_unavailable_description),
                                        buttonLabel = getString(R.string.timeslot_home_service_unavailable_button)
                                    )
                                    ElvarixErrorDialog.newInstance(
                                        bundle = bundle,
                                        onClick = {
                                            datePickerViewModel.resetSelectedDate()
                                        }
                                    ).show(childFragmentManager, "")
                                }
                            )
                        }
                    }
                )
            }
        }
    }

    private fun proceedAppointment(labTestLocation: LabTestLocation) {
        val isHomeService = arguments?.getBoolean(IS_HOME_SERVICE) == true
        
        viewModel.setAppointment(
            labId = labTestLocation.labId,
            firstVisit = viewModel.selectedDateState.value.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"),
            secondVisit = if (isHomeService) viewModel.selectedSecondDateState.value.getFormattedDate("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'") else "",
            isFromClinicSelection = true
        )
    }
}
