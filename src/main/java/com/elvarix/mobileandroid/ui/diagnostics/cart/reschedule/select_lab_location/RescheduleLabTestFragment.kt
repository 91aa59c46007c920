package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location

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
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.RescheduleTestLandingViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModelFactory
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.utils.getFormattedDate
import com.elvarix.mobileandroid.utils.lifeCycleAwareLaunch
import com.elvarix.mobileandroid.utils.toDate
import dagger.hilt.android.AndroidEntryPoint
import java.time.LocalDate

@AndroidEntryPoint
class RescheduleLabTestFragment : Hilt_RescheduleLabTestFragment() {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    private val viewModel: RescheduleLabTestViewModel by activityViewModels()
    private val landingViewModel: RescheduleTestLandingViewModel by activityViewModels()
    private val datePickerViewModel: DatePickerViewModel by viewModels{
        // This picker is scoped to this fragment, unlike the activity-scoped view models shared
        // with other screens of the activity; a missing argument means not home service.
        DatePickerViewModelFactory(true, arguments?.getBoolean(IS_HOME_SERVICE) ?: false)
    }
    private val paymentSuccessViewModel: PaymentSuccessViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.selectedLocation

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than the
            // fragment's.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            val isHomeService = arguments?.getBoolean(IS_HOME_SERVICE) ?: false
            // A missing order id becomes an empty string.
            val orderId = arguments?.getString(ORDER_ID).orEmpty()

            setContent {
                ScheduleLabTest(
                    fragmentManager = childFragmentManager,
                    isHomeService = isHomeService,
                    viewModel = viewModel,
                    paymentSuccessViewModel = paymentSuccessViewModel,
                    landingViewModel = landingViewModel,
                    navController = findNavController(),
                    datePickerViewModel = datePickerViewModel,
                    popBack = {
                        findNavController().popBackStack()
                    }, onNextClick = {
                        viewModel.rescheduleOrder(
                            orderId = orderId,
                            rescheduledAt = viewModel.selectedDateState.value.getFormattedDate(
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            ),
                            isHomeService = isHomeService
                        )
                    }
                )
            }
        }
    }


    override fun initViewModel() {
        super.initViewModel()
        val isHomeService = arguments?.getBoolean(IS_HOME_SERVICE) ?: false
        val orderId = arguments?.getString(ORDER_ID).orEmpty()

        // Runs an availability check for this default date before the picker has emitted any
        // selection.
        viewModel.checkClinicAvailability(
            isHomeService,
            date = defaultDate,
            orderId = orderId
        )

        lifeCycleAwareLaunch {
            datePickerViewModel.selectedDate.collect {
                // Stores the picked date before re-checking availability, so the stored date
                // matches the date of the latest check.
                viewModel.selectedDate = it
                viewModel.checkClinicAvailability(
                    isHomeService,
                    date = it,
                    orderId = orderId
                )
            }
        }
    }


    /**
     * Evaluated once, when the fragment instance is constructed, so it is the day after creation
     * even if the screen stays open past midnight.
     */
    private val defaultDate = LocalDate.now().plusDays(1).toDate()


    companion object {
        const val IS_HOME_SERVICE = "Is Home Service"
        const val ORDER_ID = "OrderID"

    }
}
