/*
 * Renders the meal-logging screen for one meal from a LogMealUIState held in a Compose State.
 * While content is loading it shows only a loading block. Otherwise it shows the calorie dialogs,
 * a header with a back button, an over-target warning card, a macronutrient card and a scrollable
 * list of added and recommended meals. Because uiState.value is read during composition, the
 * screen recomposes whenever the state changes. User actions are passed to helper actions that are
 * built on each click from the captured view model, nav controller, sheet state, coroutine scope
 * and extra, and then invoked at once.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBody2MobileRegular
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.general.LoadingBlock
import com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components.LogMealHeader
import com.elvarix.mobileandroid.ui.healthplanv2.foodlog.components.ElvarixCalorieAlertDialog
import com.elvarix.mobileandroid.utils.isEnabledChatAnytime
import com.elvarix.mobileandroid.utils.noRippleClickable
import com.elvarix.mobileandroid.utils.replaceIfNull
import com.elvarix.mobileandroid.utils.roundUp
import com.galralin.patient.R as PatientR

import kotlinx.coroutines.CoroutineScope

/**
 * Holds every collaborator the screen needs, so the composable call only takes padding.
 * isHealthPlanExpired both marks added meal cards as expired and hides the whole recommended
 * section. isLaunchedFromDeepLink is used only when a recommended meal is added.
 */
internal class LogMealContent(
    private val uiState: State<LogMealViewModel.LogMealUIState>,
    private val viewModel: LogMealViewModel,
    private val scrollState: ScrollState,
    private val navController: NavController,
    private val mainViewModel: MainViewModel,
    private val isHealthPlanExpired: Boolean,
    private val dataHealthCoach: HealthCoach?,
    private val extra: LogMealExtra,
    private val coroutineScope: CoroutineScope,
    private val modalSheetState: ModalBottomSheetState,
    private val isLaunchedFromDeepLink: Boolean
) {
    /**
     * Declared as an invoke operator so a caller can draw the screen with content(paddingValues)
     * after building the instance.
     */
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues
    ) {
        Box(
            modifier = Modifier
                .fillMaxSize(),
            contentAlignment = Alignment.Center
        ) {
            // While loading, nothing else is composed, including both dialogs.
            if (uiState.value.contentLoading) {
                LoadingBlock(Color.Transparent)
            } else {
                // The two dialog flags are checked separately, so both dialogs can be composed in
                // the same pass if both are true. Only this one passes isWarning = true.
                if (uiState.value.showDialogExceeded) {
                    ElvarixCalorieAlertDialog(Modifier.wrapContentSize(Alignment.Center),
                        isWarning = true,
                        onDismissRequest = HideExceededDialogAction(viewModel))
                }
                // Dismissing hands control back to the view model, which is expected to clear the
                // matching flag in the state.
                if (uiState.value.showDialogNormal) {
                    ElvarixCalorieAlertDialog(Modifier.wrapContentSize(Alignment.Center),
                        onDismissRequest = HideNormalDialogAction(viewModel))
                }
                // Start and end padding are resolved against the current layout direction, so
                // under right-to-left layout the scaffold's start inset lands on the right.
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = colorResource(id = PatientR.color.sys_grey_1))
                        .padding(
                            start = paddingValues.calculateStartPadding(
                                LocalLayoutDirection.current
                            ),
                            top = paddingValues.calculateTopPadding(),
                            end = paddingValues.calculateEndPadding(
                                LocalLayoutDirection.current
                            ),
                            bottom = paddingValues.calculateBottomPadding()
                        ),
                ) {
                    // The back button row is drawn over the header image
                    Box(contentAlignment = Alignment.TopStart) {
                        // Only the displayed numbers are passed through roundUp. The over-target
                        // check further down compares the unrounded values.
                        LogMealHeader(
                            mealType = uiState.value.mealType,
                            imageUrl = uiState.value.imageUrl,
                            targetedCalorie = uiState.value.targetedCalorie.roundUp(),
                            calorieIntake = uiState.value.calorieIntake.roundUp(),
                        )
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(16.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The circle is clipped before the white background is drawn, so the
                            // background is round rather than square.
                            Box(
                                modifier = Modifier
                                    .size(32.dp)
                                    .clip(CircleShape)
                                    .background(Color.White)
                                    .wrapContentSize(Alignment.Center)
                                    .noRippleClickable {
                                        // Going back needs both the nav controller and the main
                                        // view model.
                                        navigateBack(navController, mainViewModel)
                                    }
                            ) {
                                Icon(
                                    painter = painterResource(id = R.drawable.ic_arrow_left_rounded),
                                    contentDescription = null,
                                    modifier = Modifier.size(16.dp)
                                )
                            }
                        }
                    }
                    // The check is a strict greater-than, so equal values show no warning: intake
                    // 1800 with target 1800 shows nothing, while 1800.5 against 1800 shows the
                    // card. The card also needs a non-null meal type.
                    if (uiState.value.calorieIntake > uiState.value.targetedCalorie) {
                        uiState.value.mealType?.let {
                            Column(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .background(colorResource(id = PatientR.color.background_log_meal_header_light))
                            ) {
                                Card(
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                                    shape = RoundedCornerShape(8.dp),
                                    border = BorderStroke(
                                        1.dp,
                                        color = colorResource(id = PatientR.color.status_red)
                                    )
                                ) {
                                    // The non-null meal type from the let block is passed to the
                                    // warning content.
                                    LogMealWarningContent(it)
                                }
                            }
                        }
                    }
                    // A 4dp strip in the same light header color joins the header area to the
                    // macronutrient card beneath it.
                    Spacer(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(4.dp)
                            .background(colorResource(id = PatientR.color.background_log_meal_header_light))
                    )
                    // Only the bottom corners are rounded, so the card reads as a continuation of
                    // the header above it.
                    Card(
                        modifier = Modifier,
                        shape = RoundedCornerShape(bottomEnd = 8.dp, bottomStart = 8.dp),
                        elevation = 7.dp
                    ) {
                        // The whole State is passed rather than its value, so the macronutrient
                        // content reads the state itself.
                        LogMealMacroNutrientsContent(uiState)
                    }
                    // Only this column scrolls, so the header, warning and macro card stay fixed
                    // above it. The padding comes after verticalScroll, so it scrolls along with
                    // the content.
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .verticalScroll(scrollState)
                            .padding(16.dp)
                    ) {
                        // The full empty state with the coach chat button appears only when both
                        // lists are empty. If either list has items, the else branch runs.
                        if (uiState.value.addedMeals.isEmpty() && uiState.value.recommendedMeals.isEmpty()) {
                            Column(
                                modifier = Modifier
                                    .padding(vertical = 8.dp)
                                    .fillMaxHeight(),
                                verticalArrangement = Arrangement.Center,
                                horizontalAlignment = Alignment.CenterHorizontally
                            ) {
                                Image(
                                    painter = painterResource(id = R.drawable.bg_not_found),
                                    contentDescription = null
                                )
                                Spacer(modifier = Modifier.height(32.dp))
                                ElvarixBody2MobileRegular(
                                    text = stringResource(id = R.string.health_plan_food_log_empty_state),
                                    textAlign = TextAlign.Center
                                )
                                Spacer(modifier = Modifier.height(24.dp))
                                // Whether chat is enabled is derived from the coach data on each
                                // recomposition. When dataHealthCoach is null, the result depends
                                // on isEnabledChatAnytime.
                                val isEnabled = isEnabledChatAnytime(dataHealthCoach)
                                // logMealChatClick returns a function, and the trailing
                                // parentheses call it right away on click.
                                ElvarixRoundedButtonWithColor(
                                    {
                                        ElvarixStandardText(
                                            text = stringResource(R.string.health_plan_chat_health_coach)
                                        )
                                    },
                                    modifier = Modifier
                                        .fillMaxWidth()
                                        .padding(vertical = 8.dp),
                                    onClick = {
                                        logMealChatClick(
                                            dataHealthCoach,
                                            navController,
                                            extra
                                        )()
                                    },
                                    enabled = isEnabled
                                )
                            }
                        } else {
                            // The added-meals heading is shown even when addedMeals is empty, as
                            // long as recommended meals exist. In that case EmptyStateMeal fills
                            // the section.
                            ElvarixStandardText(
                                text = stringResource(R.string.health_plan_added_meal),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                            if (uiState.value.addedMeals.isNotEmpty()) {
                                // Each added meal is a pair, and only its first element supplies
                                // the card fields. The whole pair goes to the sheet action.
                                uiState.value.addedMeals.forEach { addedMealsItem ->
                                    val calorieAmountValue =
                                        addedMealsItem.first.nutrients.find { it.nutrientType == "CALORIES" }?.amount.replaceIfNull()
                                    // The total is serving quantity times per-serving calories:
                                    // quantity 2 and 150 per serving give 300.0.
                                    var calorieAmount =
                                        addedMealsItem.first.servingQuantity.toDouble() * calorieAmountValue
                                    Spacer(modifier = Modifier.height(16.dp))
                                    // When the per-serving value is exactly 0.0, the product is
                                    // thrown away and calorieFromRecommended is shown instead.
                                    // Example: quantity 3 with a 0.0 calorie entry shows
                                    // calorieFromRecommended, not 0.0.
                                    if (calorieAmountValue == 0.0) calorieAmount =
                                        addedMealsItem.first.calorieFromRecommended
                                    // An added meal's card opens the meal sheet through
                                    // logMealSheetClick, which also receives the expired flag, the
                                    // scope and the sheet state.
                                    MealCard(
                                        mealName = addedMealsItem.first.name,
                                        calAmount = calorieAmount,
                                        qty = addedMealsItem.first.servingQuantity,
                                        unit = addedMealsItem.first.servingUnit,
                                        isExpired = isHealthPlanExpired,
                                        onPress = {
                                            logMealSheetClick(
                                                isHealthPlanExpired,
                                                coroutineScope,
                                                viewModel,
                                                addedMealsItem,
                                                modalSheetState
                                            )()
                                        }
                                    )
                                }
                                // This spacer follows the last added-meal card only. The empty
                                // branch adds no spacer of its own.
                                Spacer(modifier = Modifier.height(16.dp))
                            } else {
                                EmptyStateMeal()
                            }
                            Spacer(modifier = Modifier.height(8.dp))
                            // When the health plan has expired, no recommended heading, list or
                            // empty state is composed.
                            if (!isHealthPlanExpired) {
                                // The first case covers meals that were never recommended while
                                // the user has added meals. It shows the heading and an empty
                                // recommended state with a chat link. When nothing is recommended
                                // and nothing is added, neither case matches here.
                                if (!uiState.value.isMealRecommended && uiState.value.addedMeals.isNotEmpty()) {
                                    ElvarixStandardText(
                                        text = stringResource(R.string.health_plan_food_log_recommended_meal_text),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                    Spacer(modifier = Modifier.height(16.dp))
                                    EmptyStateRecommendedMeal(
                                        healthCoach = dataHealthCoach
                                    ) {
                                        // This chat path goes through logMealChatClickFromSheet
                                        // rather than logMealChatClick, with the same three
                                        // arguments.
                                        logMealChatClickFromSheet(
                                            dataHealthCoach,
                                            navController,
                                            extra
                                        )()
                                    }
                                } else if (uiState.value.isMealRecommended && !uiState.value.isRecommendedMealAllAdded) {
                                    // The second case lists the recommended meals only while at
                                    // least one of them is not yet added. Once
                                    // isRecommendedMealAllAdded is true, the section disappears.
                                    ElvarixStandardText(
                                        text = stringResource(R.string.health_plan_food_log_recommended_meal_text),
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight.SemiBold
                                    )
                                    uiState.value.recommendedMeals.forEach { item ->
                                        Spacer(modifier = Modifier.height(16.dp))
                                        // The calories are worked out as for added meals. Here
                                        // servingQuantity is multiplied directly and only
                                        // converted to text for the qty label.
                                        val calorieValue =
                                            item.nutrients.find { it.nutrientType == "CALORIES" }?.amount.replaceIfNull()
                                        var calorieAmount = item.servingQuantity * calorieValue
                                        // The same 0.0 fallback applies: a recommended meal with
                                        // 0.0 calories per serving shows its
                                        // calorieFromRecommended value.
                                        if (calorieValue == 0.0) calorieAmount =
                                            item.calorieFromRecommended
                                        // Recommended cards pass isRecommendedMeals = true and no
                                        // expired flag. Pressing one adds the meal through
                                        // AddRecommendedFoodAction instead of opening the sheet.
                                        MealCard(
                                            mealName = item.name,
                                            calAmount = calorieAmount,
                                            qty = item.servingQuantity.toString(),
                                            unit = item.servingUnit,
                                            isRecommendedMeals = true,
                                            onPress = {
                                                AddRecommendedFoodAction(
                                                    viewModel,
                                                    extra,
                                                    isLaunchedFromDeepLink,
                                                    item
                                                )()
                                            }
                                        )
                                    }
                                    // This spacer follows the recommended list only, not the empty
                                    // recommended state.
                                    Spacer(modifier = Modifier.height(16.dp))
                                }
                            }
                            // The final spacer is one button's minimum height, so the last card
                            // can scroll clear of anything overlaid at the bottom of the screen.
                            Spacer(modifier = Modifier.height(ButtonDefaults.MinHeight))
                        }
                    }
                }
            }
        }
    }
}
