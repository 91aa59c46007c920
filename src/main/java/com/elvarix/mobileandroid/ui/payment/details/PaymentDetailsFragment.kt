/*
 * Hosts the payment details screen in a fragment: the navigation args supply the payment extra,
 * and the screen gets the nav controller, the view models and a retry callback that reloads the
 * details from those args. The details, consultation-success and payment-success view models are
 * activity-scoped, so their state outlives this fragment, while the schedule-delivery one lives
 * only as long as the fragment. A back press clears the details state, then either goes back
 * normally or jumps to home, depending on where the flow began.
 */
package com.elvarix.mobileandroid.ui.payment.details

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.base.BaseFragment
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elvarix.mobileandroid.ui.healthshop.scheduledelivery.ScheduleDeliveryViewModel
import com.elvarix.mobileandroid.ui.payment.success.ConsultationSuccessViewModel
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.utils.moveToHomeScreen
import dagger.hilt.android.AndroidEntryPoint

/**
 * Row-scoped retry button content: the label comes from this app's R, the colour from
 * com.galralin.patient.R.
 */
internal val tryAgainButtonLambda: @Composable RowScope.() -> Unit =
    {
        ElvarixButtonText(
            text = stringResource(R.string.try_again),
            color = colorResource(com.galralin.patient.R.color.primary_white)
        )
    }


/**
 * Hilt injects through the Hilt_ base class, which extends BaseFragment, so ComposeContent and
 * onBackPressed override BaseFragment members.
 */
@AndroidEntryPoint(BaseFragment::class)
class PaymentDetailsFragment : Hilt_PaymentDetailsFragment() {

    private val args: PaymentDetailsFragmentArgs by navArgs()
    private val viewModel: PaymentDetailsViewModel by activityViewModels()
    private val scheduleDeliveryViewModel: ScheduleDeliveryViewModel by viewModels()
    private val consultationSuccessViewModel: ConsultationSuccessViewModel by activityViewModels()
    private val paymentSuccessViewModel: PaymentSuccessViewModel by activityViewModels()

    @Composable
    override fun ComposeContent() {
        PaymentDetailsScreen(
            navController = findNavController(),
            viewModel = viewModel,
            consultationSuccessSharedViewModel = consultationSuccessViewModel,
            paymentSuccessSharedViewModel = paymentSuccessViewModel,
            scheduleDeliveryViewModel = scheduleDeliveryViewModel,
            args = args,
            retry = {
                viewModel.getPaymentDetails(
                    extra = args.extra,
                    isInitialLoad = true,
                    isForReschedule = args.extra.forReschedule,
                )
            },
        )
    }

    override fun onBackPressed(): Boolean {
        // The activity-scoped view model would keep this payment's state after the fragment
        // leaves, so it is reset before either back path.
        viewModel.resetState()
        return if (args.extra.fromOrderDetail) {
            //Back like normal only from order detail
            super.onBackPressed()
        } else {
            //Go to home screen from any other flows
            findNavController().moveToHomeScreen(false)
            // Returns true after navigating home itself, so the back handling in super is not run.
            true
        }
    }
}
