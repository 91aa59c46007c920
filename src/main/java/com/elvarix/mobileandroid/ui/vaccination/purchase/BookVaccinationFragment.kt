package com.elvarix.mobileandroid.ui.vaccination.purchase

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.ui.vaccination.select_schedule.DatePickerViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BookVaccinationFragment : Hilt_BookVaccinationFragment() {

    /**
     * These are the activity's instances, shared with its other fragments.
     */
    private val viewModel by activityViewModels<BookVaccinationViewModel>()
    private val paymentSuccessViewModel by activityViewModels<PaymentSuccessViewModel>()
    private val datePickerViewModel by activityViewModels<DatePickerViewModel>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // A missing vaccine id reaches the Compose content as an empty string.
        return ComposeView(requireContext()).apply {
            setContent {
                BookVaccinationContainer(
                    navController = findNavController(),
                    datePickerViewModel = datePickerViewModel,
                    vaccinationViewModel = viewModel,
                    vaccineId = arguments?.getString(VACCINE_ID) ?: "",
                    paymentSuccessViewModel = paymentSuccessViewModel
                )
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model belongs to the activity, so its order state outlives this view. The order
        // is fetched only while that state is null, so returning to this screen reuses it.
        if (viewModel.orderDetailState.value == null) {
            arguments?.let {
                val id = it.getString(VACCINE_ID) ?: ""
                // A missing flag reads as false.
                val isVaccineEligible = it.getBoolean(VACCINE_ELIGIBLE)
                viewModel.getVaccineOrderUseCase(id = id, isVaccineEligible = isVaccineEligible)
            }
        }
        viewModel.updatePermissionCountFlag()
    }

    companion object {
        const val VACCINE_ID = "VACCINE_ID"
        const val VACCINE_ELIGIBLE = "VACCINE_ELIGIBLE"
    }
}
