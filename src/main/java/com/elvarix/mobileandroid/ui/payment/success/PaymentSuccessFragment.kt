package com.elvarix.mobileandroid.ui.payment.success

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.goToOrderDetailFromPayment
import com.elvarix.mobileandroid.utils.replaceIfNull
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentSuccessFragment : BaseComposeFragment() {

    /**
     * The model is scoped to the activity, so the summary outlives this fragment, and each exit
     * path clears it before navigating.
     */
    private val viewModel: PaymentSuccessViewModel by activityViewModels()

    @Composable
    override fun ComposeContent() {
        val paymentSummary = viewModel.paymentSuccessSummary.collectAsStateLifecycleAware()
        val bookingOnly = viewModel.bookingOnly.collectAsStateLifecycleAware()
        val orderType = viewModel.orderType.collectAsStateLifecycleAware()
        val orderId = arguments?.getString(ORDER_ID).replaceIfNull()

        val subscribedPlan = viewModel.paymentHealthPlanSummary.collectAsStateLifecycleAware()
        val labId = paymentSummary.value?.labId.orEmpty()
        // These calls sit in composition, so both run again on every recomposition, for example
        // whenever a collected state changes.
        viewModel.saveSelectedLocation(labId)
        viewModel.trackAppsFlyerPaymentSuccess()

        PaymentSuccessView(
            summary = paymentSummary.value,
            subscribePlanSummary = subscribedPlan.value,
            bookingOnly = bookingOnly.value
        ) {
            // A subscribed plan takes precedence over both order routes.
            if (subscribedPlan.value != null) {
                navigateToHealthPlanLanding()
            } else {
                paymentSummary.value?.let { summary ->
                    navigateToOrderDetailOrMyOrder(summary, orderId, orderType.value)
                }
            }
        }
    }

    override fun onBackPressed(): Boolean {
        return false
    }

    private fun navigateToOrderDetailOrMyOrder(
        paymentSuccessSummary: PaymentSuccessSummary,
        orderId: String,
        orderType: String?
    ) {

        // The vaccine flag takes precedence over orderType, and a null or unmatched type falls
        // back to 1.
        val pillType = if (paymentSuccessSummary.forVaccine) {
            4
        } else {
            when (orderType) {
                OrderType.LABTEST.name -> 1
                OrderType.DRUG.name -> 3
                OrderType.VACCINATION.name -> 4
                OrderType.CONSULTATION_OFFLINE.name,
                OrderType.CONSULTATION_ONLINE.name, -> 5

                else -> 1
            }
        }

        val bundle = bundleOf(
            Pair("PILL_TYPE", pillType)
        )

        lifecycleScope.launch {
            viewModel.setPaymentSuccessSummary(PaymentSuccessSummary.DEFAULT)
        }.invokeOnCompletion {
            // The pill bundle is used only on the my-order route, which is taken when no order id
            // was passed.
            if (orderId.isNotEmpty())
                findNavController().goToOrderDetailFromPayment(
                    phoneLabOrderId = orderId,
                    orderType = OrdersCategory.getOrderCategory(OrderType(orderType)),
                    isHdPackage = false
                )
            else
                findNavController().goToHomeScreenWithAction(HomeAction.GO_TO_MY_ORDER, bundle)
        }
    }

    private fun navigateToHealthPlanLanding() {
        lifecycleScope.launch {
            viewModel.setPaymentHealthPlanSummary(null)
        }.invokeOnCompletion {
            // The flag is written on the previous back-stack entry before the home navigation
            // starts.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "isNewPlanSubscribed",
                true
            )
            findNavController().goToHomeScreenWithAction(HomeAction.GO_TO_HEALTH_PLAN)
        }
    }

    companion object {
        const val IS_FROM_SUCCESS_PAYMENT = "isFromSuccessPayment"
        const val ORDER_ID = "OrderID"
    }
}
