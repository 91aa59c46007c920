/*
 * Builds the consultation summary screen: a scaffold with top bar, summary body and bottom bar,
 * wrapped in a modal bottom sheet that takes the user through a terms-and-conditions step before
 * payment. One MutableState of TnCSheet drives the sheet: Agreement and Content show it, Empty and
 * Agreed hide it, and the back button and dismiss callback move between these steps. When the user
 * continues from the agreement, an order the view model already holds in a Success state goes
 * straight to navigateToPaymentOptions; otherwise the view model is asked to create the order.
 * DetailSection, ScheduleSection and SummarySection are separate cards for the consultant, the
 * time slot and clinic, and the price breakdown. The private wrappers build helper objects from
 * the values this screen holds and invoke them.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import android.content.Context
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberUpdatedState
import kotlinx.coroutines.CoroutineScope
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.layout.RowWithSpaceInBetween
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileSemiBold
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationOrderEntity
import com.elvarix.mobileandroid.domain.consultation.entity.ConsultationPriceEntity
import com.elvarix.mobileandroid.domain.payment.model.OrderType
import com.elvarix.mobileandroid.ui.consultation.model.ConsultationTypeByLocation
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toDisplayFormat
import kotlinx.coroutines.launch

/**
 * Hosts the whole summary flow. The view model defaults to the one scoped to the current owner.
 * The sheet state, coroutine scope and TnCSheet step are created here and shared with the bottom
 * bar so that either side can open or close the sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConsultationSummaryScreen(
    navController: NavController,
    entity: ConsultationEntity?,
    model: ConsultationSummaryViewModel = viewModel(),
) {
    val context = LocalContext.current
    // Each flow is collected through collectAsStateLifecycleAware, and any new emission recomposes
    // this screen.
    val uiState by model.uiState.collectAsStateLifecycleAware()
    val paymentNavigated by model.paymentNavigated.collectAsStateLifecycleAware()
    val loyaltyUiState by model.loyaltyUiState.collectAsStateLifecycleAware()
    val isTncChecked by model.isTncChecked.collectAsStateLifecycleAware()

    val calculatedPoint = (loyaltyUiState as? LoyaltyCalculatePointUiState.Success)?.data

    val tncUrl = stringResource(R.string.term_and_condition_link_terms)
    val uriHandler = LocalUriHandler.current
    val scope = rememberCoroutineScope()
    // Half-expanded is both skipped and refused in confirmValueChange, so the sheet only settles
    // fully open or hidden.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
    )

    // Starts at Empty, so the sheet stays hidden until something moves the step to Agreement. It
    // is remembered, so the step survives recomposition but not leaving the composition.
    val tncSheetState = remember { mutableStateOf(TnCSheet.Empty) }

    // Back press order: if the full terms text is open it returns to the agreement page. If the
    // sheet shows anything else, it slides the sheet closed. Only when the sheet is hidden does it
    // leave the screen.
    BackHandler {
        when {
            sheetState.isVisible -> when (tncSheetState.value) {
                TnCSheet.Content -> tncSheetState.value = TnCSheet.Agreement
                else -> scope.launch { sheetState.hide() }
            }

            else -> navController.popBackStack()
        }
    }

    // Show or hide the sheet whenever the T&C step changes
    LaunchedEffect(tncSheetState.value) {
        // Work runs in the screen-wide scope, not the effect's own, so a started show or hide
        // keeps running even after the step changes again.
        when (tncSheetState.value) {
            TnCSheet.Empty -> scope.launch { sheetState.hide() }
            TnCSheet.Agreed -> scope.launch {
                sheetState.hide()
            }

            else -> scope.launch { sheetState.show() }
        }
    }

    // Dismissing outside the agreed state resets the step to Empty. Every dismiss clears the
    // checkbox, so reopening the sheet starts unchecked.
    ElvarixBottomSheet(
        modalSheetState = sheetState,
        onDismiss = {
            when (tncSheetState.value) {
                // Agreed is kept rather than reset to Empty, so the sheet is only hidden while
                // payment proceeds.
                TnCSheet.Agreed -> scope.launch { sheetState.hide() }
                else -> tncSheetState.value = TnCSheet.Empty
            }
            model.updateIsTncChecked(false)
        },
        sheetContent = {
            when (tncSheetState.value) {
                // The checkbox mirrors isTncChecked from the view model; toggling it writes back
                // through updateIsTncChecked.
                TnCSheet.Agreement -> TncSheetConsultationAgreementContent(
                    defaultChecked = isTncChecked,
                    onCheckedChanged = { model.updateIsTncChecked(it) },
                    onClickContinue = {
                        tncSheetState.value = TnCSheet.Agreed
                        val state = uiState
                        if (state is BookConsultationUiState.Success) {
                            // Continue first sets Agreed, which hides the sheet through the effect
                            // above. It then reads uiState as it stood in the last composition: a
                            // Success state already carries the order, so no second order is
                            // created.
                            navigateToPaymentOptions(state.getConsultationOrderEntity, entity, navController)
                        } else {
                            // Without a successful order yet, creation is delegated to the view
                            // model; the resulting uiState reaches the body through
                            // summaryContent.
                            model.createConsultationOrder(entity)
                        }
                    },
                    onClickReadMore = remember(tncSheetState) { { tncSheetState.value = TnCSheet.Content } },
                    onClickHyperlink = { uriHandler.openUri(tncUrl) },
                )

                // Shows the full terms text; its back button returns to Agreement, as the system
                // back press does.
                TnCSheet.Content -> TncSheetConsultationContent(
                    onClickBack = remember(
                        tncSheetState
                    ) {
                        { tncSheetState.value = TnCSheet.Agreement }
                    },
                )

                else -> {}
            }
        },
        content = {
            Scaffold(
                topBar = { summaryTopBar(navController) },
                bottomBar = { summaryBottomBar(entity, scope, tncSheetState, sheetState) },
                content = {
                    summaryContent(
                        paddingValues = it,
                        model = model,
                        entity = entity,
                        navController = navController,
                        context = context,
                        uiState = uiState,
                        paymentNavigated = paymentNavigated
                    )
                },
            )
        },
    )
}

/**
 * Card with the consultant's name and specialization, then the consultation type. The type string
 * resource comes from IN_CLINIC when isInClinicConsultation is true, otherwise from ONLINE.
 */
@Composable
fun DetailSection(
    consultation: ConsultationEntity,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ElvarixBody2MobileSemiBold(
                text = stringResource(id = R.string.consultation_summary_consultation_detail),
                color = colorResource(id = R.color.color_text_primary_dark)
            )

            Spacer(modifier = Modifier.height(12.dp))

            ElvarixBody2MobileRegular(
                text = consultation.consultant.name,
                color = colorResource(id = R.color.color_text_primary_dark),
            )

            Spacer(modifier = Modifier.height(4.dp))

            ElvarixBody2MobileRegular(
                text = consultation.consultant.specialization,
                color = colorResource(id = R.color.color_test_recommended_quantity),
            )

            Spacer(modifier = Modifier.height(4.dp))

            ElvarixBody2MobileRegular(
                text = stringResource(
                    id = if (consultation.isInClinicConsultation) {
                        ConsultationTypeByLocation.IN_CLINIC.summaryText
                    } else {
                        ConsultationTypeByLocation.ONLINE.summaryText
                    },
                ),
                color = colorResource(id = R.color.color_test_recommended_quantity),
            )
        }
    }
}

/**
 * Card with the schedule: the date and time range on one line, then the clinic name and clinic
 * address on their own lines.
 */
@Composable
fun ScheduleSection(
    consultation: ConsultationEntity,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ElvarixBody2MobileSemiBold(
                text = stringResource(id = R.string.consultation_summary_schedule),
                color = colorResource(id = R.color.color_text_primary_dark)
            )

            Spacer(modifier = Modifier.height(12.dp))

            val date = consultation.consultationDateTime.toDisplayFormat("dd MMM yyyy")
            // The time slot entity is nullable. If it is null, Kotlin string templates print the
            // text null for both times.
            val startTime = consultation.consultationTimeSlotItemEntity?.timeStart
            val endTime = consultation.consultationTimeSlotItemEntity?.timeEnd
            // A missing clinic gives empty name and address, but the newlines are still written.
            // The text then ends with two blank lines instead of dropping them.
            val clinicName = consultation.consultant.clinic?.clinicName ?: ""
            val clinicAddress = consultation.consultant.clinic?.clinicAddress ?: ""

            ElvarixBody2MobileRegular(
                text = "$date, $startTime - $endTime\n$clinicName\n$clinicAddress",
                color = colorResource(id = R.color.color_test_recommended_quantity),
            )
        }
    }
}

/**
 * Card with the price breakdown: fee, discount and tax rows, a divider, then the total. Each row
 * is laid out by RowWithSpaceInBetween and filled from the same ConsultationPriceEntity.
 */
@Composable
fun SummarySection(
    consultationPrice: ConsultationPriceEntity,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
    ) {
        Column(
            modifier = Modifier
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ElvarixBody2MobileSemiBold(
                text = stringResource(id = R.string.consultation_summary_payment_summary),
                color = colorResource(id = R.color.color_text_primary_dark)
            )

            Spacer(modifier = Modifier.height(12.dp))

            RowWithSpaceInBetween {
                summaryFeeRow(consultationPrice)
            }

            Spacer(modifier = Modifier.height(8.dp))

            RowWithSpaceInBetween {
                summaryDiscount(consultationPrice)
            }

            Spacer(modifier = Modifier.height(8.dp))

            RowWithSpaceInBetween {
                summaryTaxRow(consultationPrice)
            }

            Spacer(modifier = Modifier.height(16.dp))

            Divider(
                startIndent = 0.dp,
                thickness = 0.5.dp,
                color = colorResource(id = com.galralin.patient.R.color.sys_grey_3)
            )

            Spacer(modifier = Modifier.height(16.dp))

            RowWithSpaceInBetween {
                summaryTotalPayment(consultationPrice)
            }
        }
    }
}

/**
 * Builds the payment options extra from a created order and navigates to it. Amounts are taken
 * from the order's paymentSummary, not from the consultation entity.
 */
internal fun navigateToPaymentOptions(
    consultationOrderEntity: ConsultationOrderEntity,
    consultationEntity: ConsultationEntity?,
    navController: NavController,
) {
    val orderId = consultationOrderEntity.orderId
    // Only an explicit true gives CONSULTATION_OFFLINE. A null entity or a null flag falls through
    // to CONSULTATION_ONLINE.
    val orderType =
        if (consultationEntity?.isInClinicConsultation == true) {
            OrderType.CONSULTATION_OFFLINE
        } else {
            OrderType.CONSULTATION_ONLINE
        }
    // Amounts are passed as strings via toString, so their format is whatever the numeric type
    // prints.
    val totalPrice = consultationOrderEntity.paymentSummary.totalAmount.toString()
    val subTotalPrice =
        consultationOrderEntity.paymentSummary.totalAmount.toString()
    val taxAmount = consultationOrderEntity.paymentSummary.taxAmount.toString()
    val promoAmount =
        consultationOrderEntity.paymentSummary.discountAmount.toString()
    val insuranceExtendedOnline =
        consultationEntity?.isInClinicConsultation?.not() ?: false

    // The consultation path never marks the order as home service and sends no order items. The
    // whole consultation entity goes along, and it may be null.
    val extra = PaymentOptionsExtra(
        orderId = orderId,
        orderType = orderType,
        amountFinal = totalPrice,
        amountOriginal = subTotalPrice,
        taxAmount = taxAmount,
        discountAmount = promoAmount,
        isHomeService = false,
        orderItems = emptyList(),
        consultationEntity = consultationEntity,
    )

    // The directions action carries the extra as its navigation argument, and navigate pushes the
    // payment options destination on top of this summary.
    val action =
        ConsultationSummaryFragmentDirections.actionToPaymentOptionsFragment(
            extra = extra,
        )
    navController.navigate(action)
}

/**
 * The surface object is built from the nav controller and invoked at once to draw the top bar.
 */
@Composable
private fun summaryTopBar(navController: NavController) = ConsultationSummarySurface(navController)()

/**
 * Hands over the shared scope, step state and sheet state, so the bottom bar can open the terms
 * sheet itself.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun summaryBottomBar(
    entity: ConsultationEntity?,
    scope: CoroutineScope,
    tncSheetState: MutableState<TnCSheet>,
    sheetState: ModalBottomSheetState,
) = ConsultationSummaryBottomBar(entity, scope, tncSheetState, sheetState)()

/**
 * rememberUpdatedState wraps uiState and paymentNavigated as State objects. The body keeps reading
 * the latest values across recompositions instead of the values captured when it was built.
 */
@Composable
private fun summaryContent(
    paddingValues: PaddingValues,
    model: ConsultationSummaryViewModel,
    entity: ConsultationEntity?,
    navController: NavController,
    context: Context,
    uiState: BookConsultationUiState?,
    paymentNavigated: Boolean,
) = ConsultationSummaryBody(
    model,
    entity,
    navController,
    context,
    rememberUpdatedState(uiState),
    rememberUpdatedState(paymentNavigated),
).invoke(paddingValues)

/**
 * The fee row object is built from the price entity and invoked to render inside the row.
 */
@Composable
private fun summaryFeeRow(consultationPrice: ConsultationPriceEntity) = SummaryFeeRow(consultationPrice).invoke()

@Composable
private fun summaryDiscount(consultationPrice: ConsultationPriceEntity) = ConsultationSummaryDiscount(consultationPrice)

/**
 * The tax row object is built from the same price entity and invoked the same way as the fee row.
 */
@Composable
private fun summaryTaxRow(consultationPrice: ConsultationPriceEntity) = SummaryTaxRow(consultationPrice).invoke()

@Composable
private fun summaryTotalPayment(consultationPrice: ConsultationPriceEntity) = ConsultationSummaryTotalPayment(consultationPrice)
