/*
 * Renders the health plan landing screen: a header, then either a card leading to a completed plan
 * or an onboarding card, then a catalog area driven by the view model's state. On first
 * composition the screen requests catalog and config data. If the latest completed subscription is
 * not yet recorded as visited in a private SharedPreferences file, it also launches
 * markPlanCompletedAndNavigate. A second effect waits for the first downward scroll and then fires
 * a browse tracking event once. The catalog area picks between loading, payment-waiting, empty,
 * error and per-category views, and helpers store and check the visited record and format a plan
 * date range.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.access

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixH4Mobile
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ConfigEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.ContentEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanSubscriptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.SubscriptionStatus
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingFragmentDirections
import com.elvarix.mobileandroid.ui.healthplanv2.catalog.list.HealthPlanCatalogSection
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.ordersnew.model.OrdersCategory
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.convertStringFormatDate
import com.elvarix.mobileandroid.utils.convertUtcDateToMillis
import com.elvarix.mobileandroid.utils.areYearsEqual
import com.elvarix.mobileandroid.utils.goToOrderDetailFromPayment
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * isForCompleted shows the completed card only when a completed subscription exists; otherwise the
 * onboarding card appears. orderId is used only by the payment-waiting view.
 */
@Composable
fun HealthPlanCatalogScreen(
    navController: NavController,
    model: HealthPlanCatalogViewModel = viewModel(),
    isPaymentStatusWaiting: Boolean = false,
    isForCompleted: Boolean = false,
    entity: HealthPlanSubscriptionEntity = HealthPlanSubscriptionEntity(),
    orderId: String
) {
    // Both states are collected lifecycle-aware, so each new emission recomposes the screen and
    // the sections below.
    val stateHealthPlan by model.healthPlanCatalogState.collectAsStateLifecycleAware()
    val stateConfig by model.configState.collectAsStateLifecycleAware()
    val scrollState = rememberScrollState()
    var hasScrolledDownOnce by remember { mutableStateOf(false) }
    val localStorage = LocaleHelper.getLanguage(LocalContext.current)
    // Compares by the res field; any language other than English makes the onboarding card show
    // the content's id text instead of en.
    val isEnglish = localStorage.res == Language.ENGLISH.res
    // This private file holds the two keys read by isVisitedCompletion and written by
    // setSharedPrefCompletedPlan.
    val sharedPreferences: SharedPreferences =
        LocalContext.current.getSharedPreferences("completed_health_plan_pref", Context.MODE_PRIVATE)
    // Among subscriptions whose status string equals the COMPLETED enum name, takes the one with
    // the greatest planActiveDate parsed as yyyy-MM-dd; with dates 2023-01-10 and 2024-02-01 the
    // latter wins. Null when the list is null or has no completed entry.
    val completedHealthPlanData =
        entity.subscription?.filter { it.subscriptionStatus == SubscriptionStatus.COMPLETED.name }
            ?.maxByOrNull { item -> item.planActiveDate.convertUtcDateToMillis("yyyy-MM-dd") }
    val scope = rememberCoroutineScope()

    // Keyed on Unit, so it runs once per entry into composition and keeps the
    // completedHealthPlanData captured then; later changes to entity do not rerun it.
    LaunchedEffect(Unit) {
        model.getHealthPlanCatalog()
        model.getHealthPlanConfig()
        //Call this once on the first time user get into the completed plan.
        completedHealthPlanData?.let { data ->
            if (!isVisitedCompletion(sharedPreferences, data.subscriptionId)) {
                // Runs in the scope remembered for this composable, so the job is cancelled when
                // the screen leaves composition.
                scope.launch {
                    // Mark the completed plan as seen, then open it
                    markPlanCompletedAndNavigate(sharedPreferences, data, navController)
                }
            }
        }
    }

    // After a 500 ms wait, suspends until the scroll offset is above zero; an offset already
    // positive at that point counts at once, and first() ends collection so the flag is set only
    // once.
    LaunchedEffect(scrollState) {
        delay(500)
        snapshotFlow { scrollState.value }.first { it > 0 }
        hasScrolledDownOnce = true
    }

    Scaffold {
        Column(
            modifier = Modifier
                .padding(it)
                .fillMaxSize()
                .verticalScroll(scrollState)
        ) {
            HeaderSection()
            // False when there is no completed subscription or no end review, since a null result
            // never equals MEET_TARGET.
            val isGoodReview =
                completedHealthPlanData?.endReview?.reviewResultCode == HealthPlanSubscriptionEntity.Subscription.ReviewResultCode.MEET_TARGET
            // The card receives the whole subscription list, not only the latest completed entry
            // chosen above.
            if (isForCompleted && completedHealthPlanData != null) {
                CompletedPlanCard(
                    controller = navController,
                    completedHealthPlanData = entity.subscription ?: listOf(),
                    isGoodReview = isGoodReview
                )
            } else {
                OnBoardingButtonSection(
                    configEntity = stateConfig.data,
                    isEnglish = isEnglish,
                    navController = navController
                )
            }
            // ContentSection emits into this same Column, so its spacers and items stack below the
            // card.
            ContentSection(
                viewModel = model, uiState = stateHealthPlan,
                navController = navController,
                isPaymentStatusWaiting = isPaymentStatusWaiting,
                orderId = orderId
            )
            // Keyed on the flag, which only goes from false to true, so tracking runs at most once
            // while this screen stays composed.
            LaunchedEffect(hasScrolledDownOnce) {
                if (hasScrolledDownOnce) {
                    model.trackMoEngageHealthPlanBrowse()
                }
            }
        }
    }
}

/**
 * True only when the visited flag is set and the stored id matches. Only one id is stored, so a
 * newer completed subscription returns false and triggers the automatic navigation again.
 */
fun isVisitedCompletion(
    sharedPreferences: SharedPreferences,
    completedSubscriptionId: String
): Boolean {
    val isVisitedCompletedPlan =
        sharedPreferences.getBoolean(COMPLETED_PLAN_KEY_VISITED, false) &&
                sharedPreferences.getString(COMPLETED_PLAN_SUBSCRIPTION_ID, "") == completedSubscriptionId
    return isVisitedCompletedPlan
}

/**
 * Key for the id of the last completed subscription recorded as visited.
 */
const val COMPLETED_PLAN_SUBSCRIPTION_ID = "COMPLETED_PLAN_SUBSCRIPTION_ID"

/**
 * Writes both keys through one editor. Inside the apply scope, apply() resolves to Editor.apply,
 * so the change is persisted asynchronously.
 */
fun setSharedPrefCompletedPlan(
    sharedPreferences: SharedPreferences,
    completedSubscriptionId: String
) {
    sharedPreferences.edit().apply {
        putBoolean(COMPLETED_PLAN_KEY_VISITED, true)
        putString(COMPLETED_PLAN_SUBSCRIPTION_ID, completedSubscriptionId)
        apply()
    }
}

@Composable
fun HeaderSection() {
    // Children of the Box are drawn in order, so the image sits beneath the title.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(colorResource(id = com.galralin.patient.R.color.primary_yellow))
    ) {
        Image(
            painter = painterResource(id = R.drawable.bg_health_plan_header),
            contentDescription = null,
            modifier = Modifier
                .padding(end = 24.dp)
                .align(Alignment.BottomEnd),
            contentScale = ContentScale.Crop
        )
        ElvarixH4Mobile(
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 50.dp)
                .fillMaxWidth()
                .align(Alignment.Center),
            text = stringResource(id = R.string.health_plan_catalog_title)
        )
    }
}

/**
 * The click target covers the whole gradient area inside the 73 dp card.
 */
@Composable
fun CompletedPlanCard(
    controller: NavController? = null,
    completedHealthPlanData: List<HealthPlanSubscriptionEntity.Subscription>,
    isGoodReview: Boolean = false
) {
    // The gradient stops and the logo tint both follow isGoodReview: the good set for MEET_TARGET,
    // the need-improve set otherwise.
    val listColorBanner =
        if (isGoodReview) listOf(
            colorResource(id = R.color.health_plan_background_card_completed_good_primary),
            colorResource(id = R.color.health_plan_background_card_completed_good_secondary)
        ) else listOf(
            colorResource(id = R.color.health_plan_background_card_completed_need_improve_primary),
            colorResource(id = R.color.health_plan_background_card_completed_need_improve_secondary)
        )
    val tintColorLogo =
        if (isGoodReview) colorResource(id = R.color.health_plan_background_card_completed_good_icon) else colorResource(
            id = R.color.health_plan_background_card_completed_need_improve_icon
        )

    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 24.dp)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(73.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 4.dp
        ) {
            // The click delegates to NavigateToCompletedPlanAction with the full list and a
            // possibly null controller.
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.linearGradient(
                            colors = listColorBanner
                        )
                    )
                    .clickable(
                        onClick = {
                            NavigateToCompletedPlanAction(completedHealthPlanData, controller).invoke()
                        }
                    )
            ) {
                Image(
                    painter = painterResource(id = R.drawable.bg_ubp_logo_card),
                    contentDescription = null,
                    modifier = Modifier.height(73.dp),
                    contentScale = ContentScale.Crop,
                    colorFilter = ColorFilter.tint(color = tintColorLogo)
                )
                Row(
                    modifier = Modifier
                        .padding(18.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ElvarixBody3MobileSemiBold(
                        modifier = Modifier.weight(1f),
                        text = stringResource(id = R.string.completed_plan_landing_card),
                        color = colorResource(
                            id = com.galralin.patient.R.color.primary_white
                        )
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_chevron_right_white),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }
    }
}

/**
 * navController is null here, so tapping the card does nothing. The sample shows id holding the
 * non-English text and en holding the English text.
 */
@Preview
@Composable
fun OnBoardingCardPreview() {
    OnBoardingButtonSection(
        configEntity = ConfigEntity(
            contents = listOf(
                ContentEntity(
                    section = "CVP_ACCESS",
                    id = "Bagaimana Health Plan mendukung kesehatan & well-being kamu? \uD83E\uDD14",
                    en = "How does Health Plan elevate & benefits your health and well-being? \uD83E\uDD14",
                )
            )
        ),
        isEnglish = true,
        navController = null
    )
}

@Composable
fun OnBoardingButtonSection(
    configEntity: ConfigEntity,
    isEnglish: Boolean,
    navController: NavController? = null
) {
    // Only the first content with section CVP_ACCESS is used. If none exists, both titles are
    // empty and the card shows no text but can still be tapped.
    val data = configEntity.contents.firstOrNull { it.section == "CVP_ACCESS" }
    val title = data?.id ?: ""
    val titleEn = data?.en ?: ""
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
    ) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .height(73.dp),
            shape = RoundedCornerShape(8.dp),
            elevation = 4.dp
        ) {
            // The safe call on navController makes the click a no-op when no controller is given.
            Box(
                modifier = Modifier
                    .background(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                colorResource(id = R.color.health_plan_background_card_primary),
                                colorResource(id = R.color.health_plan_background_card_secondary)
                            )
                        )
                    )
                    .clickable(
                        onClick = {
                            navController?.navigate(
                                HealthPlanLandingFragmentDirections.toHealthPlanOnboarding()
                            )
                        }
                    )
            ) {
                Image(
                    painter = painterResource(id = R.drawable.bg_ubp_logo_card),
                    contentDescription = null,
                    modifier = Modifier.height(73.dp),
                    contentScale = ContentScale.Crop
                )
                Row(
                    modifier = Modifier
                        .padding(18.dp)
                        .fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ElvarixBody3MobileSemiBold(
                        modifier = Modifier.weight(1f),
                        text = if (isEnglish) titleEn else title,
                        color = colorResource(
                            id = com.galralin.patient.R.color.primary_white
                        )
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_chevron_right_white),
                        contentDescription = "",
                        modifier = Modifier.size(24.dp)
                    )
                }
            }
        }
    }
    // This Spacer sits outside the Column, so it is emitted into the caller's layout and adds a 24
    // dp gap below the onboarding card. CompletedPlanCard gets the same gap from its bottom
    // padding instead.
    Spacer(modifier = Modifier.height(24.dp))
}

@Composable
fun ContentSection(
    viewModel: HealthPlanCatalogViewModel,
    uiState: HealthPlanCatalogState,
    navController: NavController,
    isPaymentStatusWaiting: Boolean,
    orderId: String
) {
    // Any state other than Loading, Success or Error renders nothing.
    when (uiState) {
        is HealthPlanCatalogState.Loading -> {
            LoadingIndicator(modifier = Modifier.fillMaxSize())
        }

        is HealthPlanCatalogState.Success -> {
            val data = uiState.data
            when {
                // The payment-waiting view takes precedence over the catalog, even when categories
                // are present.
                isPaymentStatusWaiting -> {
                    HealthPlanCatalogWaitingState(
                        navController = navController,
                        orderId = orderId
                    )
                }

                data.productByCategories.isEmpty() -> {
                    HealthPlanCatalogEmptyState()
                }

                else -> {
                    // One section per category, in list order. The click lambda receives the
                    // product code used for the detail destination.
                    data.productByCategories.forEach {
                        HealthPlanCatalogSection(
                            data = it
                        ) { code ->
                            navController.navigate(
                                HealthPlanLandingFragmentDirections.toHealthPlanDetail(
                                    code
                                )
                            )
                            // Tracking is called after the navigate request, on every product
                            // click.
                            viewModel.trackMoEngageHealthPlanClickDetailPage()
                        }
                    }
                }
            }
        }

        is HealthPlanCatalogState.Error -> {
            // The retry action is empty, so the error view stays until the state changes by other
            // means.
            ErrorView(onClickAction = {})
        }

        else -> {

        }
    }
}

@Composable
fun HealthPlanCatalogEmptyState() {
    // This spacer and the one in the waiting state are emitted into the parent Column, pushing the
    // empty view down by a fixed amount.
    Spacer(modifier = Modifier.height(95.dp))
    EmptyView(
        image = R.drawable.bg_empty_state,
        imageMaxWidth = 120.dp,
        description = UiText.DynamicString(stringResource(id = R.string.health_plan_catalog_empty_subtitle)),
        title = UiText.DynamicString(stringResource(id = R.string.health_plan_catalog_empty_title))
    )
}

@Composable
fun HealthPlanCatalogWaitingState(navController: NavController, orderId: String) {
    Spacer(modifier = Modifier.height(59.dp))
    // Tapping the button opens the order detail for orderId under the HEALTH_PLAN category.
    EmptyView(
        image = R.drawable.bg_payment_waiting,
        imageMaxWidth = 200.dp,
        description = UiText.DynamicString(stringResource(id = R.string.health_plan_catalog_waiting_subtitle)),
        title = UiText.DynamicString(stringResource(id = R.string.health_plan_catalog_waiting_title)),
        buttonText =  UiText.DynamicString(stringResource(id = R.string.health_plan_catalog_waiting_button_text)),
        onClickAction = {
            navController.goToOrderDetailFromPayment(orderId, OrdersCategory.HEALTH_PLAN, false)
        }
    )
}

@Preview
@Composable
fun HealthPlanCatalogScreenPreview() {
    // The preview uses the default viewModel() and an empty orderId.
    HealthPlanCatalogScreen(navController = rememberNavController(), orderId = "")
}

@Preview
@Composable
fun HealthPlanListEmptyStatePreview() {
    HealthPlanCatalogEmptyState()
}

/**
 * The start date drops the year when both dates share a year, while the end date always keeps it.
 * Output has the form "dd MMMM - dd MMMM yyyy" within one year, and "dd MMMM yyyy - dd MMMM yyyy"
 * across years.
 */
@VisibleForTesting
internal fun generateCompletedHealthPlanStringDate(
    startDate: String, endDate: String
): String {
    // areYearsEqual return true if the startDate & endDate is the same year
    val formatDate = if (areYearsEqual(startDate, endDate)) "dd MMMM" else "dd MMMM yyyy"
    val startDateStr = startDate.convertStringFormatDate(
        secondPattern = formatDate
    )
    val endDateStr = endDate.convertStringFormatDate(
        secondPattern = "dd MMMM yyyy"
    )
    return "$startDateStr - $endDateStr"
}

/**
 * Key for the boolean visited flag. It is read together with COMPLETED_PLAN_SUBSCRIPTION_ID, so
 * the flag alone never counts as visited.
 */
const val COMPLETED_PLAN_KEY_VISITED = "COMPLETED_PLAN_KEY_VISITED"
