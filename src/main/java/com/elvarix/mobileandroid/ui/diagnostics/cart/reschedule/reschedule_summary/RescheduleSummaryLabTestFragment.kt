/*
 * Builds the reschedule summary as a Compose view rather than an inflated layout. onCreateView
 * reads the order, appointment, place and entity values from the fragment arguments and
 * substitutes defaults for any that are missing. It then derives a service-mode label and a
 * second-time flag, and passes everything, along with the activity-scoped payment success view
 * model, to RescheduleSummaryLabTestScreen.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.reschedule_summary

import com.elvarix.mobileandroid.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.orders.entity.RescheduleEntity
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class RescheduleSummaryLabTestFragment : Hilt_RescheduleSummaryLabTestFragment<ViewBinding>() {

    /**
     * Scoped to this fragment rather than to the activity.
     */
    val viewModel by viewModels<RescheduleSummaryLabTestViewModel>()
    /**
     * Activity-scoped, so other fragments of the same activity share this instance.
     */
    private val paymentSuccessViewModel by activityViewModels<PaymentSuccessViewModel>()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the view tree's lifecycle
            // owner, so it follows the fragment view's lifetime.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Missing arguments or keys fall back to an empty string or false. Keys such as
                // "Is Home Service" must match the sender's spelling exactly.
                val orderId = arguments?.getString("OrderID") ?: ""
                val isHomeService = arguments?.getBoolean("Is Home Service") ?: false
                val appointmentDateTime2 = arguments?.getString("AppointmentDateTime2") ?: ""
                val newAppointmentDate = arguments?.getString("NewAppointmentDate") ?: ""
                val newAppointmentTime = arguments?.getString("NewAppointmentTime") ?: ""
                val newAppointmentTime2 = arguments?.getString("NewAppointmentTime2") ?: ""
                val newPlace = arguments?.getString("NEW_PLACE") ?: ""
                val newAddress = arguments?.getString("NEW_ADDRESS") ?: ""

                val parcelableEntity = arguments?.getParcelable<RescheduleEntity>("RESCHEDULE_ENTITY")
                // A missing entity becomes RescheduleEntity.DEFAULT, so the screen always gets a
                // non-null value.
                val entity = parcelableEntity ?: RescheduleEntity.DEFAULT

                // Passes a string resource id, not text; for example, isHomeService = true selects
                // R.string.home_service.
                val mode =
                    if (isHomeService) R.string.home_service else R.string.visit_branch
                // True only when a non-empty second appointment datetime was passed.
                val hasDoctor = appointmentDateTime2.isNotEmpty()

                // Arguments are positional, so their order must match the screen's parameter list.
                RescheduleSummaryLabTestScreen(
                    navController,
                    context,
                    paymentSuccessViewModel,
                    entity,
                    mode,
                    hasDoctor,
                    newPlace,
                    newAddress,
                    newAppointmentDate,
                    newAppointmentTime,
                    newAppointmentTime2,
                    orderId,
                    isHomeService
                )
            }
        }
    }

    /**
     * Nothing is set up here, because the whole UI is built inside setContent in onCreateView.
     */
    override fun initView() {
        // do nothing
    }

}
