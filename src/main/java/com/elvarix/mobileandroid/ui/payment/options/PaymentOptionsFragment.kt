package com.elvarix.mobileandroid.ui.payment.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.navArgs
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModel
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.DatePickerViewModelFactory
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.payment.success.ConsultationSuccessViewModel
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.ui.payment.webview.PaymentWebViewFragment
import com.elvarix.mobileandroid.ui.vaccination.purchase.BookVaccinationViewModel
import com.elvarix.mobileandroid.utils.goToOrderDetail
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentOptionsFragment : BaseBindingFragment<ViewBinding>() {

    private val args: PaymentOptionsFragmentArgs by navArgs()
    private val viewModel: PaymentOptionsViewModel by viewModels()

    /**
     * This is built from the home-service flag of the navigation extra, so args must be readable
     * when it is first accessed.
     */
    private val datePickerViewModel: DatePickerViewModel by viewModels {
        DatePickerViewModelFactory(false, args.extra.isHomeService)
    }

    /**
     * These view models are scoped to the activity, so their state is shared with other fragments
     * in it. The fragment-scoped view models above are recreated with this fragment.
     */
    private val consultationSuccessViewModel: ConsultationSuccessViewModel by activityViewModels()
    private val paymentSuccessViewModel: PaymentSuccessViewModel by activityViewModels()
    private val bookVaccinationViewModel: BookVaccinationViewModel by activityViewModels()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun initView() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A missing or unreadable payment state in the result bundle is handled as Failure. The
        // callback therefore always gets a non-null state.
        setFragmentResultListener(WEBVIEW_PAYMENT_REQUEST_KEY) { requestKey, bundle ->
            if (requestKey == WEBVIEW_PAYMENT_REQUEST_KEY) {
                setPaymentWebViewCallback(
                    navController = findNavController(),
                    context = requireContext(),
                    paymentState = bundle.getParcelable<PaymentWebViewFragment.PaymentState>(WEBVIEW_PAYMENT_STATUS)
                        ?: PaymentWebViewFragment.PaymentState.Failure,
                    consultationSuccessViewModel = consultationSuccessViewModel,
                    paymentSuccessViewModel = paymentSuccessViewModel,
                    paymentOptionsViewModel = viewModel,
                    extra = args.extra
                )
            }
        }
        return ComposeView(requireContext()).apply {
            setContent {
                PaymentOptionsScreen(
                    navController = findNavController(),
                    childFragmentManager = childFragmentManager,
                    extra = args.extra,
                    fragmentManager = getChildFragmentManager(),
                    datePickerViewModel = datePickerViewModel,
                    bookVaccinationViewModel = bookVaccinationViewModel,
                    paymentSuccessViewModel = paymentSuccessViewModel,
                    paymentOptionsViewModel = viewModel,
                )
            }
        }
    }

    override fun onBackPressed(): Boolean {
        if (viewModel.orderIdLabTest.isNotBlank()) {
            // A lab-test order ID only counts when the navigation args carried no order ID. In
            // that case back opens that order's detail with back-to-home set and returns true to
            // consume the press. Otherwise the default back handling runs.
            val orderId = if (args.extra.orderId.isEmpty()) {
                viewModel.orderIdLabTest
            } else {
                ""
            }
            if (orderId.isNotEmpty()) {
                findNavController().goToOrderDetail(
                    orderId,
                    OrdersCategory.getOrderCategory(args.extra.orderType),
                    isBackToHome = true
                )
                return true
            }
        }
        return super.onBackPressed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This runs each time the view is created, so it repeats after view recreation.
        datePickerViewModel.checkSameDayBookingPayOnlineEligibility()
    }

    companion object {
        /**
         * The payment web view must send its result under these same keys, or the listener never
         * fires.
         */
        const val WEBVIEW_PAYMENT_REQUEST_KEY = "WEBVIEW_PAYMENT_REQUEST_KEY"
        const val WEBVIEW_PAYMENT_STATUS = "WEBVIEW_PAYMENT_STATUS"
    }
}
