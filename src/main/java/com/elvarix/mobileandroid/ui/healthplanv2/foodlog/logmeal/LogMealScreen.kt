/*
 * Builds the health plan meal-logging screen: a modal bottom sheet wraps a Scaffold, and helpers
 * handle going back, opening a coach chat, and drawing meal cards and empty states. LogMealScreen
 * collects three flows from LogMealViewModel, starts loading once in a LaunchedEffect, and uses
 * bottomSheetType to switch the sheet between editing a meal and picking a serving unit. Sheet
 * edits go to the view model's temporary meal; saving goes through SavePatientLoggedMealsAction,
 * and deleting calls savePatientLoggedMeals with isDelete set. On a deep-link launch the
 * subscription is fetched first, and the coach and day number come from the view model instead of
 * extra.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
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
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.general.LoadingBlock
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingFragmentArgs
import com.elvarix.mobileandroid.ui.healthplanv2.access.HealthPlanActiveViewModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ChatGroupModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ExpertModel
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.Param
import com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components.LogMealBottomSheetContent
import com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components.LogMealBottomSheetDropdownContent
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.loginflownew.component.ErrorFloatingBanner
import com.elvarix.mobileandroid.ui.loginflownew.component.SuccessFloatingBanner
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.goToChatAgoraHealthPlan
import com.elvarix.mobileandroid.utils.isEnabledChatAnytime
import com.elvarix.mobileandroid.utils.replaceIfNull
import com.elvarix.mobileandroid.utils.thousandFormatter
import kotlin.math.roundToInt
import kotlinx.coroutines.launch

/**
 * Sets the main view model's prevent-show-expired flag to true before navigating, then goes to the
 * landing destination with a default argument bundle instead of popping the back stack.
 */
internal fun navigateBack(navController: NavController, mainViewModel: MainViewModel) {
    mainViewModel.updatePreventShowExpiredHealthPlan(true)
    navController.navigate(R.id.healthPlanLandingFragment,
        HealthPlanLandingFragmentArgs().toBundle())
}

/**
 * Does nothing when dataHealthCoach is null; otherwise opens a live chat built from the coach's
 * room id and profile. The subscription id becomes an empty string when extra or its
 * subscriptionId is null.
 */
internal fun onClickChat(dataHealthCoach: HealthCoach?, navController: NavController, extra: LogMealExtra?) {
    dataHealthCoach?.let {
        navController.goToChatAgoraHealthPlan(
            param = Param(
                chatGroup = ChatGroupModel(chatGroupId = it.healthPlanLiveChatRoomId),
                expert = ExpertModel(
                    id = it.healthCoachId, name = it.name, avatarUrl = it.avatarUrl,
                    role = it.specialization
                ),
                isLiveChat = true,
                healthPlanSubscriptionId = extra?.subscriptionId.orEmpty()
            )
        )
    }
}

/**
 * healthPlanActiveViewModel and viewModel default to viewModel(), so callers can pass their own
 * instances in place of the default ones.
 */
@Composable
fun LogMealScreen(navController: NavController, extra: LogMealExtra, mainViewModel: MainViewModel,
    isLaunchedFromDeepLink: Boolean = false, healthPlanActiveViewModel: HealthPlanActiveViewModel = viewModel(),
    viewModel: LogMealViewModel = viewModel()) {
    // This scope is passed into the sheet actions so they can hide the sheet from click callbacks,
    // outside composition.
    val coroutineScope = rememberCoroutineScope()
    // With skipHalfExpanded, show() goes straight to fully expanded, and the sheet never settles
    // half expanded.
    val modalSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
            confirmValueChange = ModalSheetNotHalfExpanded)
    // Starts on EditMeal and is remembered across recompositions; ServingOptionsSelected,
    // ServingSizeSelected and the hidden-sheet collector all write to it.
    val bottomSheetType = remember { mutableStateOf(LogMealBottomSheetType.EditMeal) }

    // Observe the floating banner state using collectAsStateLifecycleAware
    val floatingBannerState by viewModel.floatingBannerState.collectAsStateLifecycleAware()
    
    // Observe UI state using collectAsStateLifecycleAware
    val uiState = viewModel.uiState.collectAsStateLifecycleAware()
    // Holds tempMeal and tempServingOptions, the unsaved values the sheet shows and edits.
    val logMealBottomSheetUIState by viewModel.logMealBottomSheetUIState.collectAsStateLifecycleAware()
    val scrollState = rememberScrollState()
    // The focus manager is passed to the dismiss and save handlers so the serving-quantity field
    // loses focus when the sheet closes.
    val focusManager = LocalFocusManager.current

    // Read from extra, not from the view model, so it keeps the value it had when the screen was
    // opened.
    val isHealthPlanExpired = extra.isHealthPlanExpired

    // Keyed on Unit, so the effect runs once for each time the screen enters composition. The
    // collect on snapshotFlow suspends until the effect is cancelled, so it must stay the last
    // step, or any step placed after it would never run.
    LaunchedEffect(Unit) {
        // Deep link launch: set the subscription id and load the subscription
        if (isLaunchedFromDeepLink) {
            // The subscription id is set on the active-plan view model before the fetch starts;
            // the trailing lambda leaves the screen by popping the back stack whenever the view
            // model invokes it.
            healthPlanActiveViewModel.setSubscriptionId(extra.subscriptionId)
            viewModel.getMySubscription(
                parameters = HealthPlanMySubsRequestEntity(
                    subscriptionId = extra.subscriptionId
                )) {
                navController.popBackStack()
            }
        }
        // Runs in both launch modes, after the deep-link branch has started its own request.
        viewModel.getHealthPlanActive(
            subscriptionId = extra.subscriptionId,
            date = extra.date,
            typeCode = extra.typeCode
        )

        // Reset the sheet content once the sheet is hidden
        snapshotFlow(CurrentSheetValue(modalSheetState)).collect(SheetHiddenCollector(bottomSheetType))
    }

    // Deep-linked launches take the coach from the view model, because extra only carries one when
    // opened from inside the app. The value is read again on each recomposition.
    val dataHealthCoach = if (isLaunchedFromDeepLink) viewModel.healthCoach else extra.healthCoach

    // Saving is allowed only when a temporary meal exists and its quantity is not blank and parses
    // to at least 0.1. For example, "" gives false, "0.05" gives false, and "0.1" or "2" gives
    // true. With no tempMeal the result is always false.
    fun canSaveMeal(): Boolean {
        if (logMealBottomSheetUIState.tempMeal != null) {
            val servingQuantity = logMealBottomSheetUIState.tempMeal!!.servingQuantity
            if (servingQuantity.isBlank()) return false
            return servingQuantity.toDouble() >= 0.1
        }
        return false
    }

    // Dismissing the sheet clears focus, so the keyboard does not stay open over the content
    // below.
    ElvarixBottomSheet(modalSheetState = modalSheetState, onDismiss = { focusManager.clearFocus() }, sheetContent = {
        when (bottomSheetType.value) {
            // Delete sends the same module, subscription, date and type code as a save, but with
            // isDelete = true. On a deep-link launch the day number comes from viewModel.tempDayNo
            // instead of extra.dayNo. SheetDismissedHandler closes the sheet when the call
            // completes.
            LogMealBottomSheetType.EditMeal -> {
                // Each nutrient is looked up by its exact type string, and a missing entry falls
                // back through replaceIfNull.
                LogMealBottomSheetContent(
                    mealName = logMealBottomSheetUIState.tempMeal?.name,
                    servingSize = logMealBottomSheetUIState.tempMeal?.servingUnit,
                    servingOptions = logMealBottomSheetUIState.tempServingOptions,
                    numberOfServings = logMealBottomSheetUIState.tempMeal?.servingQuantity.orEmpty(),
                    oneServingSize = logMealBottomSheetUIState.tempMeal?.defaultServingQuantity ?: 0.0,
                    calorie = logMealBottomSheetUIState.tempMeal?.nutrients?.find { it.nutrientType == "CALORIES" }?.amount.replaceIfNull(),
                    carbs = logMealBottomSheetUIState.tempMeal?.nutrients?.find { it.nutrientType == "CARBOHYDRATE" }?.amount.replaceIfNull(),
                    fat = logMealBottomSheetUIState.tempMeal?.nutrients?.find { it.nutrientType == "FAT" }?.amount.replaceIfNull(),
                    protein = logMealBottomSheetUIState.tempMeal?.nutrients?.find { it.nutrientType == "PROTEIN" }?.amount.replaceIfNull(),
                    fiber = logMealBottomSheetUIState.tempMeal?.nutrients?.find { it.nutrientType == "FIBER" }?.amount.replaceIfNull(),
                    onServingSizeClicked = { servingSize, servingOptions ->
                        ServingOptionsSelected(viewModel, bottomSheetType)(servingSize, servingOptions.orEmpty())
                    },
                    onNumberOfServingsValueChanged = QuantityChanged(viewModel),
                    canSave = canSaveMeal(),
                    onSave = SavePatientLoggedMealsAction(viewModel, extra, isLaunchedFromDeepLink,
                        coroutineScope, modalSheetState, focusManager),
                    onDelete = {
                        viewModel.savePatientLoggedMeals(
                            module = extra.module,
                            subscriptionId = extra.subscriptionId,
                            date = extra.date,
                            dayNo = if (isLaunchedFromDeepLink) viewModel.tempDayNo else extra.dayNo,
                            typeCode = extra.typeCode,
                            isDelete = true,
                            onComplete = SheetDismissedHandler(coroutineScope, modalSheetState, focusManager)
                        )
                    })
            }

            // The dropdown pairs each parameter's servingId with its servingUnit, and
            // ServingSizeSelected receives uiState so it can look up the chosen id in that same
            // list.
            LogMealBottomSheetType.SelectParameter -> {
                // The dropdown is built from uiState.parameters, and the chosen serving id is
                // looked up in that same list.
                LogMealBottomSheetDropdownContent(
                    dropdownList = uiState.value.parameters.map { it.servingId to it.servingUnit },
                    onChoose = ServingSizeSelected(uiState, viewModel, bottomSheetType))
            }
        }

        BackHandler(onBack = BackClick(modalSheetState, coroutineScope, navController, mainViewModel,
            focusManager, bottomSheetType))
    }, content = {
        Scaffold(floatingActionButton = {
            LogMealButtonContent(isHealthPlanExpired, uiState, navController, extra,
                isLaunchedFromDeepLink, viewModel, dataHealthCoach).invoke()
        }, content = { paddingValues ->
            LogMealContent(uiState, viewModel, scrollState, navController, mainViewModel,
                isHealthPlanExpired, dataHealthCoach, extra, coroutineScope, modalSheetState,
                isLaunchedFromDeepLink)(paddingValues)
        })
    })

    // Drawn after the sheet, so the loading block sits on top of it while an update is running.
    if (uiState.value.updateLoading) LoadingBlock()
    // A single banner slot is used, and the error flag decides its style. Both variants pass
    // stringId back through updateFloatingBanner once the banner has hidden.
    if (!floatingBannerState.error) {
        SuccessFloatingBanner(
            text = stringResource(id = floatingBannerState.stringId),
            visible = floatingBannerState.show,
            onBannerHidden = { viewModel.updateFloatingBanner(floatingBannerState.stringId) })
    } else {
        // Same text, visibility and hide callback as the success banner; only the style differs.
        ErrorFloatingBanner(
            text = stringResource(id = floatingBannerState.stringId),
            visible = floatingBannerState.show,
            onBannerHidden = { viewModel.updateFloatingBanner(floatingBannerState.stringId) })
    }
}

/**
 * Preview of a recommended-meal card, so it shows the plus icon and not the chevron.
 */
@Preview(showBackground = true)
@Composable
fun MealCardPreview() {
    // The long unit string checks how the second line wraps inside the weighted text column.
    MealCard(mealName = "Streamed oysters",
        calAmount = 18.0,
        qty = "32",
        unit = "with shell, raw (yield after cooking, shell remove)",
        isRecommendedMeals = true) {}
}

/**
 * Renders one logged or recommended meal as a card that can be tapped; the whole card calls
 * onPress.
 */
@Composable
internal fun MealCard(
    mealName: String, calAmount: Double, qty: String, unit: String, isRecommendedMeals: Boolean = false,
    isExpired: Boolean = false, onPress: () -> Unit
) {
    // The clickable modifier covers the whole card, including the trailing icon, so there is only
    // one tap target.
    Card(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
        .clickable { onPress() }, shape = RoundedCornerShape(8.dp), elevation = 3.dp) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // Weight 1f gives the text column all the width left over after the fixed 24dp icon,
            // so long names wrap instead of pushing the icon off the card.
            Column(modifier = Modifier.weight(1f)) {
                ElvarixStandardText(mealName,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold)
                // The calories are rounded to a whole number before formatting, so 18.4 shows as
                // 18 and 18.5 as 19. Dots in qty become commas, so "1.5" shows as "1,5". The
                // result reads like "18 kcal • 32 <unit>".
                ElvarixStandardText(text = "${calAmount.roundToInt().thousandFormatter()} kcal \u2022 ${
                    qty.replace(
                        ".", ","
                    )
                } $unit", fontSize = 12.sp, fontWeight = FontWeight.Normal, fontColor = colorResource(id = com.galralin.patient.R.color.sys_grey_5))
            }
            // A recommended meal always shows the plus icon, whether or not it has expired. Other
            // meals show the chevron only when they are not expired, so an expired logged meal
            // shows no icon.
            if (isRecommendedMeals) Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_plus_circle),
                contentDescription = null,
                modifier = Modifier.size(24.dp))
            else if (!isExpired) {
                // A 24dp box with 12dp corners makes a circle behind the 18dp chevron.
                Box(modifier = Modifier
                    .size(24.dp)
                    .clip(RoundedCornerShape(12.dp))
                    .background(colorResource(id = com.galralin.patient.R.color.bg_orange3)),
                    contentAlignment = Alignment.Center) {
                    Icon(imageVector = ImageVector.vectorResource(id = com.galralin.patient.R.drawable.ic_chevron_right),
                        contentDescription = null,
                        modifier = Modifier.size(18.dp),
                        tint = colorResource(id = com.galralin.patient.R.color.bg_dark_orange))
                }
            }
        }
    }
}

/**
 * Shown when there are no logged meals: a single centred grey line of text with vertical padding.
 */
@Composable
internal fun EmptyStateMeal() {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        ElvarixStandardText(text = stringResource(id = R.string.health_plan_food_log_no_food),
            fontSize = 12.sp,
            fontColor = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
            textAlign = TextAlign.Center)
    }
}

/**
 * Shown when there are no recommendations; it offers a button that starts a chat with the coach.
 */
@Composable
internal fun EmptyStateRecommendedMeal(
    healthCoach: HealthCoach?,
    onClickChat: () -> Unit
) {
    Card(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White), shape = RoundedCornerShape(8.dp), elevation = 3.dp) {
        Column(modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            ElvarixStandardText(text = stringResource(id = R.string.health_plan_food_log_no_recommendation),
                fontSize = 12.sp,
                fontColor = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                textAlign = TextAlign.Center)
            Spacer(modifier = Modifier.height(16.dp))
            // The button's last argument is isEnabledChatAnytime(healthCoach), and a null coach is
            // passed through to that check unchanged.
            ElvarixRoundedButtonWithColor({
                ElvarixStandardText(text = stringResource(id = R.string.livechat_empty_button),
                    fontColor = colorResource(id = R.color.white))
            }, { onClickChat() }, Modifier.fillMaxWidth(), isEnabledChatAnytime(healthCoach))
        }
    }
}
