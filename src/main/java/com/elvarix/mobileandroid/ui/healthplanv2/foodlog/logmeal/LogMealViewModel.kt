/*
 * Holds the state of a meal-logging screen in three flows: the main UI state, a bottom-sheet state
 * that holds one meal being edited (tempMeal), and a floating banner. To add, edit or delete a
 * food, the code rebuilds the full list of foods already in addedMeals, scales each nutrient by
 * its serving quantity, and sends that whole list through the update use case. Each use case's
 * emissions go to a collector object that is given this view model. Edits are staged in tempMeal
 * through the updateTempMeal functions, and savePatientLoggedMeals reads tempMeal, so the bottom
 * sheet must be filled first by updateTempMealContentInBottomSheet.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthCoach
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsFoodItem
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsNutrientItem
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanMySubsRequestEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanRecommendedMealsFoodItem
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase.SearchByIdsHealthPlanMealUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanActiveUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanActiveUseCaseParams
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.GetHealthPlanSubscriptionUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanLoggedMealsUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanLoggedMealsUseCase.UpdateHealthPlanLoggedMealsUseCaseParam
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanLoggedMealsUseCase.UpdateHealthPlanLoggedMealsUseCaseParamFoodItem
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.UpdateHealthPlanLoggedMealsUseCase.UpdateHealthPlanLoggedMealsUseCaseParamNutrientItem
import com.elvarix.mobileandroid.utils.roundToOneDigit
import dagger.hilt.android.lifecycle.HiltViewModel
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import javax.inject.Inject

/**
 * Several members are internal rather than private, so code in the same module can read and write
 * this view model's state, such as the collectors that are passed this@LogMealViewModel.
 */
@HiltViewModel
class LogMealViewModel @Inject constructor(
    private val updatePatientLoggedMealsUseCase: UpdateHealthPlanLoggedMealsUseCase,
    internal val searchByIdsHealthPlanMealUseCase: SearchByIdsHealthPlanMealUseCase,
    private val getHealthPlanActiveUseCase: GetHealthPlanActiveUseCase,
    private val getHealthPlanSubscriptionUseCase: GetHealthPlanSubscriptionUseCase
    ): ViewModel() {
    /**
     * contentLoading starts as true, so the screen counts as loading until something clears it.
     * Each entry in addedMeals pairs a logged food with its serving options, and only the food
     * part is used when the request lists are built.
     */
    data class LogMealUIState(
        val mealType: String? = null,
        val imageUrl : String? = null,
        val todayTargetedCalorie: Double = 0.0,
        val todayCalorieIntake: Double = 0.0,
        val targetedCalorie: Float = 0F,
        val calorieIntake: Float = 0F,
        val carbsValue: Float = 0F,
        val carbsMaxValue: Float = 0F,
        val fatValue: Float = 0F,
        val fatMaxValue: Float = 0F,
        val proteinValue: Float = 0F,
        val proteinMaxValue: Float = 0F,
        val fiberValue: Float = 0F,
        val fiberMaxValue: Float = 0F,
        val servingSize: String? = "",
        val parameters: List<ServingOptionEntity> = emptyList(),
        val showDialogNormal: Boolean = false,
        val showDialogExceeded: Boolean = false,
        val updateLoading: Boolean = false,
        val contentLoading: Boolean = true,
        val addedMeals: List<Pair<HealthPlanLoggedMealsFoodItem, List<ServingOptionEntity>>> = emptyList(),
        val recommendedMeals: List<HealthPlanRecommendedMealsFoodItem> = emptyList(),
        val isRecommendedMealAllAdded: Boolean = false,
        val isMealRecommended: Boolean = false
    )
    /**
     * Writes go through update, so concurrent changes to different fields don't overwrite each
     * other.
     */
    internal val _uiState = MutableStateFlow(LogMealUIState())
    val uiState =  _uiState.asStateFlow()

    /**
     * While tempMeal is null, savePatientLoggedMeals returns without sending anything, and the
     * updateTempMeal functions have no effect.
     */
    private val _logMealBottomSheetUIState = MutableStateFlow(LogMealBottomSheetUIState())
    val logMealBottomSheetUIState = _logMealBottomSheetUIState.asStateFlow()

    data class LogMealBottomSheetUIState(
        val sheetType: LogMealBottomSheetType = LogMealBottomSheetType.EditMeal,
        val tempMeal: HealthPlanLoggedMealsFoodItem? = null,
        val tempServingOptions: List<ServingOptionEntity> = emptyList()
    )

    /**
     * The banner starts hidden and already holds the add-error string.
     */
    private val _floatingBannerState = MutableStateFlow(BannerState(R.string.health_plan_food_log_floating_banner_add_error, false, false))
    val floatingBannerState: StateFlow<BannerState> = _floatingBannerState


    internal var _healthCoach = HealthCoach()
    val healthCoach: HealthCoach
        get() = _healthCoach
    var tempDayNo = 0

    /**
     * The two dialog flags are set independently, so nothing here stops both from being true at
     * once.
     */
    fun changeDialogVisibility(dialogType: LogMealDialogType, visible: Boolean) = viewModelScope.launch {
        _uiState.update {
            when (dialogType) {
                LogMealDialogType.Normal -> it.copy(showDialogNormal = visible)
                LogMealDialogType.Exceeded -> it.copy(showDialogExceeded = visible)
            }
        }
    }
    internal fun changeUpdateLoadingVisibility(visible: Boolean) =
        _uiState.update { it.copy(updateLoading = visible) }

    /**
     * MutableStateFlow.update may run the function again if another write happens at the same
     * time, so the function passed in should have no side effects.
     */
    internal fun updateState(function: (LogMealUIState) -> LogMealUIState) = _uiState.update(function)

    internal fun setHealthCoach(healthCoach: HealthCoach) {
        _healthCoach = healthCoach
    }


    data class BannerState(
        val stringId: Int,
        val show: Boolean,
        val error: Boolean
    )

    /**
     * Because of the defaults, calling this with no arguments hides the banner and resets it to
     * the add-error string and non-error style.
     */
    fun updateFloatingBanner(stringId: Int = R.string.health_plan_food_log_floating_banner_add_error, show: Boolean = false, error: Boolean = false) {
        _floatingBannerState.update {
            it.copy(stringId = stringId, show = show, error = error)
        }
    }

    /**
     * This writes the serving size and options into the main UI state, not into the bottom-sheet
     * state.
     */
    fun changeBottomSheetParameterContentToServingSize(
        servingSize: String?,
        servingOptions: List<ServingOptionEntity>
    ) = viewModelScope.launch {
        _uiState.update {
            it.copy(
                servingSize = servingSize, parameters = servingOptions
            )
        }
    }



    /**
     * The three after flags all default to false and are passed unchanged to the collector with
     * typeCode, so the caller can mark which kind of write caused this reload.
     */
    fun getHealthPlanActive(
        subscriptionId: String,
        date: String,
        typeCode: String,
        afterAdd: Boolean = false,
        afterUpdate: Boolean = false,
        afterDelete: Boolean = false
    ) = viewModelScope.launch {
        getHealthPlanActiveUseCase(
            GetHealthPlanActiveUseCaseParams(
                subscriptionId = subscriptionId,
                date = date
            )
        ).collect(
            HealthPlanActiveCollector(
                this@LogMealViewModel,
                afterAdd,
                afterUpdate,
                afterDelete,
                typeCode
            )
        )
    }


    /**
     * Sends the existing foods plus the new one in a single request. Calories are rounded to a
     * whole number and other nutrients to one decimal. For example, 95 calories per unit at
     * quantity 1.5 gives 142.5, and roundToInt rounds that to 143.
     */
    fun addRecommendedFood(module: String, subscriptionId: String, date: String, dayNo: Int, typeCode: String, food: HealthPlanRecommendedMealsFoodItem) = viewModelScope.launch {
        val mealParam = _uiState.value.addedMeals.map { meal ->
            UpdateHealthPlanLoggedMealsUseCaseParamFoodItem(
                referenceId = meal.first.referenceId,
                name = meal.first.name,
                servingId = meal.first.servingId,
                servingQuantity = meal.first.servingQuantity.toDouble(),
                servingUnit = meal.first.servingUnit,
                nutrients = meal.first.nutrients.map {
                    UpdateHealthPlanLoggedMealsUseCaseParamNutrientItem(
                        nutrientType = it.nutrientType,
                        amount = if (it.nutrientType == "CALORIES")
                            (it.amount * meal.first.servingQuantity.toDouble()).roundToInt()
                                .toDouble()
                        else (it.amount * meal.first.servingQuantity.toDouble()).roundToOneDigit()
                    )
                },
                dataSource = meal.first.dataSource
            )
        }.toMutableList()

        // The recommended food's quantity is already numeric and is used directly. No check for an
        // existing entry with the same referenceId is made, so a food added twice appears twice in
        // the request.
        mealParam.add(
            UpdateHealthPlanLoggedMealsUseCaseParamFoodItem(
                referenceId = food.referenceId,
                name = food.name,
                servingId = food.servingId,
                servingQuantity = food.servingQuantity,
                servingUnit = food.servingUnit,
                nutrients = food.nutrients.map {
                    UpdateHealthPlanLoggedMealsUseCaseParamNutrientItem(
                        nutrientType = it.nutrientType,
                        amount = if (it.nutrientType == "CALORIES") (it.amount * food.servingQuantity).roundToInt()
                            .toDouble() else (it.amount * food.servingQuantity).roundToOneDigit()
                    )
                },
                dataSource = food.dataSource
            )
        )
        // The collector receives subscriptionId, date and typeCode as well as this view model.
        updatePatientLoggedMealsUseCase(UpdateHealthPlanLoggedMealsUseCaseParam(
            module = module,
            referenceCode = subscriptionId,
            dayNo = dayNo,
            typeCode = typeCode,
            foods = mealParam
        )).collect(AddRecommendedFoodCollector(this@LogMealViewModel, subscriptionId, date, typeCode))
    }


    /**
     * Edits or deletes the food staged in tempMeal by rebuilding the full list and sending it.
     * onComplete and isDelete are passed on to the collector rather than called here.
     */
    fun savePatientLoggedMeals(
        module: String,
        subscriptionId: String,
        date: String,
        dayNo: Int,
        typeCode: String,
        isDelete: Boolean = false,
        onComplete: (isDelete: Boolean) -> Unit
    ) = viewModelScope.launch {
        val tempMeal = logMealBottomSheetUIState.value.tempMeal ?: return@launch
        // Input that isn't a number, such as "abc", cancels an edit. A delete goes ahead with
        // quantity 0.0 because the entry is removed anyway.
        val quantity = tempMeal.servingQuantity.toDoubleOrNull() ?: if (isDelete) 0.0 else return@launch
        val mealParam = _uiState.value.addedMeals.map { meal ->
            UpdateHealthPlanLoggedMealsUseCaseParamFoodItem(
                referenceId = meal.first.referenceId,
                name = meal.first.name,
                servingId = meal.first.servingId,
                servingQuantity = meal.first.servingQuantity.toDouble(),
                servingUnit = meal.first.servingUnit,
                nutrients = meal.first.nutrients.map {
                    UpdateHealthPlanLoggedMealsUseCaseParamNutrientItem(
                        nutrientType = it.nutrientType,
                        amount = if (it.nutrientType == "CALORIES")
                            (it.amount * meal.first.servingQuantity.toDouble()).roundToInt()
                                .toDouble()
                        else (it.amount * meal.first.servingQuantity.toDouble()).roundToOneDigit()
                    )
                },
                dataSource = meal.first.dataSource
            )
        }.toMutableList()

        // This item is used both to find matching entries by referenceId and, for an edit, as the
        // replacement. Its dataSource is always "FATSECRET", whatever tempMeal holds.
        val removeParam = UpdateHealthPlanLoggedMealsUseCaseParamFoodItem(
            referenceId = tempMeal.referenceId,
            name = tempMeal.name,
            servingId = tempMeal.servingId,
            servingQuantity = quantity,
            servingUnit = tempMeal.servingUnit,
            nutrients = tempMeal.nutrients.map {
                UpdateHealthPlanLoggedMealsUseCaseParamNutrientItem(
                    nutrientType = it.nutrientType,
                    amount = if (it.nutrientType == "CALORIES")
                        (it.amount * quantity).roundToInt()
                            .toDouble()
                    else (it.amount * quantity).roundToOneDigit()
                )
            },
            dataSource = "FATSECRET"
        )

        // Every entry with the same referenceId is removed or replaced, not just the first one. If
        // none match, an edit sends the list unchanged.
        if (isDelete) mealParam.removeIf { it.referenceId == removeParam.referenceId }
        else mealParam.replaceAll { if (it.referenceId == removeParam.referenceId) removeParam else it}

        // Like addRecommendedFood, this sends the whole list of foods for the typeCode and dayNo,
        // not just the changed item.
        updatePatientLoggedMealsUseCase(UpdateHealthPlanLoggedMealsUseCaseParam(
            module = module,
            referenceCode = subscriptionId,
            dayNo = dayNo,
            typeCode = typeCode,
            foods = mealParam
        )).collect(SavePatientLoggedMealsCollector(this@LogMealViewModel, isDelete, onComplete, subscriptionId, date, typeCode))
    }

    /**
     * Stores the raw typed text without checking it. It is only parsed when the meal is saved.
     */
    fun updateTempMealQuantity(input: String) = _logMealBottomSheetUIState.update {
        it.copy(tempMeal = it.tempMeal?.copy(servingQuantity = input))
    }
    /**
     * A null option is ignored. Serving id, unit and per-unit nutrients are swapped, but
     * servingQuantity is kept, so at save time the new nutrient amounts are multiplied by the
     * quantity already entered.
     */
    fun updateTempMealServingSize(servingOptionEntity: ServingOptionEntity?) {
        if (servingOptionEntity == null) return
        _logMealBottomSheetUIState.update {
            it.copy(
                tempMeal = it.tempMeal?.copy(
                    servingId = servingOptionEntity.servingId,
                    defaultServingQuantity = servingOptionEntity.defaultServingQuantity,
                    servingUnit = servingOptionEntity.servingUnit,
                    nutrients = servingOptionEntity.nutrients.map { nutrientEntity ->
                        HealthPlanLoggedMealsNutrientItem(
                            nutrientType = nutrientEntity.nutrientType,
                            amount = nutrientEntity.amount
                        )
                    }.toMutableList()
                )
            )
        }
    }
    /**
     * Copies the chosen food into tempMeal and trims a trailing ".0" for display, so "2.0" shows
     * as "2" while "2.5" stays as it is.
     */
    fun updateTempMealContentInBottomSheet(
        food: Pair<HealthPlanLoggedMealsFoodItem, List<ServingOptionEntity>>
    ) = viewModelScope.launch {
        _logMealBottomSheetUIState.update {
            it.copy(
                tempMeal = food.first.copy(
                    servingQuantity = food.first.servingQuantity.removeSuffix(".0")
                ), tempServingOptions = food.second
            )
        }
    }
    /**
     * errorCallBack is not called here. It goes to the collector together with this view model.
     */
    fun getMySubscription(parameters: HealthPlanMySubsRequestEntity, errorCallBack: () -> Unit) {
        viewModelScope.launch {
            getHealthPlanSubscriptionUseCase(parameters).collect(MySubscriptionCollector(errorCallBack, this@LogMealViewModel))
        }
    }
}
