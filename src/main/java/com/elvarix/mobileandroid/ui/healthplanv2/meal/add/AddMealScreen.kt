/*
 * Shows the add-meal screen. It hands the navigation extra to AddMealViewModel, renders one
 * collapsible card per selected meal from uiState, and opens a serving-size bottom sheet for the
 * meal whose index was last stored on the view model. User input goes back through view-model
 * calls: quantity changes, focus handling, serving selection and save. The view model answers
 * through uiState flags for the loading dialog and the error snackbar, and through
 * navigationEvent, which is collected for the screen's lifetime. The list and the sheet share
 * selectedMealIndex, so that index must be set before the sheet is shown.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.flowWithLifecycle
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.dialog.ElvarixDialogLoading
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.base.NutrientEntity
import com.elvarix.mobileandroid.ui.diagnostics.cart.components.FullButtonBottomSheet
import com.elvarix.mobileandroid.ui.healthplanv2.meal.model.NutrientType
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Lists the meals picked on the search screen, each with its serving size, quantity and
 * nutrients, and logs them with the save button. The serving size is chosen in a bottom sheet.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddMealScreen(
    navController: NavController,
    extra: AddMealExtra,
    viewModel: AddMealViewModel = hiltViewModel(),
) {
    val lifecycle = LocalLifecycleOwner.current.lifecycle
    val uiState = viewModel.uiState.collectAsStateLifecycleAware()
    val mealData = viewModel.mealData.collectAsStateLifecycleAware()
    val scope = rememberCoroutineScope()
    // skipHalfExpanded makes the sheet move straight between hidden and fully expanded, so show()
    // opens it completely.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )
    val snackbarState = remember { SnackbarHostState() }
    // This is resolved during composition because stringResource is a composable and cannot be
    // called from inside the LaunchedEffect coroutine below.
    val errorMessage = stringResource(R.string.save_food_error_message)

    // Keyed on Unit, so it runs once when the screen enters composition. saveArgsData must come
    // first: the collect that follows suspends for as long as the effect lives, so nothing placed
    // after it would run. flowWithLifecycle pauses collection while the lifecycle is below
    // STARTED, and collectLatest cancels the handling of an event when a newer one arrives.
    LaunchedEffect(Unit) {
        viewModel.saveArgsData(extra)
        viewModel.navigationEvent.flowWithLifecycle(lifecycle)
            .collectLatest(NavigationEventHandler(navController))
    }
    // The effect restarts only when the flag's value changes. A true value shows the snackbar in
    // this effect's scope and then calls resetSnackbar, so a later error is shown again only if
    // the flag goes back to false in between.
    LaunchedEffect(uiState.value.isShowErrorSnackbar) {
        if (uiState.value.isShowErrorSnackbar) {
            ShowErrorSnackbar(snackbarState, errorMessage).invoke(this)
            viewModel.resetSnackbar()
        }
    }
    if (uiState.value.isShowLoadingDialog) {
        ElvarixDialogLoading()
    }

    // The sheet content reads its meal with getOrNull at selectedMealIndex, so an index outside
    // the list gives a null meal, which ServingOptionsContent and SelectButtonClick receive as is.
    // For example, index 3 in a two-meal list gives null.
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            val meal = uiState.value.selectedMeal.getOrNull(uiState.value.selectedMealIndex)
            ElvarixStandardText(
                text = stringResource(R.string.save_food_choose_serving_size),
                modifier = Modifier.padding(16.dp),
                fontWeight = FontWeight.SemiBold
            )
            LazyColumn(modifier = Modifier.fillMaxWidth()) {
                // Tapping an option reports through UpdateSelectedServing, with selectedServingId
                // marking the current choice. The button below passes the sheet's meal to
                // SaveServingSelection, which also gets the scope and the sheet state.
                ServingOptionsContent(
                    meal,
                    UpdateSelectedServing(viewModel),
                    uiState.value.selectedServingId
                ).invoke(this)
            }
            FullButtonBottomSheet(
                buttonText = stringResource(R.string.save_food_choose_button),
                onClick = SelectButtonClick(SaveServingSelection(scope, viewModel, sheetState), meal)
            )
        }
    ) {
        Scaffold(
            topBar = { AddMealTopBar(navController) },
            bottomBar = { AddMealSaveButton(uiState, viewModel) },
            snackbarHost = { SnackbarHost(snackbarState) }
        ) { padding ->
            LazyColumn(
                modifier = Modifier
                    .padding(padding)
                    .fillMaxSize(),
                contentPadding = PaddingValues(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // No item key is given, so the remembered flags below belong to the list position:
                // removing the first meal moves its neighbour into slot 0 with the first meal's
                // flags. The serving shown is the selected option, else the first option. With
                // options [A, B selected] it is B, with none selected it is A, and a meal with no
                // options renders nothing.
                itemsIndexed(uiState.value.selectedMeal) { index, meal ->
                    val servingOption = meal.servingOptions.find { it.isSelected }
                        ?: meal.servingOptions.firstOrNull() ?: return@itemsIndexed
                    // The serving section starts open and the nutrient section starts closed.
                    // isFirstTimeLoad is handed to MealServingContent, which decides how it is
                    // used.
                    val servingExpanded = remember { mutableStateOf(true) }
                    val nutrientExpanded = remember { mutableStateOf(false) }
                    val isFirstTimeLoad = remember { mutableStateOf(true) }
                    Column(modifier = Modifier.fillMaxWidth()) {
                        ElvarixStandardText(
                            text = meal.name,
                            modifier = Modifier.clickable(onClick = ServingExpandedToggle(servingExpanded)),
                            fontWeight = FontWeight.SemiBold
                        )
                        AnimatedVisibility(visible = servingExpanded.value) {
                            MealServingContent(
                                onServingSizeClicked = ServingSizeClick {
                                    // The index is stored before the sheet opens because the sheet
                                    // content picks its meal by that index.
                                    viewModel.setSelectedMealIndex(index)
                                    scope.launch { sheetState.show() }
                                },
                                servingOption = servingOption,
                                onServingQuantityChanged = viewModel::updateServingQuantity,
                                meal = meal,
                                onFocusChanged = MealQuantityHandler(viewModel, mealData),
                                isFirstTimeLoadDelegate = isFirstTimeLoad
                            )
                        }
                        ElvarixStandardText(
                            text = stringResource(R.string.save_food_view_macronutrients),
                            modifier = Modifier
                                .padding(top = 8.dp)
                                .clickable(onClick = NutrientExpandedToggle(nutrientExpanded)),
                            fontWeight = FontWeight.Medium
                        )
                        AnimatedVisibility(visible = nutrientExpanded.value) {
                            Column {
                                // Nutrients whose type maps to UNKNOWN are dropped and the rest
                                // are ordered by NutrientOrderComparator. Each row shows the
                                // type's label on the left and amountDisplay formatted into the
                                // type's unit string on the right.
                                servingOption.nutrients
                                    .filter { NutrientType.getValueOf(it.nutrientType) != NutrientType.UNKNOWN }
                                    .sortedWith(NutrientOrderComparator<NutrientEntity>())
                                    .forEach { nutrient ->
                                        val type = NutrientType.getValueOf(nutrient.nutrientType)
                                        Row(
                                            modifier = Modifier
                                                .fillMaxWidth()
                                                .padding(top = 8.dp),
                                            horizontalArrangement = Arrangement.SpaceBetween
                                        ) {
                                            ElvarixStandardText(text = stringResource(type.identifier))
                                            ElvarixStandardText(
                                                text = stringResource(type.servingUnit, nutrient.amountDisplay)
                                            )
                                        }
                                    }
                            }
                        }
                    }
                }
            }
        }
    }
}
