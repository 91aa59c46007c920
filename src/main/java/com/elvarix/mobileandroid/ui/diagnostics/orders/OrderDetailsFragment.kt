package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.compose.runtime.Composable
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderDetailsFragment: ComposeFragment() {

    private val viewModel: OrderDetailsViewModel by viewModels()

    override fun initViewModel() {
        super.initViewModel()
        // A missing ORDER_ID is passed on as an empty string, not null.
        viewModel.getOrderDetails(arguments?.getString(ORDER_ID) ?: "")
    }

    @Composable
    override fun ComposeContent() {
        // Absent arguments or missing flags read as false, so reschedule and paid stay off by
        // default.
        val enableReschedule = arguments?.getBoolean(ENABLE_RESCHEDULE) ?: false
        val isPaid = arguments?.getBoolean(IS_PAID) ?: false
        // Navigation stores the launching intent under this key only when the screen is opened by
        // a deep link.
        val hasDeepLink = arguments?.containsKey(NavController.KEY_DEEP_LINK_INTENT) ?:false
        OrderDetailsScreen(
            findNavController(),
            viewModel,
            enableReschedule,
            isPaid,
            hasDeepLink,
            onClickLoginButton = {
                val bundle = bundleOf(
                    ORDER_ID to (arguments?.getString(ORDER_ID) ?: "")
                )
                NonLoginDialog.newInstance(
                    navigationOrigin = NavigationOrigin.OrderDetails,
                    couponArguments = bundle
                ).show(
                    childFragmentManager,
                    ""
                )
            }
        )
    }

    companion object {
        const val ORDER_ID = "ORDER_ID"
        const val ENABLE_RESCHEDULE = "ENABLE_RESCHEDULE"
        const val IS_PAID = "IS_PAID"
    }
}
