package com.elvarix.mobileandroid.ui.payment

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.databinding.FragmentPaymentSuccessBinding
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import com.elvarix.mobileandroid.utils.goToOrderDetailFromPayment
import com.elvarix.mobileandroid.utils.toTime24Format
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class PaymentSuccessFragment : Hilt_PaymentSuccessFragment() {

    companion object {
        const val IS_FROM_SUCCESS_PAYMENT = "isFromSuccessPayment"
    }

    lateinit var binding: FragmentPaymentSuccessBinding

    /**
     * Scoped to the activity, so the summary outlives this fragment; both exit paths reset it to
     * an empty PaymentSuccessSummary.
     */
    val viewModel: PaymentSuccessViewModel by activityViewModels()


    override fun initView() {
        binding.composeView.apply {
            // Dispose of the Composition when the view's LifecycleOwner
            // is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.
                DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val summary by viewModel.paymentSuccessSummary.collectAsStateLifecycleAware()
                val bookingOnly by viewModel.bookingOnly.collectAsStateLifecycleAware()
                val orderType by viewModel.orderType.collectAsStateLifecycleAware()

                // Runs on every recomposition of this content, not once; a missing labId is saved
                // as an empty string.
                viewModel.saveSelectedLocation(summary.labId.orEmpty())
                // A non-empty OrderID argument sends Finish to that order's detail instead of the
                // home screen.
                val summaryLabTest = arguments?.getString("OrderID").orEmpty()

                PaymentSuccessView(
                    isHomeService = summary.isHomeService,
                    isSecondVisit = summary.isSecondVisit,
                    selectedDate = summary.selectedDate.orEmpty(),
                    selectedClinic = summary.selectedClinic.orEmpty(),
                    address = summary.address.orEmpty(),
                    selectedTime = summary.selectedTimeslot.orEmpty().toTime24Format(),
                    selectedTimeTwo = summary.selectedTimeslotTwo.orEmpty().toTime24Format(),
                    referralType = summary.referralType,
                    vaccineName = summary.vaccineName.orEmpty(),
                    vaccineType = summary.vaccineBrand.orEmpty(),
                    vaccineDoctor = summary.vaccineDoctor.orEmpty(),
                    checkupItemNames = summary.testItems.map { it.name },
                    checkupLimit = bookingOnly,
                    forCreateOrder = summary.forCreateOrder,
                    forReschedule = summary.forReschedule,
                    forVaccine = summary.forVaccine,
                    onSurveyClicked = {
                        findNavController().navigate(R.id.homeNavigation)
                    },
                    onFinishClicked = {
                        val returnToMenu = when {
                            // forVaccine is checked first, so it wins over orderType. orderType is
                            // compared against OrderType names; any unmatched value falls back to
                            // 1 (lab).
                            summary.forVaccine -> 3
                            orderType == OrderType.LABTEST.name -> 1
                            orderType == OrderType.DRUG.name -> 2
                            orderType == OrderType.VACCINATION.name -> 3
                            orderType == OrderType.CONSULTATION_OFFLINE.name -> 4
                            orderType == OrderType.CONSULTATION_ONLINE.name -> 4
                            else -> 1
                        }

                        /*
                            1. lab
                            2. medicine
                            3. vaccine
                            4. consultation
                         */

                        val returnBundle = bundleOf("PILL_TYPE" to returnToMenu)
                        if (summaryLabTest.isNotEmpty()) {
                            // Always opened under LAB_TEST whatever the order type, and
                            // returnBundle goes unused on this path.
                            findNavController().goToOrderDetailFromPayment(
                                summaryLabTest,
                                OrdersCategory.LAB_TEST,
                                false
                            )
                        } else {
                            findNavController().goToHomeScreenWithAction(
                                HomeAction.GO_TO_MY_ORDER,
                                returnBundle
                            )

                        }

                        viewModel.setPaymentSuccessSummary(PaymentSuccessSummary())
                    }
                )
            }
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // Kept in the lateinit field because initView reads it; reading it before this assignment
        // throws.
        binding = FragmentPaymentSuccessBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Unlike Finish, always goes home with no PILL_TYPE bundle, even when an OrderID was passed.
     * Returning true marks the back press as handled.
     */
    override fun onBackPressed(): Boolean {
        findNavController().goToHomeScreenWithAction(
            HomeAction.GO_TO_MY_ORDER
        )

        // Clears the activity-scoped summary so a later visit does not show this payment's data.
        viewModel.setPaymentSuccessSummary(PaymentSuccessSummary())

        return true
    }
}
