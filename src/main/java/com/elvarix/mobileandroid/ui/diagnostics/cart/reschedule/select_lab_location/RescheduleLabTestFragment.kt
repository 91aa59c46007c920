/*
 * Shows the reschedule screen for a lab test order as Compose content inside a Hilt fragment, and
 * hands the confirmed new appointment to the view model. The fragment reads the home-service flag
 * and the order id from its arguments. It asks for clinic availability for tomorrow, then checks
 * again each time the date picker emits a date. ScheduleLabTest draws from the view model's UI
 * state: the clinic list with a confirm button on Success, a bare header on Loading, and a
 * one-time summary plus navigation to the payment success screen on RescheduleSuccess.
 */
package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule.select_lab_location

import com.elvarix.mobileandroid.core.base.BaseFragment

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
import kotlin.jvm.internal.Ref
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixAlertDialog
import com.elvarix.mobileandroid.design.text.ElvarixBodyTextCenteredGray
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.cart.entity.CartItemEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral.DoctorsReferralState
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.lab_test.model.LabTestLocation
import com.elvarix.mobileandroid.ui.payment.models.PaymentSuccessSummary
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toDisplayFormat
import java.math.BigDecimal
import java.time.format.DateTimeFormatter

/**
 * Hosts the reschedule screen. The Hilt-generated base class extends BaseFragment, and
 * onCreateView returns a ComposeView directly.
 */
@AndroidEntryPoint(BaseFragment::class)
class RescheduleLabTestFragment : Hilt_RescheduleLabTestFragment() {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    /**
     * Activity-scoped, so any other fragment in the same activity that asks for this type gets
     * this same instance, and its date, saved lab id and UI state outlive this fragment's view.
     */
    private val viewModel: RescheduleLabTestViewModel by activityViewModels()
    private val landingViewModel: RescheduleTestLandingViewModel by activityViewModels()
    /**
     * Fragment-scoped and built by a factory. The factory gets the home-service flag from the
     * arguments, false when the flag is absent, with true passed as its first argument.
     */
    private val datePickerViewModel: DatePickerViewModel by viewModels{
        DatePickerViewModelFactory(true, arguments?.getBoolean(IS_HOME_SERVICE) ?: false)
    }
    private val paymentSuccessViewModel: PaymentSuccessViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModel.selectedLabTestLocation

        // The composition is disposed when the view tree's lifecycle is destroyed, not when the
        // view detaches.
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            // A missing flag reads as false and a missing order id as an empty string, so neither
            // value is null.
            val isHomeService = arguments?.getBoolean(IS_HOME_SERVICE) ?: false
            val orderId = arguments?.getString(ORDER_ID).orEmpty()

            // onContinue sends the date held in selectedDateState, formatted with a literal 'Z'
            // suffix. That value is the one the collector in initViewModel copied from the picker.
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
                    }, onContinue = {
                        viewModel.rescheduleOrder(
                            orderId = orderId,
                            appointmentDate = getFormattedDate(
                                viewModel.selectedDateState.value,
                                "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
                            ),
                            isHomeService = isHomeService
                        )
                    }
                )
            }
        }
    }


    /**
     * Runs one availability check for tomorrow before any date is picked. It then starts a
     * lifecycle-aware collector: each picked date is stored with setSelectedDate before the new
     * availability check, so the date onContinue later sends is the last one checked.
     */
    override fun initViewModel() {
        super.initViewModel()
        val isHomeService = arguments?.getBoolean(IS_HOME_SERVICE) ?: false
        val orderId = arguments?.getString(ORDER_ID).orEmpty()

        viewModel.checkClinicAvailability(
            isHomeService,
            visitDate = defaultDate,
            orderId = orderId
        )

        lifeCycleAwareLaunch {
            datePickerViewModel.selectedDate.collect {
                viewModel.setSelectedDate(it)
                viewModel.checkClinicAvailability(
                    isHomeService,
                    visitDate = it,
                    orderId = orderId
                )
            }
        }
    }


    /**
     * Tomorrow's date, converted with the imported toDate for LocalDate. It is computed once, when
     * the fragment instance is created, and not again on each initViewModel call.
     */
    private val defaultDate = LocalDate.now().plusDays(1).toDate()


    /**
     * Argument bundle keys, read by onCreateView, initViewModel and the date picker factory.
     */
    companion object {
        const val IS_HOME_SERVICE = "Is Home Service"
        const val ORDER_ID = "OrderID"

    }
}

/**
 * Chooses what to draw from uiState. The other flows are collected here so the card, the list and
 * the success summary all see the latest values on each recomposition.
 */
@Composable
fun ScheduleLabTest(fragmentManager: FragmentManager,
                    isHomeService: Boolean,
                    viewModel: RescheduleLabTestViewModel = viewModel(),
                    paymentSuccessViewModel: PaymentSuccessViewModel = viewModel(),
                    landingViewModel: RescheduleTestLandingViewModel = viewModel(),
                    navController: NavController,
                    datePickerViewModel: DatePickerViewModel,
                    popBack: () -> Unit,
                    onContinue: () -> Unit) {
    val state by viewModel.uiState.collectAsStateLifecycleAware()
    // Kept across recompositions but lost when this composable leaves the composition. The block
    // below replaces it whenever the clinic list no longer holds it.
    val selectedLocation = remember { mutableStateOf<LabTestLocation?>(null) }
    val savedLabId = viewModel.savedLabIdState.collectAsStateLifecycleAware().value
    val selectedDate = viewModel.selectedDateState.collectAsStateLifecycleAware().value
    // The card gets the picker's own selection. The success summary uses the view model's copy,
    // which the fragment's collector sets.
    val selectedTimeSlot = datePickerViewModel.selectedDate.collectAsStateLifecycleAware().value
    val orderDetails = viewModel.orderDetails.collectAsStateLifecycleAware().value
    when (state) {
        is RescheduleLabTestUiState.Success -> {
            state.let { data ->
                val dataState = data as RescheduleLabTestUiState.Success
                val mClinics = dataState.clinics
                // Remembered for as long as the Success branch stays in the composition.
                // ContinueButtonSection and the content section receive this same holder.
                val enableContinueButton = remember { mutableStateOf(false) }
                // The saved lab id is preselected once; the list clears this holder after using it.
                val savedLabIdRef = remember(savedLabId) { Ref.ObjectRef<String>().apply { element = savedLabId.orEmpty() } }
                // selectedLocation defaults to the first clinic, or null when the clinic list is
                // empty, only when nothing is chosen yet or the chosen clinic is no longer listed.
                if (selectedLocation.value == null || selectedLocation.value !in mClinics) {
                    selectedLocation.value = mClinics.firstOrNull()
                }
                ScheduleLabTestTemplate(stringResource(R.string.reschedule_header), popBack = popBack) {
                    // The order card goes in the top bar slot and the continue section in the
                    // bottom bar. The clinic content gets the Scaffold's padding values through
                    // the lambda argument.
                    Scaffold(
                        topBar = {
                            ScheduleLabTestCard(orderDetails, datePickerViewModel, fragmentManager, selectedTimeSlot, isHomeService).Content()
                        },
                        bottomBar = {
                            ContinueButtonSection(mClinics, onContinue, enableContinueButton).Content()
                        },
                        content = {
                            ScheduleLabTestContent(isHomeService, mClinics, enableContinueButton, savedLabIdRef, viewModel, selectedLocation)(it)
                        }
                    )
                }
            }
        }

        is RescheduleLabTestUiState.Loading -> {
            // Loading shows only the header and back button, with an empty body.
            ScheduleLabTestTemplate(stringResource(R.string.reschedule_header), popBack = popBack) {
            }
        }

        is RescheduleLabTestUiState.RescheduleSuccess -> {
            // These steps run in an effect keyed on the state, so a RescheduleSuccess builds the
            // summary and navigates once rather than on every recomposition.
            LaunchedEffect(state) {
                landingViewModel.setProceedToPaymentFlag(false)
                // Each order item becomes a copy of CartItemEntity.DEFAULT with only its name
                // changed. With no order details the list is empty.
                val products = orderDetails?.orderItems?.map { CartItemEntity.DEFAULT.copy(name = it.name) } ?: emptyList()
                // The date and the timeslot both come from selectedDate in two display formats,
                // with the time lowercased. totalAmount folds priceActual starting from zero:
                // three items give three times DEFAULT's priceActual, and no items give zero.
                val summary = PaymentSuccessSummary(
                    selectedDate = selectedDate.toDisplayFormat("dd MMM yyyy"),
                    selectedTimeslot = selectedDate.toDisplayFormat("hh:mm a").lowercase(),
                    selectedClinic = orderDetails?.clinicName,
                    address = if (isHomeService) orderDetails?.homeServiceAddress else orderDetails?.clinicAddress,
                    labId = orderDetails?.clinicId,
                    forReschedule = true,
                    referralType = orderDetails?.referralType == DoctorsReferralState.HandOverToLab.code,
                    isHomeService = isHomeService,
                    testItems = products,
                    totalAmount = products.fold(BigDecimal.valueOf(0)) { acc, item -> acc + item.priceActual }
                )
                // pass summary to payment success vm
                paymentSuccessViewModel.setPaymentSuccessSummary(summary)
                // reset vm's
                viewModel.resetUiState()
                landingViewModel.resetUiState()
                // navigate to success screen
                navController.navigate(R.id.paymentSuccessFragment)
            }
        }

        else -> {
        }
    }
}

/**
 * Shared frame for both Success and Loading. It is a full-size column on the cart background
 * colour, with the top bar first and the caller's content below it; popBack is wired to the bar's
 * back action.
 */
@Composable
private fun ScheduleLabTestTemplate(headerText: String, popBack: () -> Unit, content: @Composable () -> Unit) {
    MaterialTheme {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .background(colorResource(com.galralin.patient.R.color.color_bg_add_to_cart)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(headerText, onBackClick = popBack)
            content()
        }
    }
}

/**
 * A centred two-line message. The second line is inset by 64dp on each side, so it wraps narrower
 * than the first.
 */
@Composable
internal fun UnavailableText() {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixBodyTextCenteredGray(fontSize = 16.sp, text = stringResource(R.string.unavailable))
        ElvarixBodyTextCenteredGray(modifier = Modifier.padding(horizontal = 64.dp), text = stringResource(R.string.no_available_lab_test))
    }
}

/**
 * Draws nothing when no lab is available. Otherwise the button only opens a confirmation dialog.
 * onContinue runs only from the dialog's confirm button, after the dialog closes, while dismissing
 * or cancelling just closes it.
 */
@Composable
internal fun ContinueButton(hasLabAvailable: Boolean, onContinue: () -> Unit, hasClinicSelected: Boolean) {
    if (!hasLabAvailable) return
    val openDialog = remember { mutableStateOf(false) }
    if (openDialog.value) {
        ElvarixAlertDialog(
            title =  stringResource(R.string.reschedule_confirmation),
            subtitle = stringResource(R.string.reschedule_confirmation_subtitle),
            onDismissRequest =  { openDialog.value = false },
            confirmButtonOnClick = {
                openDialog.value = false
                onContinue()
            },
            confirmButtonLabel = stringResource(R.string.reschedule_confirm_label),
            dismissButtonOnClick = { openDialog.value = false },
            dismissButtonLabel = stringResource(R.string.reschedule_dismiss_label)
        )
    }
    // The click handler checks hasClinicSelected as well as isEnabled, so a click cannot open the
    // dialog while no clinic is selected.
    FullButtonBottomSheet(buttonText = stringResource(R.string.continue_label),
        isEnabled = hasClinicSelected,
        onClick = {
            if (hasClinicSelected) openDialog.value = true
        })
}

/**
 * Parses a yyyy-MM-dd string. An empty string, or any input that fails to parse, returns today's
 * date instead of throwing.
 */
private fun String.toDate(): LocalDate {
    return try {
        if (isEmpty()) return LocalDate.now()
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd")
        LocalDate.parse(this, formatter)
    } catch (e: Exception) {
        LocalDate.now()
    }
}
