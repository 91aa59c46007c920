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
 * The flag is updated before navigating, so it already holds true when the landing destination is
 * created.
 */
private fun navigateBack(navController: NavController, mainViewModel: MainViewModel) {
    mainViewModel.updatePreventShowExpiredHealthPlan(true)
    navController.navigate(R.id.healthPlanLandingFragment,
        HealthPlanLandingFragmentArgs(isFromFoodLog = false).toBundle())
}

@Composable
fun LogMealScreen(navController: NavController, extra: LogMealExtra, mainViewModel: MainViewModel,
    isLaunchedFromDeepLink: Boolean = false, healthPlanActiveViewModel: HealthPlanActiveViewModel = viewModel(),
    viewModel: LogMealViewModel = viewModel()) {
    val coroutineScope = rememberCoroutineScope()
    // The sheet rejects every state change that comes from the user, such as swipes and scrim
    // taps. It opens and closes only through the show() and hide() calls in this file. With
    // skipHalfExpanded, show() goes straight to fully expanded.
    val modalSheetState =
        rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
            confirmStateChange = { false })
    var bottomSheetType by remember { mutableStateOf(LogMealBottomSheetType.EditMeal) }

    // Observe the floating banner state using collectAsStateLifecycleAware
    val floatingBannerState by viewModel.floatingBannerState.collectAsStateLifecycleAware()
    
    // Observe UI state using collectAsStateLifecycleAware
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()
    val logMealBottomSheetUIState by viewModel.logMealBottomSheetUIState.collectAsStateLifecycleAware()
    val scrollState = rememberScrollState()
    val focusManager = LocalFocusManager.current

    // Expiry comes only from the extra, so it stays fixed for this screen's arguments and does not
    // follow uiState.
    val isHealthPlanExpired = extra.isHealthPlanExpired()

    // This effect runs once while the screen stays in composition. The snapshotFlow collect at its
    // end never completes, so any step added after it would never run. Keep new one-time loads
    // above it.
    LaunchedEffect(Unit) {
        // Deep link launch: set the subscription id and load the subscription
        if (isLaunchedFromDeepLink) {
            healthPlanActiveViewModel.setSubscriptionId(extra.subscriptionId)
            viewModel.getMySubscription(
                subscriptionParam = HealthPlanMySubsRequestEntity(
                    subscriptionId = extra.subscriptionId, transactionStatus = 1
                )) {
                navController.popBackStack()
            }
        }
        viewModel.getHealthPlanActive(
            subscriptionId = extra.subscriptionId,
            date = extra.date,
            mealType = extra.typeCode
        )

        // Reset the sheet content once the sheet is hidden
        snapshotFlow { modalSheetState.currentValue }.collect { sheetValue ->
            if (sheetValue == ModalBottomSheetValue.Hidden) bottomSheetType = LogMealBottomSheetType.EditMeal
        }
    }

    // A deep-link launch takes the coach from the view model, which fills it through
    // getMySubscription. A normal launch reads it from the extra. Until the coach is loaded, the
    // chat entry points have no coach to use.
    val dataHealthCoach = if (isLaunchedFromDeepLink) viewModel.healthCoach else extra.healthCoach
    // Opens the coach's live chat room for this subscription, flagged as coming from live chat.
    fun onClickChat() {
        // Does nothing when there is no coach, so the chat button never navigates without a room
        // id.
        dataHealthCoach?.let {
            navController.goToChatAgoraHealthPlan(
                param = Param(
                    chatGroup = ChatGroupModel(id = it.healthPlanLiveChatRoomId),
                    expert = ExpertModel(
                        id = it.healthCoachId, name = it.name, imageUrl = it.avatarUrl,
                        labelExpert = it.specialization
                    ),
                    isFromLiveChat = true,
                    healthPlanSubcriptionId = extra.subscriptionId
                )
            )
        }
    }

    fun canSaveMeal(): Boolean {
        if (logMealBottomSheetUIState.tempMeal != null) {
            val servingQuantity = logMealBottomSheetUIState.tempMeal!!.servingQuantity
            if (servingQuantity.isBlank()) return false
            return servingQuantity.toDouble() >= 0.1
        }
        return false
    }

    // Dismissing the sheet clears focus, so an open quantity keyboard does not outlive the sheet.
    ElvarixBottomSheet(sheetState = modalSheetState, onDismiss = { focusManager.clearFocus() }, sheetContent = {
        when (bottomSheetType) {
            LogMealBottomSheetType.EditMeal -> {
                // Each nutrient is looked up by its exact type string, and a missing entry falls
                // back through replaceIfNull. Save and delete use an empty tracking id when the
                // extra carries no meal item.
                LogMealBottomSheetContent(
                    mealName = logMealBottomSheetUIState.tempMeal?.name,
                    servingUnit = logMealBottomSheetUIState.tempMeal?.servingUnit,
                    servingOptions = logMealBottomSheetUIState.tempServingOptions,
                    servingQuantity = logMealBottomSheetUIState.tempMeal?.servingQuantity.orEmpty(),
                    defaultServingQuantity = logMealBottomSheetUIState.tempMeal?.defaultServingQuantity ?: 0.0,
                    calories = logMealBottomSheetUIState.tempMeal?.nutrients?.find { it.nutrientType == "CALORIES" }?.amount.replaceIfNull(),
                    carbs = logMealBottomSheetUIState.tempMeal?.nutrients?.find { it.nutrientType == "CARBOHYDRATE" }?.amount.replaceIfNull(),
                    fat = logMealBottomSheetUIState.tempMeal?.nutrients?.find { it.nutrientType == "FAT" }?.amount.replaceIfNull(),
                    protein = logMealBottomSheetUIState.tempMeal?.nutrients?.find { it.nutrientType == "PROTEIN" }?.amount.replaceIfNull(),
                    fiber = logMealBottomSheetUIState.tempMeal?.nutrients?.find { it.nutrientType == "FIBER" }?.amount.replaceIfNull(),
                    onConfirm = { menuIndex, newQuantity ->
                        viewModel.updateTempQuantityFromSelectedDropdown(menuIndex, newQuantity)
                        bottomSheetType = LogMealBottomSheetType.EditMeal
                    },
                    onQuantityChange = { newQuantity -> viewModel.updateQuantityValue(newQuantity) },
                    isButtonEnabled = canSaveMeal(),
                    onSave = {
                        viewModel.updateMeal(
                            trackingId = extra.mealItem?.id.orEmpty(),
                            isLaunchedFromDeepLink = isLaunchedFromDeepLink,
                            mealType = extra.typeCode,
                            date = extra.date,
                            subscriptionId = extra.subscriptionId,
                            chatRoomId = extra.healthCoach?.healthPlanLiveChatRoomId.orEmpty(),
                            onLoading = {},
                            onSuccess = {
                                coroutineScope.launch { modalSheetState.hide() }
                            },
                            onError = {}
                        )
                        focusManager.clearFocus()
                    },
                    onDelete = {
                        viewModel.deleteMeal(
                            trackingId = extra.mealItem?.id.orEmpty(),
                            isLaunchedFromDeepLink = isLaunchedFromDeepLink,
                            mealType = extra.typeCode,
                            date = extra.date,
                            subscriptionId = extra.subscriptionId,
                            chatRoomId = extra.healthCoach?.healthPlanLiveChatRoomId.orEmpty(),
                            onLoading = {},
                            onSuccess = {
                                coroutineScope.launch { modalSheetState.hide() }
                            },
                            onError = {}
                        )
                        focusManager.clearFocus()
                    })
            }

            // Choosing a parameter switches the sheet back to the edit content in the same tap.
            LogMealBottomSheetType.SelectParameter -> {
                // Dropdown index i maps to uiState.parameters[i], because the values are built
                // from that same list. The list must not change between showing the dropdown and
                // the click.
                LogMealBottomSheetDropdownContent(
                    dropdownValues = uiState.parameters.map { it.servingId to it.servingUnit },
                    onClickDropdown = { index ->
                        viewModel.setParameter(uiState.parameters[index])
                        bottomSheetType = LogMealBottomSheetType.EditMeal
                    })
            }

            else -> {}
        }

        BackHandler(onBack = {
            when {
                // The order matters: a visible sheet is closed first, then a non-edit sheet type
                // is reset, and only then does back leave the screen. Resetting the type here
                // means the next show() opens the edit content.
                modalSheetState.isVisible -> {
                    coroutineScope.launch { modalSheetState.hide() }
                    bottomSheetType = LogMealBottomSheetType.EditMeal
                }

                bottomSheetType != LogMealBottomSheetType.EditMeal -> {
                    bottomSheetType = LogMealBottomSheetType.EditMeal
                }

                else -> {
                    focusManager.clearFocus()
                    // This navigates forward to the landing destination instead of popping. The
                    // back stack therefore gains an entry rather than losing this one.
                    navigateBack(navController, mainViewModel)
                }
            }
        })
    }, content = {
        Scaffold(floatingActionButton = {
            ElvarixAppBar(title = stringResource(id = R.string.health_plan_food_log_detail_host_title),
                navHostController = navController,
                showActionMenu = !isHealthPlanExpired,
                actionIcon = R.drawable.ic_bell_notification_orange,
                actionText = if (uiState.mealItems.isEmpty()) stringResource(id = R.string.main_transaction_save) else null,
                actionTextColor = colorResource(id = com.galralin.patient.R.color.bg_dark_orange),
                actionOnClick = if (uiState.mealItems.isEmpty()) {
                    {
                        // The save action only appears when no meal is logged. Once items exist,
                        // the same slot opens notifications instead. A successful save pops this
                        // screen.
                        viewModel.saveMeal(
                            isLaunchedFromDeepLink = isLaunchedFromDeepLink,
                            date = extra.date,
                            mealType = extra.typeCode,
                            subscriptionId = extra.subscriptionId,
                            chatRoomId = dataHealthCoach?.healthPlanLiveChatRoomId.orEmpty(),
                            onLoading = {},
                            onSuccess = { navController.popBackStack() },
                            onError = {})
                    }
                } else {
                    {
                        // Notifications open scoped to this screen's date, meal type and
                        // subscription.
                        navController.goToNotification(
                            NotificationStartingPoint.FoodLog(
                                extra.date, extra.typeCode, extra.subscriptionId
                            )
                        )
                    }
                },
                showIcon = !isHealthPlanExpired || uiState.mealItems.isEmpty(),
                backIconColor = if (isHealthPlanExpired) Color(0xFFE0E0E0) else null)
        }, content = { paddingValues ->
            if (uiState.itemsLoading) LoadingBlock()
            else {
                NestedScrollView(modifier = Modifier
                    .fillMaxSize()
                    .padding(paddingValues), scrollState = scrollState) {
                    Column(modifier = Modifier.fillMaxWidth()) {
                        // Show expired health plan notice if applicable
                        if (isHealthPlanExpired) {
                            Box(modifier = Modifier
                                .fillMaxWidth()
                                .clip(RoundedCornerShape(8.dp))
                                .background(Color.White)
                                .padding(16.dp)) {
                                Row(verticalAlignment = Alignment.CenterVertically,
                                    horizontalArrangement = Arrangement.SpaceBetween) {
                                    Text(text = stringResource(id = R.string.health_plan_food_log_expired_health_plan),
                                        fontSize = 12.sp,
                                        color = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
                                        modifier = Modifier.weight(1f))
                                    Spacer(modifier = Modifier.width(8.dp))
                                    ElvarixRoundedButtonWithColor(text = stringResource(id = R.string.healthfile_label_upgrade_plan),
                                        textColor = colorResource(
                                            id = R.color.text_orange2
                                        ),
                                        buttonColor = colorResource(id = R.color.bg_orange1),
                                        onClick = navController.goToHealthPlanListBundle()::invoke)
                                }
                            }
                            Spacer(modifier = Modifier.height(16.dp))
                        }

                        // The totals arrive as text, and anything that does not parse as a number
                        // is shown as 0.0.
                        FoodLogDetailCalorieSection(
                            currentCalories = uiState.totalCalories.amount.toDoubleOrNull().replaceIfNull(0.0),
                            initialLowLimit = extra.lowerCalLimit,
                            initialHighLimit = extra.higherCalLimit,
                            shouldShowCalorieInfo = uiState.shouldShowCalorieInfo,
                            onDismissInfo = { viewModel.triggerShowCalorieInfoState(false) },
                            onActiveInfo = { viewModel.triggerShowCalorieInfoState(true) })
                        Spacer(modifier = Modifier.height(16.dp))
                        // Uses the same parse-or-zero rule as the calorie section, applied to each
                        // nutrient total.
                        FoodLogDetailAnalyticsSection(modifier = Modifier.fillMaxWidth(),
                            calories = uiState.totalCalories.amount.toDoubleOrNull().replaceIfNull(0.0),
                            carbs = uiState.totalCarbohydrate.amount.toDoubleOrNull().replaceIfNull(0.0),
                            fat = uiState.totalFat.amount.toDoubleOrNull().replaceIfNull(0.0),
                            protein = uiState.totalProtein.amount.toDoubleOrNull().replaceIfNull(0.0),
                            fiber = uiState.totalFiber.amount.toDoubleOrNull().replaceIfNull(0.0))
                        Spacer(modifier = Modifier.height(8.dp))
                        // The button is disabled when the plan has expired, and onClick checks
                        // expiry again. As a result, no search navigation happens for an expired
                        // plan even if the click reaches the handler.
                        ElvarixRoundedButtonWithColor(text = stringResource(id = R.string.health_plan_food_log_action),
                            textColor = colorResource(id = com.galralin.patient.R.color.bg_dark_orange),
                            buttonColor = colorResource(id = R.color.bg_orange1),
                            enabled = !isHealthPlanExpired,
                            modifier = Modifier.fillMaxWidth(),
                            onClick = {
                                if (isHealthPlanExpired) return@ElvarixRoundedButtonWithColor
                                navController.navigate(
                                    resId = R.id.container_search_food_detail, args = SearchFoodExtras(
                                        subscriptionId = extra.subscriptionId,
                                        date = extra.date,
                                        mealType = extra.typeCode
                                    ).toBundle()
                                )
                            })
                        Spacer(modifier = Modifier.height(8.dp))

                        // An empty or missing meal list shows the empty state instead of cards.
                        if (uiState.mealItems.isNullOrEmpty()) {
                            EmptyStateMeal()
                        } else {
                            uiState.mealItems.forEach { meal ->
                                MealCard(
                                    mealName = meal.name,
                                    calAmount = meal.nutrients.firstOrNull { it.nutrientType == "CALORIES" }?.amount.replaceIfNull(
                                        0.0
                                    ),
                                    qty = meal.servingQuantity,
                                    unit = meal.servingUnit,
                                    isExpired = isHealthPlanExpired
                                ) {
                                    // block editing when plan is expired
                                    if (isHealthPlanExpired) return@MealCard

                                    // The selected meal is set before the sheet opens. show() is
                                    // launched in a coroutine, so it runs after
                                    // setTempServingOptions below has also been called.
                                    viewModel.setSelectedMeal(meal)
                                    coroutineScope.launch { modalSheetState.show() }

                                    // Each serving becomes a pair of its gram equivalent as text
                                    // and its unit. For example, a serving of 100.0 grams per cup
                                    // becomes ("100.0", "cup").
                                    val params = meal.servings.map {
                                        Pair(it.servingGramEquivalent.toString(), it.servingUnit)
                                    }
                                    viewModel.setTempServingOptions(params)
                                }
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }

                        // The recommendation area shows loading on its own, apart from the item
                        // list's loading state.
                        if (uiState.recommendedLoading) LoadingBlock()
                        else {
                            if (uiState.recommendedList.isNotEmpty()) {
                                Text(text = stringResource(id = R.string.health_plan_food_log_recommended),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    modifier = Modifier.padding(vertical = 16.dp))

                                uiState.recommendedList.forEach { recommendedFood ->
                                    MealCard(recommendedFood.name,
                                        recommendedFood.calories.toDoubleOrNull().replaceIfNull(
                                            0.0
                                        ),
                                        recommendedFood.config.defaultValue,
                                        recommendedFood.config.unit,
                                        isRecommendedMeals = true,
                                        isExpired = isHealthPlanExpired) {
                                        // block adding recommended when plan is expired
                                        if (isHealthPlanExpired) return@MealCard

                                        // Adding a recommendation shows the expired-plan notice
                                        // when validation reports EXPIRED_HEALTH_PLAN. On success
                                        // it returns to the landing screen rather than staying
                                        // here.
                                        viewModel.addMealItems(validation = {
                                            if (it == HealthPlanAPI.ErrorMessage.EXPIRED_HEALTH_PLAN) mainViewModel.displayExpiredHealthPlan()
                                        },
                                            recommendation = recommendedFood,
                                            date = extra.date,
                                            typeCode = extra.typeCode,
                                            subscriptionId = extra.subscriptionId,
                                            isLaunchedFromDeepLink = isLaunchedFromDeepLink,
                                            onLoading = {},
                                            onSuccess = { message ->
                                                navigateBack(navController, mainViewModel)
                                            })
                                    }
                                }
                            } else {
                                // With no recommendations, the section turns into a prompt to chat
                                // with the coach.
                                Text(text = stringResource(id = R.string.health_plan_food_log_chat_now),
                                    fontSize = 12.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    modifier = Modifier.padding(vertical = 16.dp))
                                EmptyStateRecommendedMeal(
                                    healthCoach = dataHealthCoach,
                                    onClickChat = { onClickChat() })
                            }
                        }
                    }
                }
            }
        })
    })

    // The update loader covers the whole screen while a save, update or delete is in flight.
    if (uiState.updateLoading) LoadingBlock()
    // The error flag picks the banner style. Dismissing passes the current string id back to the
    // view model.
    if (!floatingBannerState.error) {
        SuccessFloatingBanner(
            text = stringResource(id = floatingBannerState.stringId),
            isShown = floatingBannerState.show,
            onDismiss = { viewModel.updateFloatingBanner(floatingBannerState.stringId) })
    } else {
        ErrorFloatingBanner(
            text = stringResource(id = floatingBannerState.stringId),
            isShown = floatingBannerState.show,
            onDismiss = { viewModel.updateFloatingBanner(floatingBannerState.stringId) })
    }
}

@Preview(showBackground = true)
@Composable
fun MealCardPreview() {
    // Preview of a recommended card with a long unit, to check wrapping next to the trailing icon.
    MealCard(mealName = "Streamed oysters",
        calAmount = 18.0,
        qty = "32",
        unit = "with shell, raw (yield after cooking, shell remove)",
        isRecommendedMeals = true) {}
}

@Composable
private fun MealCard(
    mealName: String, calAmount: Double, qty: String, unit: String, isRecommendedMeals: Boolean = false,
    isExpired: Boolean = false, onPress: () -> Unit
) {
    Card(modifier = Modifier
        .fillMaxWidth()
        .background(Color.White)
        .clickable { onPress() }, shape = RoundedCornerShape(8.dp), elevation = 3.dp) {
        Row(modifier = Modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                ElvarixStandardText(mealName,
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold)
                // Calories are rounded to a whole number before formatting, so 18.4 shows as 18
                // and 18.5 as 19. roundToInt throws on NaN, so calAmount must be a real number.
                // The quantity's dot becomes a comma: qty "1.5" with unit "cup" reads "18 kcal •
                // 1,5 cup".
                ElvarixStandardText(text = "${calAmount.roundToInt().thousandFormatter()} kcal \u2022 ${
                    qty.replace(
                        ".", ","
                    )
                } $unit", fontSize = 12.sp, fontWeight = FontWeight.Normal, fontColor = colorResource(id = com.galralin.patient.R.color.sys_grey_5))
            }
            // Recommended meals always show the plus icon. Logged meals show the chevron only
            // while the plan is active, and show no icon once it has expired.
            if (isRecommendedMeals) Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_plus_circle),
                contentDescription = null,
                modifier = Modifier.size(24.dp))
            else if (!isExpired) {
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

@Composable
private fun EmptyStateMeal() {
    Column(modifier = Modifier
        .fillMaxWidth()
        .padding(vertical = 24.dp), horizontalAlignment = Alignment.CenterHorizontally) {
        ElvarixStandardText(text = stringResource(id = R.string.health_plan_food_log_no_food),
            fontSize = 12.sp,
            fontColor = colorResource(id = com.galralin.patient.R.color.sys_grey_5),
            textAlign = TextAlign.Center)
    }
}

@Composable
private fun EmptyStateRecommendedMeal(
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
            // The chat button's enabled state comes from an extension that accepts a null coach. A
            // missing coach is therefore handled there rather than here.
            ElvarixRoundedButtonWithColor({
                ElvarixStandardText(text = stringResource(id = R.string.livechat_empty_button),
                    fontColor = colorResource(id = R.color.white))
            }, { onClickChat() }, Modifier.fillMaxWidth(), healthCoach.isEnabledChatAnytime())
        }
    }
}
