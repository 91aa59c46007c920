/*
 * Renders the meal search screen for one meal slot: a top bar with a search field and a strip of
 * already selected meals, a body that switches between recommendations and paged search results,
 * and a bottom button that submits the selection. SearchMealScreen reads all its state from
 * SearchMealScreenViewModel, through uiState and the searchMeal paging flow, and sends user
 * actions back to it through removeMeal, searchMeal and submitMeal. On first composition it hands
 * over the extra, starts loading recommended and logged meals, then handles navigation events with
 * NavigationEventHandler. MealItem, ErrorState and EmptyState are shared building blocks, and
 * MealItem works out the calorie line from the chosen serving option.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.search

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Checkbox
import androidx.compose.material.CheckboxDefaults
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems

import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SearchBarView
import com.elvarix.mobileandroid.ui.general.paging.PagingList
import com.elvarix.mobileandroid.ui.healthplanv2.HealthPlanLandingFragmentArgs
import com.elvarix.mobileandroid.ui.healthplanv2.meal.model.NutrientType
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.DecimalUtils
import com.elvarix.mobileandroid.utils.roundToOneDigit
import com.elvarix.mobileandroid.utils.checkIfServingUnitIsGramOrMl
import com.elvarix.mobileandroid.utils.isEnabledChatAnytime
import com.elvarix.mobileandroid.utils.thousandFormatter

import kotlinx.coroutines.flow.collectLatest
import kotlin.math.roundToInt

/**
 * Calls navigate() with args built from null, null and false instead of popBackStack, so what
 * happens to the back stack depends on how the nav graph defines healthPlanLandingFragment; both
 * the system back gesture and the toolbar arrow use this function.
 */
internal fun navigateBack(
    navController: NavController
) {
    navController.navigate(
        resId = R.id.healthPlanLandingFragment,
        args = HealthPlanLandingFragmentArgs(null, null, false).toBundle()
    )
}

/**
 * Takes its whole state from the view model and passes user actions back to it; extra supplies the
 * meal name for the title and the data stored by saveArgsData.
 */
@Composable
fun SearchMealScreen(
    navController: NavController,
    extra: SearchMealExtra,
    model: SearchMealScreenViewModel = viewModel(),
) {
    // Handed to flowWithLifecycle below, so navigation events are collected only while this
    // lifecycle is at least STARTED, and collection restarts when it returns to that state.
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    // Read through .value inside the slot lambdas, so each slot recomposes when the selection or
    // the keyword changes.
    val uiState = model.uiState.collectAsStateLifecycleAware()
    // Collected at the top level rather than inside the search branch, so the same LazyPagingItems
    // instance stays alive while the keyword crosses the 3-character threshold.
    val searchMeal = model.searchMeal.collectAsLazyPagingItems()
    
    // Keyed on Unit, so it runs once per entry into composition; saveArgsData is called before the
    // meal load, and collectLatest then suspends for the effect's lifetime, so any code placed
    // after it would never run.
    LaunchedEffect(Unit) {
        model.saveArgsData(extra)
        model.getRecommendedAndLoggedMeal()
        // collectLatest cancels a handler that is still running when a newer event arrives; each
        // event gets a new NavigationEventHandler built with the same uiState State object.
        model.navigationEvent.flowWithLifecycle(lifecycle).collectLatest { event ->
            NavigationEventHandler(extra, navController, uiState).invoke(event)
        }
    }
    // Catches the system back gesture so it goes to the same destination as the toolbar arrow and
    // skips the default pop.
    BackHandler {
        navigateBack(navController)
    }
    // The bottom bar appears only while at least one meal is selected, and its label is formatted
    // with the selection count; for example, 3 selected meals put 3 into
    // search_food_add_food_button, and pressing it calls submitMeal.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            TopBar(
                title = extra.mealName,
                selectedMealList = uiState.value.selectedMeal,
                onClickButtonBack = {
                    navigateBack(navController)
                },
                onRemoveMeal = model::removeMeal,
                onKeywordUpdated = model::searchMeal
            )
        },
        bottomBar = {
            if(uiState.value.selectedMeal.isNotEmpty())
                FullButtonBottomSheet(
                    buttonText = stringResource(
                        R.string.search_food_add_food_button,
                        uiState.value.selectedMeal.size
                    ),
                    onClick = model::submitMeal
                )
        }
    ) {
        // Recommendations are shown until the keyword has at least 3 characters
        if (uiState.value.searchKeyword.length < 3) {
            // Same padding and spacing as the paged list below, so switching between the two views
            // does not shift the layout.
            LazyColumn(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize(),
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    top = 24.dp,
                    bottom = 16.dp
                ),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                // RecommendedMealsContent returns a function that is invoked with this
                // LazyListScope as its argument, so its items are added directly to this column.
                RecommendedMealsContent(
                    uiState = uiState,
                    innerPadding = it,
                    viewModel = model
                ).invoke(this)
            }
        } else {
            // Remembered inside the else branch, so it leaves composition whenever the keyword
            // drops below 3 characters, and the scroll position starts at the top the next time a
            // search is shown.
            val state = rememberLazyListState()
            // PagingList picks between the error slot, the empty slot and per-item content; each
            // result row is a SearchMealListItem bound to the same view model.
            PagingList(
                modifier = Modifier
                    .padding(it)
                    .fillMaxSize(),
                data = searchMeal,
                lazyListState = state,
                contentPadding = PaddingValues(
                    start = 16.dp,
                    end = 16.dp,
                    top = 24.dp,
                    bottom = 16.dp
                ),
                shimmerHeight = 120.dp,
                errorContent = {
                    ErrorStateContent(
                        innerPadding = it,
                        viewModel = model
                    ).invoke()
                },
                emptyContent = {
                    SearchMealEmptyStateContent(
                        extra = extra,
                        viewModel = model
                    )
                },
                content = { item: MealEntity ->
                    SearchMealListItem(
                        meal = item,
                        viewModel = model
                    )
                }
            )
        }
    }
}

/**
 * Holds no state of its own: the title, the selection and all reactions come in as parameters from
 * SearchMealScreen.
 */
@Composable
private fun TopBar(
    title: String,
    selectedMealList: List<MealEntity>,
    onClickButtonBack: () -> Unit,
    onRemoveMeal: (MealEntity) -> Unit,
    onKeywordUpdated: (String) -> Unit,
) {
    // The shadow is applied before the background, so the white surface is drawn over the
    // elevation shadow.
    Column (
        modifier = Modifier
            .fillMaxWidth()
            .shadow(elevation = 4.dp)
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row (
            modifier = Modifier
                .fillMaxWidth()
                .height(56.dp),
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The size is set before clickable and the padding after it, so the touch target
            // covers the full 32dp while the arrow is drawn 4dp inside it.
            Icon(
                painter = painterResource(R.drawable.ic_arrow_left_rounded),
                modifier = Modifier
                    .padding(start = 12.dp)
                    .size(32.dp)
                    .clickable {
                        onClickButtonBack()
                    }
                    .padding(4.dp),
                contentDescription = "back button"
            )
            ElvarixStandardText(
                text = title,
                modifier = Modifier.padding(top = 2.dp),
                fontWeight = FontWeight.Medium
            )
        }
        Column (
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp,
                    bottom = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Clearing sends an empty keyword, which is shorter than 3 characters, so the body
            // goes back to recommendations.
            SearchBarView(
                modifier = Modifier.fillMaxWidth(),
                onTextChanged = onKeywordUpdated,
                hint = stringResource(R.string.search_food_hint),
                onClear = {
                    onKeywordUpdated("")
                }
            )
            // The strip is left out completely when nothing is selected, so the top bar keeps its
            // smaller height.
            if (selectedMealList.isNotEmpty())
                LazyRow(
                    modifier = Modifier
                        .padding(top = 12.dp)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ){
                    // Items are indexed with no key, so MealItemRow receives the whole list and
                    // the position and looks up the meal itself.
                    items(selectedMealList.size) {
                        MealItemRow(selectedMealList, it, onRemoveMeal)
                    }
                }
        }
    }
}

/**
 * Draws one selectable meal card; the border colour and the checkbox both follow meal.isSelected,
 * and tapping either of them sends the meal to onMealSelectionUpdated.
 */
@Composable
internal fun MealItem(
    modifier: Modifier = Modifier,
    meal: MealEntity,
    isRecommendedmeals: Boolean,
    onMealSelectionUpdated: (MealEntity) -> Unit,
) {
    // Uses the serving option marked as selected, and otherwise the first one; if servingOptions
    // is empty the result is null.
    val servingOption = meal.servingOptions.find { serving ->
        serving.isSelected
    } ?: meal.servingOptions.getOrNull(0)
    // With no serving option at all, nothing is composed for this meal.
    if (servingOption != null)
        Row(
            modifier = modifier
                .clip(RoundedCornerShape(8.dp))
                .background(colorResource(PatientR.color.sys_grey_1))
                .border(
                    width = 1.dp,
                    color = colorResource(
                        if (meal.isSelected) {
                            PatientR.color.accent_color
                        } else {
                            PatientR.color.sys_grey_2
                        }
                    ),
                    shape = RoundedCornerShape(8.dp)
                )
                .clickable {
                    // A tap anywhere on the card has the same effect as tapping the checkbox.
                    onMealSelectionUpdated(meal)
                }
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 8.dp,
                    bottom = 16.dp
                ),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            Column (
                modifier = Modifier
                    .weight(1f)
            ) {
                ElvarixStandardText(
                    text = meal.name,
                    size = 12.sp,
                    fontWeight = FontWeight.Medium,
                    modifier = Modifier.padding(top = 2.dp)
                )
                // Looks for the calories entry in the chosen serving's nutrients; if there is
                // none, amount stays 0.0 and the line shows 0 calories.
                val nutrient = servingOption.nutrients.find { nutrient ->
                    NutrientType.getValueOf(nutrient.nutrientType) == NutrientType.CALORIES
                }
                var amount: Double = nutrient?.amount ?: 0.0
                // selectedServingQuantity is a String; it is turned into a Double so it can
                // multiply the calorie amount.
                val quantity = servingOption.selectedServingQuantity.toDouble()
                // Calories scale with the quantity for recommended meals and gram/ml servings only
                val serving = if (isRecommendedmeals) {
                    // For recommended meals, calories are always multiplied by the quantity; for
                    // example, quantity "1.5" with 200 calories gives 300, shown with the quantity
                    // formatted by removeDoubleTrailing.
                    amount = quantity * amount
                    with(DecimalUtils) { quantity.removeDoubleTrailing() }
                } else {
                    // For searched meals, only gram or ml servings scale the calories; other units
                    // keep the amount as stored, so quantity "2" of a cup at 180 calories still
                    // shows 180 with the raw text "2".
                    if (checkIfServingUnitIsGramOrMl(servingOption.servingUnit)) {
                        amount *= quantity
                        quantity.roundToOneDigit().toString()
                    }
                    else servingOption.selectedServingQuantity

                }
                // The amount is rounded to the nearest whole number before formatting; for
                // example, 1234.6 becomes 1235 and is then passed to thousandFormatter.
                ElvarixStandardText(
                    text = stringResource(
                        R.string.search_food_calories_info,
                        thousandFormatter(amount.roundToInt()),
                        serving,
                        servingOption.servingUnit
                    ),
                    size = 12.sp,
                    color = colorResource(PatientR.color.sys_grey_5)
                )
            }
            // The white 20dp square sits behind the Checkbox so that the inside of an unchecked
            // box shows white rather than the grey card background.
            Box (
                contentAlignment = Alignment.Center
            ) {
                Box(
                    modifier = Modifier
                        .size(20.dp)
                        .background(Color.White, RoundedCornerShape(4.dp))
                )
                // The new checked value is ignored; the meal is passed to the same toggle callback
                // as the card, and the displayed state comes back from meal.isSelected.
                Checkbox(
                    checked = meal.isSelected,
                    onCheckedChange = {
                        onMealSelectionUpdated(meal)
                    },
                    colors = CheckboxDefaults.colors(
                        checkedColor = colorResource(PatientR.color.accent_color),
                        uncheckedColor = colorResource(PatientR.color.sys_grey_2),
                    )
                )
            }
        }
}

/**
 * Full-size error view whose only action is the retry callback given by the caller.
 */
@Composable
internal fun ErrorState(
    modifier: Modifier = Modifier,
    onRetryClicked: () -> Unit
) {
    // The offset moves the drawn content down by 56dp without changing its measured size, so the
    // lower part can extend past the bottom of the container.
    Column (
        modifier = modifier
            .fillMaxSize()
            .offset(y = 56.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.size(200.dp),
            painter = painterResource(R.drawable.illustration_no_data),
            contentDescription = "no data illustration",
        )
        ElvarixBodyContentTextRegular(
            modifier = Modifier.padding(
                top = 16.dp
            ),
            text = stringResource(R.string.payment_option_error),
            size = 14.sp,
            color = colorResource(PatientR.color.sys_grey_4),
            textAlign = TextAlign.Center
        )
        // onRetryClicked is passed straight to the button, so this composable keeps no retry state
        // of its own.
        Button(
            onClick = onRetryClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                ),
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(PatientR.color.primary_black)
            ),
            content = {
                ElvarixButtonText(
                    text = stringResource(R.string.try_again),
                    color = colorResource(PatientR.color.primary_white),
                )
            }
        )
    }
}

/**
 * Shown when a search returns no meals; it offers a chat button whose enabled state depends on
 * healthCoach.
 */
@Composable
internal fun EmptyState(
    healthCoach: HealthCoach?,
    onChatClicked: () -> Unit
) {
    // The same centred, 56dp-offset layout as ErrorState, so the two views line up when one
    // replaces the other.
    Column (
        modifier = Modifier
            .fillMaxSize()
            .offset(y = 56.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            modifier = Modifier.size(200.dp),
            painter = painterResource(R.drawable.bg_not_found),
            contentDescription = "no found illustration",
        )
        ElvarixBodyContentTextRegular(
            modifier = Modifier.padding(
                top = 16.dp
            ),
            text = stringResource(R.string.search_food_not_found_info),
            size = 14.sp,
            color = colorResource(PatientR.color.sys_grey_4),
            textAlign = TextAlign.Center
        )
        // The coach is passed to isEnabledChatAnytime even when it is null; when that returns
        // false, the button is shown disabled and onChatClicked cannot fire.
        val isCoachAvailable = isEnabledChatAnytime(healthCoach)
        Button(
            onClick = onChatClicked,
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp,
                ),
            enabled = isCoachAvailable,
            shape = RoundedCornerShape(25.dp),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = colorResource(PatientR.color.primary_black)
            ),
            content = {
                ElvarixButtonText(
                    text = stringResource(R.string.search_food_chat_dietitian_button),
                    color = colorResource(PatientR.color.primary_white),
                )
            }
        )
    }
}
