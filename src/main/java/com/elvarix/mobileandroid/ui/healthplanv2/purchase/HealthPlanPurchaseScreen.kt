/*
 * Renders the checkout screen for a health plan. It reads the plan extras, purchase state and user
 * profile from HealthPlanPurchaseViewModel as lifecycle-aware state, and draws the plan card and
 * payment summary in a Scaffold wrapped by a modal bottom sheet. One MutableState of SheetType
 * picks the sheet content and, through a LaunchedEffect, whether the sheet is shown or hidden.
 * When purchaseState becomes Success, the screen navigates to the payment options fragment.
 * Loading and Failure are drawn over the page as a loading block and an error dialog.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.purchase

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.UIState
import com.elvarix.mobileandroid.design.cart.EarnPointOrderDetail
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.LoadingBlock
import com.elvarix.mobileandroid.ui.general.breadcrumb.BreadcrumbItem
import com.elvarix.mobileandroid.ui.general.payment.PaymentSummarySection
import com.elvarix.mobileandroid.ui.general.tnc.TnCSheet
import com.elvarix.mobileandroid.ui.healthplanv2.purchase.error.PurchaseErrorDialog
import com.elvarix.mobileandroid.ui.healthplanv2.purchase.model.HealthPlanPurchaseModel
import com.elvarix.mobileandroid.ui.healthplanv2.purchase.tnc.HealthPlanTnCAgreementSheetContent
import com.elvarix.mobileandroid.ui.healthplanv2.purchase.tnc.TncSheetHealthPlanContent
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsExtra
import com.elvarix.mobileandroid.ui.payment.options.PaymentOptionsFragmentArgs
import com.elvarix.mobileandroid.ui.profile.model.UserProfileDataUiState
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.replaceIfNull
import com.elvarix.mobileandroid.utils.toCurrency
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HealthPlanPurchaseScreen(
    navController: NavController,
    model: HealthPlanPurchaseViewModel = viewModel(),
) {
    // Nothing but the sheet is drawn until extras is non-null, because the Scaffold below only
    // renders inside extras?.let.
    val extras by model.extras.collectAsStateLifecycleAware()
    val purchaseState by model.purchaseState.collectAsStateLifecycleAware()
    val userDataState by model.userDataState.collectAsStateLifecycleAware()

    val termsUrl = stringResource(R.string.term_and_condition_link_terms)
    val uriHandler = LocalUriHandler.current

    val coroutineScope = rememberCoroutineScope()

    // Half expansion is turned off twice: skipHalfExpanded skips it, and confirmValueChange
    // rejects any change to HalfExpanded. The sheet therefore moves only between Hidden and
    // Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )
    // This is the only source of truth for which sheet is open. Empty means no sheet; every other
    // SheetType asks the effect below to show the sheet.
    var screenSheetState: MutableState<SheetType> = remember { mutableStateOf(SheetType.Empty) }

    // The effect is keyed on the sheet type, so it runs on first composition and again on every
    // sheet change. Each run also calls getUserProfile and fires both checkout tracking events.
    LaunchedEffect(screenSheetState.value) {
        if (screenSheetState.value == SheetType.Empty) {
            coroutineScope.launch {
                sheetState.hide()
            }
        } else {
            coroutineScope.launch {
                sheetState.show()
            }
        }

        model.getUserProfile()
        // userDataState is the value captured when the effect started. If the profile is not yet
        // Success, patient is null and each field falls back through replaceIfNull.
        val patient = (userDataState as? UserProfileDataUiState.Success)?.patientProfileData
        val patientId = patient?.firstName.replaceIfNull()
        val patientClId = patient?.id.replaceIfNull()
        val patientPhoneNumber = patient?.dateOfBirth.replaceIfNull()
        val patUid = patient?.id.replaceIfNull()
        val patName = patient?.fullName.replaceIfNull()
        // Tracking is skipped entirely while extras is null.
        extras?.let {
            model.trackMoEngageHealthPlanCheckoutPage(
                patientName = patientId,
                patientCID = patientClId,
                patientDateOfBirth = patientPhoneNumber,
                dataPurchase = it
            )

            model.trackAppsFlyerHealthPlanCheckoutPage(
                patientId = patUid,
                patientName = patName,
                patientDateOfBirth = patientPhoneNumber,
                dataPurchase = it
            )
        }
    }

    // Back first closes an open sheet by resetting the type to Empty, which the effect above turns
    // into hide(). Only when no sheet is visible does it leave the screen.
    BackHandler(enabled = true) {
        if (sheetState.isVisible) {
            screenSheetState.value = SheetType.Empty
        } else {
            navController.popBackStack()
        }
    }

    ElvarixBottomSheet(
        modalSheetState = sheetState,
        onDismiss = remember(screenSheetState) {
            {
                // An Error sheet ignores dismissal, so it stays open until something else changes
                // screenSheetState. Any other type is cleared to Empty.
                when (screenSheetState.value) {
                    is SheetType.Error -> {
                        // can't be dismissed
                    }
                    else -> screenSheetState.value = SheetType.Empty
                }
            }
        },
        sheetContent = {
            when (val sheetChecker = screenSheetState.value) {
                is SheetType.TnC -> when (sheetChecker.state) {
                    // Only the TnC sheet draws content here, as either the agreement step or the
                    // full terms. Other SheetType values and TnC states render an empty sheet.
                    TnCSheet.Agreement -> HealthPlanTnCAgreementSheetContent(
                        onCheckedChanged = tncCheckedChangeHandler(model),
                        onClickContinue = purchaseClickHandler(model, screenSheetState),
                        onClickReadMore = openTnCSheetHandler(screenSheetState),
                        onClickHyperlink = openTnCUrlHandler(uriHandler, termsUrl)
                    )

                    // The back callback receives the same screenSheetState as the agreement
                    // handlers above.
                    TnCSheet.Content -> TncSheetHealthPlanContent(
                        onClickBack = openAgreementSheetHandler(screenSheetState)
                    )
                    else -> {}
                }
                else -> {}
            }
        },
    ) {
        // The Scaffold's content lambda ignores its padding parameter, so the body is laid out
        // without the bar insets.
        extras?.let { purchaseModel ->
            Scaffold(
                topBar = {
                    HealthPlanPurchaseTopBar(navController)
                },
                bottomBar = {
                    PurchaseBottomBarContent(purchaseModel, screenSheetState)
                },
            ) {
                HealthPlanPurchaseContent(purchaseModel)
            }
        }
    }

    // The effect is keyed on purchaseState, so navigation fires once for each new Success value.
    LaunchedEffect(purchaseState) {
        when (val state = purchaseState) {
            is UIState.Success<*> -> {
                // This is an unchecked cast. If Success carries anything other than a
                // PaymentOptionsExtra, it throws ClassCastException.
                val extra = state.data as PaymentOptionsExtra
                navController.navigate(
                    resId = R.id.paymentOptionsFragment,
                    args = PaymentOptionsFragmentArgs(extra).toBundle()
                )
                // resetState runs right after navigate is called, in the same effect.
                model.resetState()
            }
            else -> {}
        }
    }

    // This is drawn after the sheet, so the loading block or error dialog composes on top of the
    // page.
    when (purchaseState) {
        is UIState.Loading -> LoadingBlock()

        is UIState.Failure -> {
            // Dismissing the error dialog calls resetState. This is the only exit the screen gives
            // from the Failure state.
            PurchaseErrorDialog {
                model.resetState()
            }
        }

        else -> {}
    }
}

/**
 * Shows the two checkout steps as breadcrumbs, with the cart step active and the payment step
 * inactive.
 */
@Composable
fun BreadcrumbSection() {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        BreadcrumbItem(
            text = stringResource(id = R.string.cart),
            active = true,
        )
        BreadcrumbItem(
            text = stringResource(id = R.string.payment),
            active = false,
        )
    }
}

/**
 * Wraps PlanDetailSection in a full-width elevated Surface with a 16dp bottom gap. The title comes
 * from the order details string resource.
 */
@Composable
fun PlanDetailSectionWithSurface(
    name: String,
    durationInWeek: Int,
    imageUrl: String,
    originalPrice: Int,
    actualPrice: Int,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp),
        elevation = 5.dp,
    ) {
        PlanDetailSection(
            title = stringResource(id = R.string.payment_details_order_details_title),
            name = name,
            durationInWeek = durationInWeek,
            imageUrl = imageUrl,
            originalPrice = originalPrice,
            actualPrice = actualPrice,
        )
    }
}

/**
 * A plan card with a title, a cropped 103x106dp image, the name, the week count, a divider and the
 * price row. The optional content slot is placed last in the column, below the image row, and is
 * empty by default.
 */
@Composable
fun PlanDetailSection(
    modifier: Modifier = Modifier,
    title: String,
    name: String,
    imageUrl: String,
    durationInWeek: Int,
    originalPrice: Int,
    actualPrice: Int,
    content: @Composable () -> Unit = {},
) {
    Column(
        modifier = modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        ElvarixStandardText(
            text = title,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 20.sp,
            textOverflow = TextOverflow.Ellipsis,
            maxLines = 1,
        )
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.Top,
        ) {
            Image(
                painter = UiImage.DynamicImage(imageUrl).asPainter(),
                contentDescription = null,
                modifier = Modifier
                    .size(103.dp, 106.dp)
                    .clip(RoundedCornerShape(8.dp)),
                contentScale = ContentScale.Crop,
            )
            Column {
                ElvarixStandardText(
                    text = name,
                    lineHeight = 20.sp,
                )
                // durationInWeek is passed as the format argument of health_plan_weeks_count, for
                // example 4 fills the count slot with 4.
                ElvarixStandardText(
                    modifier = Modifier
                        .padding(top = 4.dp),
                    text = stringResource(
                        id = R.string.health_plan_weeks_count,
                        durationInWeek
                    ),
                    fontSize = 12.sp,
                    lineHeight = 18.sp,
                    color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                )

                Divider(modifier = Modifier.padding(vertical = 12.dp))

                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The actual price is always shown, formatted with toCurrency into the
                    // test_price template.
                    ElvarixStandardText(
                        text = stringResource(R.string.test_price, actualPrice.toCurrency()),
                        fontWeight = FontWeight.SemiBold,
                        lineHeight = 20.sp,
                        color = colorResource(com.galralin.patient.R.color.accent_color),
                    )
                    // The struck-through original price appears only when it is strictly higher.
                    // For example, 150000 against 120000 shows both prices, while 120000 against
                    // 120000 shows only the actual price.
                    if (originalPrice > actualPrice) {
                        ElvarixBodyContentStrikeText(
                            text = stringResource(R.string.test_price, originalPrice.toCurrency())
                        )
                    }
                }
            }
        }
        content()
    }
}

/**
 * Puts the payment summary and an optional points row into an elevated full-width Surface, using
 * the same 16dp bottom gap as the plan card.
 */
@Composable
fun PaymentSummarySection(
    data: HealthPlanPurchaseModel,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(bottom = 16.dp),
        elevation = 5.dp,
    ) {
        Column {
            // The named amount and tax arguments select the PaymentSummarySection imported from
            // ui.general.payment. This local overload only accepts a HealthPlanPurchaseModel.
            PaymentSummarySection(
                originalAmount = data.originalPrice,
                discountAmount = data.discountAmount,
                finalAmount = data.actualPrice,
                taxPpn = data.taxPpn,
                taxPpnFree = data.taxPpnFree,
                taxPpnLevied = data.taxPpnLevied,
            )
            // The points row is shown only for a positive point count, so zero or negative points
            // hide it. The click callback passed to it is empty.
            if (data.point > 0) {
                EarnPointOrderDetail(data.point.toString(), {})
            }
        }
    }
}

/**
 * The purchase page body: the breadcrumb, the plan with its prices, then the payment summary.
 */
@Composable
fun HealthPlanPurchaseContent(data: HealthPlanPurchaseModel) {
    // The whole body scrolls as one column, because the plan card and summary can be taller than
    // the screen.
    Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
        BreadcrumbSection()
        PlanDetailSectionWithSurface(
            name = data.name,
            durationInWeek = data.durationInWeek,
            imageUrl = data.imageUrl,
            originalPrice = data.originalPrice,
            actualPrice = data.actualPrice,
        )
        PaymentSummarySection(data)
    }
}
