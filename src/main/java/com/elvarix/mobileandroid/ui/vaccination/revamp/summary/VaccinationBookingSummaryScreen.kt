/*
 * Renders the vaccination booking summary inside a modal bottom-sheet host, driven by the booking
 * and promo view models whose flows are collected with lifecycle awareness. A single remembered
 * SheetType value chooses the sheet body: promo list or detail, terms agreement or content, an
 * error, or Empty, and an effect shows or hides the sheet to match it. A successful promo result
 * replaces the displayed discount and closes the sheet. A successful order sets the
 * payment-success summary, navigates to payment options and resets the order. A failed order opens
 * the error sheet. The remaining composables draw the individual summary cards.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.promo.entity.TransactionPromoDiscountEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationCatalogueItemEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationClinicEntity
import com.elvarix.mobileandroid.domain.vaccinev2.entity.VaccinationOrderEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.LoadingBlock
import com.elvarix.mobileandroid.ui.general.breadcrumb.BreadcrumbItem
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet
import com.elvarix.mobileandroid.ui.loginflownew.component.FloatingBannerDuration
import com.elvarix.mobileandroid.ui.loginflownew.component.ErrorFloatingBanner
import com.elvarix.mobileandroid.ui.loginflownew.component.SuccessFloatingBanner
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsFragmentArgs
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import com.elvarix.mobileandroid.ui.vaccination.revamp.component.VaccineInfoSection
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.error.ErrorSheetContent
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo.VaccinationPromoSheetContent
import com.elvarix.mobileandroid.ui.vaccination.revamp.summary.promo.VaccinationPromoViewModel
import com.elvarix.mobileandroid.ui.voucher.PromoSheetState
import com.elvarix.mobileandroid.ui.voucher.component.ApplyPromoCodeRevamp
import com.elvarix.mobileandroid.ui.voucher.detail.PromoDetailSheetContent
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toDisplayFormat
import java.time.LocalDateTime
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VaccinationBookingSummaryScreen(
    navController: NavController,
    paymentSuccessViewModel: PaymentSuccessViewModel,
    promoViewModel: VaccinationPromoViewModel = viewModel(),
    viewModel: VaccinationBookingSummaryViewModel = viewModel()
) {
    // Kept as a State holder rather than only delegated, so ApplyPromoCode receives the holder
    // itself instead of a value captured at composition time.
    val extrasState = viewModel.extras.collectAsStateLifecycleAware()
    val extras by extrasState
    val orderState by viewModel.orderState.collectAsStateLifecycleAware()
    // Also kept as a State holder, because CreateOrderAction, PromoErrorAction and
    // SummaryColumnContent all take the holder itself.
    val promoDiscountState = promoViewModel.promoDiscountState.collectAsStateLifecycleAware()
    val promoState by promoDiscountState
    // Read inside the orderState effect to choose the error sheet body when the order fails.
    val orderError by viewModel.errorContent.collectAsStateLifecycleAware()
    val promoError by promoViewModel.errorContent.collectAsStateLifecycleAware()
    val isTncChecked by viewModel.isTncChecked.collectAsStateLifecycleAware()
    val tncLink = stringResource(R.string.term_and_condition_link_terms)
    val uriHandler = LocalUriHandler.current

    // Rebuilt on every recomposition from the view model amounts, with no promo code set; this is
    // the undiscounted baseline that is also handed to SummaryColumnContent.
    val initialPromo = TransactionPromoDiscountEntity()
        .copy(
            priceOriginal = viewModel.originalAmount,
            priceActual = viewModel.actualAmount,
        )
        .apply {
            // Inside with, getPriceTotal and getDiscountAmount resolve in the scope of the
            // TransactionPromoDiscountEntity companion. They run on the copy that apply targets,
            // after priceOriginal and priceActual are set.
            with(TransactionPromoDiscountEntity) {
                priceTotal = getPriceTotal()
                discountAmount = getDiscountAmount()
            }
        }
    // Seeded only by the first composition's initialPromo; later rebuilds of initialPromo do not
    // reset it. The promo success effect overwrites it.
    val availablePromo = remember { mutableStateOf(initialPromo) }

    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes show() go straight to the expanded state.
    val sheetState = rememberModalBottomSheetState(
        ModalBottomSheetValue.Hidden,
        confirmValueChange = SheetNotHalfExpanded,
        skipHalfExpanded = true,
    )
    // The only source for the sheet's body. Empty means the sheet should be hidden, and every
    // sheet action changes the sheet by assigning this value.
    val bodySheet = remember { mutableStateOf<SheetType>(SheetType.Empty) }
    val showPromoCopied = remember { mutableStateOf(false) }
    // One-shot request flag. When it is true and the promo list body is composed, fetchData runs
    // and the flag is cleared at once, so the fetch does not repeat on later recompositions.
    val fetchPromoList = remember { mutableStateOf(false) }

    // Only Success is handled here: it closes the sheet and stores the returned discount for the
    // bottom bar. Loading is covered by the overlay further down, and errors by the banner.
    LaunchedEffect(promoState) {
        when (promoState) {
            is UIState.Success -> {
                bodySheet.value = SheetType.Empty
                availablePromo.value = (promoState as UIState.Success<TransactionPromoDiscountEntity>).data
            }

            else -> {}
        }
    }

    // The summary is set on paymentSuccessViewModel before navigating. resetOrder runs afterwards
    // so the state leaves Success; otherwise, if this effect entered composition again with the
    // same Success value, it would relaunch and navigate a second time.
    LaunchedEffect(orderState) {
        when (orderState) {
            is UIState.Success -> {
                paymentSuccessViewModel.setPaymentSuccessSummary(
                    viewModel.getPaymentSuccessExtra((orderState as UIState.Success<VaccinationOrderEntity>).data)
                )
                navController.navigate(
                    R.id.paymentOptionsFragment,
                    PaymentOptionsFragmentArgs(
                        viewModel.getPaymentExtra((orderState as UIState.Success<VaccinationOrderEntity>).data)
                    ).toBundle(),
                )
                viewModel.resetOrder()
            }

            is UIState.Failure -> {
                // If errorContent is null on failure, no sheet opens. The value used is the one
                // read in the composition that launched this effect.
                if (orderError != null) {
                    bodySheet.value = SheetType.Error(orderError!!)
                }
            }

            else -> {}
        }
    }

    // Keep the bottom sheet visibility in sync with the selected sheet body
    LaunchedEffect(bodySheet.value) {
        if (bodySheet.value == SheetType.Empty) {
            // hide and show run in the remembered scope, not in the effect's own coroutine, so a
            // quick change of bodySheet restarts the effect without cancelling an animation
            // already started.
            scope.launch { sheetState.hide() }
        } else {
            scope.launch { sheetState.show() }
        }
    }

    // Back closes a visible sheet by clearing the body, and the visibility effect then hides it.
    // Only when no sheet is visible does back leave the screen.
    BackHandler(true) {
        if (sheetState.isVisible) {
            bodySheet.value = SheetType.Empty
        } else {
            navController.popBackStack()
        }
    }

    // On dismissal an Error body is kept, so bodySheet can still hold Error while the sheet is
    // hidden. The terms checkbox is cleared on every dismissal, so the agreement sheet next opens
    // unchecked.
    ElvarixBottomSheet(
        modalSheetState = sheetState,
        onDismiss = {
            if (bodySheet.value !is SheetType.Error) {
                bodySheet.value = SheetType.Empty
            }

            viewModel.updateIsTncChecked(false)
        },
        sheetContent = {
            when (val type = bodySheet.value) {
                is SheetType.Promo -> when (val promoBody = type.state) {
                    is PromoSheetState.List -> extras?.vaccine?.vaccineId?.let { vaccineId ->
                        if (fetchPromoList.value) {
                            // Called during composition but guarded by the flag, so the fetch
                            // fires once each time the flag is set to true.
                            promoViewModel.fetchData(vaccineId)
                            fetchPromoList.value = false
                        }

                        // Shown only when extras carries a vaccine id; otherwise the list body
                        // renders nothing. clinicId falls back to an empty string when no branch
                        // is selected.
                        VaccinationPromoSheetContent(
                            vaccineId = vaccineId,
                            clinicId = extras?.selectedBranch?.clinicId ?: "",
                            onClickItem = OpenPromoDetailSheet(bodySheet),
                            viewModel = promoViewModel
                        )
                    }

                    is PromoSheetState.Detail -> {
                        PromoDetailSheetContent(
                            promoCode = promoBody.promoCode,
                            onClickBack = OpenPromoList(bodySheet),
                            onClickUse = ApplyPromoCode(extrasState, promoViewModel),
                            onCopyClicked = MarkPromoCodeCopied(showPromoCopied),
                        )
                    }

                    else -> {}
                }

                is SheetType.TnC -> when (type.state) {
                    // Continue receives promoDiscountState so that CreateOrderAction gets the
                    // promo state holder along with the view model.
                    TnCSheet.Agreement -> VaccinationBookingTnCAgreementSheetContent(
                        defaultChecked = isTncChecked,
                        onCheckedChanged = UpdateTncChecked(viewModel),
                        onClickContinue = CreateOrderAction(viewModel, bodySheet, promoDiscountState),
                        onClickReadMore = OpenTncContent(bodySheet),
                        onClickHyperlink = OpenTncUrl(uriHandler, tncLink)
                    )

                    TnCSheet.Content -> VaccinationBookingTnCSheetContent(
                        onClickBack = OpenTncAgreement(bodySheet)
                    )

                    else -> {}
                }

                is SheetType.Error -> {
                    val content = type.content
                    // Both the primary and the secondary action receive the same error content the
                    // sheet is showing, so each can decide what to do based on it.
                    ErrorSheetContent(
                        content = content,
                        onClickPrimary = PromoErrorAction(
                            content,
                            promoViewModel,
                            viewModel,
                            bodySheet,
                            promoDiscountState
                        ),
                        onClickSecondary = ResetPromoOnError(content, promoViewModel, fetchPromoList, bodySheet),
                    )
                }

                SheetType.Empty -> {}
            }
        }
    ) {
        // Until extras arrives, the host draws no body, so only the sheet and the overlays below
        // can appear.
        extras?.let { extras ->
            Scaffold(
                topBar = {
                    TopBarContent(navController)
                },
                bottomBar = {
                     PaymentBottomBarContent(availablePromo, bodySheet)
                }
            ) { paddingValues ->
               SummaryColumnContent(
                   paddingValues,
                   extras,
                   fetchPromoList,
                   bodySheet,
                   promoDiscountState,
                   availablePromo,
                   promoViewModel,
                   initialPromo,
               )
            }
        }
    }

    // Declared after the sheet host so it is drawn above it. It shows while either the order or
    // the promo request is loading.
    if (orderState is UIState.Loading || promoState is UIState.Loading) {
        LoadingBlock()
    }

    // description is a string resource id. When there is no error, the text is empty and the
    // banner is hidden; hiding it clears the promo error.
    ErrorFloatingBanner(
        text = promoError?.description?.let { stringResource(it) } ?: "",
        visible = promoError != null,
        onBannerHidden = {
            promoViewModel.resetErrorBanner()
        }
    )

    // Triggered through MarkPromoCodeCopied from the promo detail sheet; the flag resets once the
    // short banner hides.
    SuccessFloatingBanner(
        text = stringResource(R.string.copied),
        visible = showPromoCopied.value,
        duration = FloatingBannerDuration.SHORT,
        onBannerHidden = {
            showPromoCopied.value = false
        }
    )
}

/**
 * Two-step progress row: the booking summary item is passed true and the payment item false.
 */
@Composable
fun BreadcrumbSection() {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BreadcrumbItem(stringResource(R.string.booking_summary), true)
        BreadcrumbItem(stringResource(R.string.payment), false)
    }
}

/**
 * The call inside uses the parameter names of the imported VaccineInfoSection component, so it
 * resolves to that component rather than back to this overload, which only adds the elevated
 * surface.
 */
@Composable
fun VaccineInfoSection(
    vaccine: VaccinationCatalogueItemEntity,
    priceOriginal: Int,
    finalAmount: Int
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp),
        elevation = 5.dp
    ) {
        VaccineInfoSection(
            name = vaccine.name,
            brand = vaccine.brand,
            numOfDoses = vaccine.numOfDoses,
            originalPrice = priceOriginal,
            actualPrice = finalAmount,
        )
    }
}

/**
 * listOfNotNull drops any null among the formatted time, branch name and address, so a missing
 * value leaves no empty or "null" line between the newline-joined lines.
 */
@Composable
fun BranchInfoSection(selectedDateTime: LocalDateTime, branch: VaccinationClinicEntity) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp),
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp),
        ) {
            ElvarixStandardText(
                text = stringResource(id = R.string.schedule),
                lineHeight = 20.sp,
                textWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
            )
            ElvarixStandardText(
                text = listOfNotNull(
                    selectedDateTime.toDisplayFormat("dd MMM yyyy, HH:mm"),
                    branch.name,
                    branch.address,
                )
                    .joinToString("\n"),
                textSize = 12.sp,
                lineHeight = 18.sp,
            )
        }
    }
}

/**
 * A null voucher means no promo is applied, so the promo field shows its apply state with an empty
 * code name.
 */
@Composable
fun VoucherInfoSection(
    voucher: TransactionPromoDiscountEntity?,
    onClickPromo: () -> Unit,
    onRemovePromo: () -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp),
        elevation = 5.dp
    ) {
        ApplyPromoCodeRevamp(
            isApplied = voucher != null,
            promoCodeName = voucher?.promoCode.orEmpty(),
            onPromoRemovedClicked = onRemovePromo,
            onApplyPromoClicked = onClickPromo,
        )
    }
}
