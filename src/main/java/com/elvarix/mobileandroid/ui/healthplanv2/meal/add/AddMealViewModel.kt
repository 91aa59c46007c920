/*
 * Holds the state for choosing foods, setting each one's serving and quantity, and logging them
 * together as one meal. saveArgsData loads the navigation arguments into uiState. The serving and
 * quantity methods then rewrite the selectedMeal list inside that state, rescaling every
 * nutrient's display text from its per-unit amount. logSelectedMeal reads the finished state,
 * builds the request body and collects the use case's result flow. It turns each result into a
 * loading dialog, an error snackbar or a one-shot navigation event.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import dagger.hilt.android.lifecycle.HiltViewModel
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.LogFoodEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.LogHealthPlanMealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.base.NutrientEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase.LogMealUseCase
import com.elvarix.mobileandroid.utils.checkIfServingUnitIsGramOrMl
import com.elvarix.mobileandroid.utils.replaceIfNull
import com.elvarix.mobileandroid.utils.roundToOneDigit
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject
import kotlin.math.roundToInt

@HiltViewModel
class AddMealViewModel @Inject constructor(
	private val logMealUseCase: LogMealUseCase,
) : ViewModel() {
	private val _uiState = MutableStateFlow(SearchMealScreenUiState())
	val uiState: StateFlow<SearchMealScreenUiState> = _uiState

	/**
	 * Created with no replay or buffer, so emit suspends until current collectors take the event,
	 * and an event emitted while nothing collects is dropped.
	 */
	private val _navigationEvent = MutableSharedFlow<NavigationEvent>()
	val navigationEvent: SharedFlow<NavigationEvent> = _navigationEvent.asSharedFlow()

	/**
	 * Holds the raw reference, serving and text from the latest quantity edit, and is set before
	 * parsing, so it changes even when the text is not a number.
	 */
	var mealData = MutableStateFlow(MealData())

	/**
	 * The list and id values set here are what every later method reads, so this runs before them.
	 */
	fun saveArgsData(extra: AddMealExtra) {
		_uiState.update {
			it.copy(
				subscriptionId = extra.subscriptionId,
				dayNo = extra.dayNo,
				mealTypeCode = extra.mealTypeCode,
				selectedMeal = extra.selectedMeals,
				loggedMeals = extra.loggedMeals,
			)
		}
	}

	fun logSelectedMeal() {
		val dayNo = uiState.value.dayNo
		val subscriptionId = uiState.value.subscriptionId
		val mealTypeCode = uiState.value.mealTypeCode
		val selectedMeal = uiState.value.selectedMeal
		// Meals already logged are forced to selected so they are sent again with the new picks;
		// the filter below can only drop unselected entries from selectedMeal.
		val loggedMeals = uiState.value.loggedMeals.map {
			it.copy(
				isSelected = true,
			)
		}

		val logMealData = (selectedMeal + loggedMeals)
			.filter { it.isSelected }
			.map { meal ->
				val selectedServingLog = meal.servingOptions.find { it.isSelected }

				LogFoodEntity(
					referenceId = meal.referenceId,
					name = meal.name,
					servingId = selectedServingLog?.servingId ?: "",
					servingUnit = selectedServingLog?.servingUnit ?: "",
					servingQuantity = selectedServingLog?.selectedServingQuantity.replaceIfNull("0")
						.toDouble(),
					nutrients = selectedServingLog?.nutrients.orEmpty().map { logNutrients ->
						val amount =
							if (logNutrients.nutrientType == "CALORIES") {
								logNutrients.amountDisplay.replace(".", "").toDouble()
									.roundToOneDigit()
							} else {
								logNutrients.amountDisplay.toDouble().roundToOneDigit()
							}
						NutrientEntity(logNutrients.nutrientType, amount, logNutrients.amountDisplay)
					},
					dataSource = "FATSECRET",
				)
			}

		val postBody = LogHealthPlanMealEntity(
			typeCode = mealTypeCode,
			foods = logMealData,
		)

		val params = LogMealUseCase.LogMealParams(dayNo, subscriptionId, postBody)

		// Collection runs in viewModelScope, so it stops when this ViewModel is cleared.
		viewModelScope.launch {
			logMealUseCase.invoke(params).collect { result ->
				when (result) {
					is UseCaseResult.Loading -> {
						_uiState.update {
							it.copy(
								isShowLoadingDialog = true,
							)
						}
					}

					is UseCaseResult.Success -> {
						// The loading flag is left on in this branch; only the navigation event is
						// emitted.
						if (result.data.isSuccess) {
							_navigationEvent.emit(
								NavigationEvent.LOG_MEAL,
							)
						} else {
							_uiState.update {
								it.copy(
									isShowLoadingDialog = false,
									isShowErrorSnackbar = true,
								)
							}
						}
					}

					is UseCaseResult.Error -> {
						_uiState.update {
							it.copy(
								isShowLoadingDialog = false,
								isShowErrorSnackbar = true,
							)
						}
					}
					// Complete changes nothing, so only the two failure branches turn the loading
					// dialog off.
					UseCaseResult.Complete -> {}
				}
			}
		}
	}

	fun setSelectedMealIndex(selectedMealIndex: Int) {
		_uiState.update {
			// An index outside the list gives null, so the pending serving id becomes "" while the
			// index is still stored.
			val selectedMeal = it.selectedMeal.getOrNull(selectedMealIndex)
			val selectedServingId = selectedMeal?.servingOptions?.find { it.isSelected }?.servingId

			it.copy(
				selectedServingId = selectedServingId ?: "",
				selectedMealIndex = selectedMealIndex,
			)
		}
	}

	/**
	 * Only records the pending choice; selectedMeal is untouched until saveSelectedMealServing
	 * applies it.
	 */
	fun updateSelectedServing(servingId: String) {
		_uiState.update {
			it.copy(
				selectedServingId = servingId,
			)
		}
	}

	/**
	 * Applies the pending selectedServingId to the meal with this reference id and resets that
	 * serving's quantity to 100 for gram or ml units and 1 for other units. If no serving id
	 * matches, every serving of that meal ends up unselected.
	 */
	fun saveSelectedMealServing(referenceId: String) {
		_uiState.update {
			val mealDetail = it.selectedMeal.map { meal ->
				if (meal.referenceId == referenceId) {
					meal.copy(
						servingOptions = meal.servingOptions.map { serving ->
							if (serving.servingId == it.selectedServingId) {
								// Update new selected serving to true
								serving.copy(
									isSelected = true,
									selectedServingQuantity = if (checkIfServingUnitIsGramOrMl(
											serving.servingUnit,
										)
									) {
										"100"
									} else {
										"1"
									},
									nutrients = serving.nutrients.map { nutrients ->
										nutrients.copy(
											amountDisplay = if (nutrients.nutrientType == "CALORIES") {
												// Calories are rescaled to a whole number: an amount
												// of 2.5 with a gram unit gives 250.0, shown as
												// "250".
												calculateMicronutrients(
													nutrients.amount,
													if (checkIfServingUnitIsGramOrMl(serving.servingUnit)) {
														100.0
													} else {
														1.0
													},
												)
											} else {
												(
													nutrients.amount *
														if (checkIfServingUnitIsGramOrMl(servingUnit = serving.servingUnit)) {
															100.0
														} else {
															1.0
														}
													).roundToOneDigit()
													.toString()
											},
										)
									},
								)
							} else {
								// Servings whose id does not match are deselected, so only a
								// matching serving stays selected.
								serving.copy(isSelected = false)
							}
						},
					)
				} else {
					meal
				}
			}

			it.copy(
				selectedMeal = mealDetail,
			)
		}
	}

	/**
	 * Commas become dots, so "1,5" is read as 1.5. The field keeps the typed text, but nutrients
	 * are scaled by a checked value: "0" scales by 0.1, "12000" scales by 9999, and empty text
	 * shows "" and scales by 0.1.
	 */
	fun updateServingQuantity(
		referenceId: String,
		servingId: String,
		input: String,
	) {
		mealData.value = MealData(referenceId, servingId, input)
		try {
			if (input.isNotEmpty()) {
				val parsedInput = input.replace(",", ".")
				val parsedInputToDouble = parsedInput.toDouble()

				// A zero quantity falls back to 0.1 servings
				val validatedInput = if (
					(
						input.isBlank() ||
							parsedInputToDouble == 0.0
						)
				) {
					0.1.toString()
				} else {
					parsedInputToDouble.toString()
				}

				updateQuantity(
					referenceId = referenceId,
					servingId = servingId,
					input = parsedInput,
					validatedInput = if (parsedInputToDouble >= 10000.0) {
						"9999"
					} else {
						validatedInput
					},
				)
			} else {
				updateQuantity(
					referenceId = referenceId,
					servingId = servingId,
					input = "",
					validatedInput = "0.1",
				)
			}
		} catch (e: Exception) {
		}
	}

	/**
	 * validatedInput must parse as a double. Unlike saveSelectedMealServing, this leaves
	 * isSelected unchanged. For example, an amount of 0.2 with "2.5" gives 0.5.
	 */
	fun updateQuantity(referenceId: String, servingId: String, input: String, validatedInput: String) {
		_uiState.update { state ->
			val updatedQuantity = state.selectedMeal.map { meal ->
				if (meal.referenceId == referenceId) {
					meal.copy(
						servingOptions = meal.servingOptions.map { servingOptions ->
							if (servingOptions.servingId == servingId) {
								servingOptions.copy(
									selectedServingQuantity = input,
									nutrients = servingOptions.nutrients.map { nutrients ->
										nutrients.copy(
											amountDisplay = if (nutrients.nutrientType == "CALORIES") {
												calculateMicronutrients(nutrients.amount, validatedInput.toDouble())
											} else {
												(nutrients.amount * validatedInput.toDouble()).roundToOneDigit().toString()
											},
										)
									},
								)
							} else {
								servingOptions
							}
						},
					)
				} else {
					meal
				}
			}

			state.copy(selectedMeal = updatedQuantity)
		}
	}

	/**
	 * StateFlow skips a value equal to the current one, so the flag is cleared here for a later
	 * failure to show up as a new change.
	 */
	fun resetSnackbar() {
		_uiState.update {
			it.copy(
				isShowErrorSnackbar = false,
			)
		}
	}

	/**
	 * Used only for calories. roundToInt rounds halves upward, so 95 × 1.5 = 142.5 gives "143".
	 */
	private fun calculateMicronutrients(
		micronutrients: Double,
		numberOfServing: Double,
	): String {
		return (micronutrients * numberOfServing).roundToInt().toString()
	}
}
