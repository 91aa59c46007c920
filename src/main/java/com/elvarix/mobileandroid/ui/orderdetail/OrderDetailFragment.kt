/*
 * Shows the detail screen for one order by hosting Jetpack Compose in a fragment instead of an
 * inflated layout. The order category comes from the fragment's own OrderDetailViewModel. It is
 * matched against the OrdersCategory paths, and the screen for that category is rendered with the
 * navigation controller and, where a screen needs it, a view model shared with the hosting
 * activity. A boolean argument tells the lab test and vaccination screens whether the user came
 * straight from a successful payment. A category that matches no entry falls back to an error view
 * whose button pops the back stack.
 */
package com.elvarix.mobileandroid.ui.orderdetail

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
import com.elvarix.mobileandroid.base.BaseFragment
import com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location.RescheduleLabTestViewModel
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.orderdetail.consultation.OrderDetailConsultationScreen
import com.elvarix.mobileandroid.ui.orderdetail.healthplan.OrderDetailHealthPlanScreen
import com.elvarix.mobileandroid.ui.orderdetail.healthshop.OrderDetailHealthShopScreen
import com.elvarix.mobileandroid.ui.orderdetail.labtest.OrderDetailLabTestScreen
import com.elvarix.mobileandroid.ui.orderdetail.vaccination.OrderDetailVaccinationScreen
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.payment.success.ConsultationSuccessViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OrderDetailFragment : Hilt_OrderDetailFragment<ViewBinding>() {

    /**
     * Scoped to this fragment, so each order detail destination gets its own instance; its
     * orderCategory decides which screen is composed.
     */
    val viewModel: OrderDetailViewModel by viewModels()
    /**
     * Activity-scoped, so the lab test screen shares reschedule state with other fragments of the
     * same activity.
     */
    private val rescheduleLabTestViewModel: RescheduleLabTestViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Declared locally but still activity-scoped, so it resolves to the same instance that
        // other fragments of the activity see.
        val consultationSuccessViewModel: ConsultationSuccessViewModel by activityViewModels()
        // Missing arguments and a missing key both give false.
        val isFromSuccessPayment = arguments?.getBoolean("isFromSuccessPayment") ?: false
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle owner, so it ends with
            // the fragment's view rather than when the ComposeView detaches from its window.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // A null category is compared as an empty string; when no entry's path matches,
                // find returns null and the else branch shows the error view.
                val orderCategory = OrdersCategory.values().find {
                    it.path == (viewModel.orderCategory ?: "")
                }
                when (orderCategory) {
                    OrdersCategory.LAB_TEST -> {
                        OrderDetailLabTestScreen(
                            navController = navController,
                            isFromSuccessPayment = isFromSuccessPayment,
                            rescheduleLabTestViewModel = rescheduleLabTestViewModel
                        )
                    }

                    OrdersCategory.HEALTH_SHOP -> {
                        OrderDetailHealthShopScreen(navController)
                    }

                    OrdersCategory.VACCINATION -> {
                        OrderDetailVaccinationScreen(
                            navController,
                            isFromSuccessPayment = isFromSuccessPayment
                        )
                    }

                    OrdersCategory.CONSULTATION -> {
                        OrderDetailConsultationScreen(
                            navController = navController,
                            consultationSuccessViewModel = consultationSuccessViewModel
                        )
                    }

                    OrdersCategory.HEALTH_PLAN -> {
                        OrderDetailHealthPlanScreen(navController = navController)
                    }

                    else -> {
                        // The back button only pops this destination; no retry is offered.
                        ErrorView(
                            buttonText = UiText.StringResource(R.string.back),
                            onClickAction = { navController.popBackStack() }
                        )
                    }
                }
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun initView() {}
}
