/*
 * Turns the active health plan result into the log-meal screen state for one meal type, chosen by
 * typeCode. On success it builds the logged meals, each paired with an empty serving-option list,
 * and the recommended meals. It then drops the recommendations matched by
 * RecommendedFoodInFoodsFilter. Next it collects SearchByIdsHealthPlanMealUseCase for the
 * remaining ids through GetHealthPlanActiveCollector, and only then publishes totals and lists.
 * The afterAdd, afterUpdate and afterDelete flags decide which dialog and banner follow a reload;
 * when all three are false, only the state changes.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.foodlog.logmeal

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.base.DataEntity
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanActiveEntity
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanLoggedMealsFoodItem
import com.elvarix.mobileandroid.domain.healthplanv2.entity.HealthPlanRecommendedMealsFoodItem
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase.SearchByIdsHealthPlanMealUseCase
import com.elvarix.mobileandroid.utils.replaceIfNull

import kotlinx.coroutines.flow.FlowCollector

/**
 * One instance handles one load. If no meal type in the plan has a mealTypesId equal to typeCode,
 * both meal lists end up empty and every meal-type value goes through replaceIfNull.
 */
internal class HealthPlanActiveCollector(
    private val viewModel: LogMealViewModel,
    private val afterAdd: Boolean,
    private val afterUpdate: Boolean,
    private val afterDelete: Boolean,
    private val typeCode: String
) : FlowCollector<UseCaseResult<DataEntity<HealthPlanActiveEntity>>> {
    override suspend fun emit(value: UseCaseResult<DataEntity<HealthPlanActiveEntity>>) {
        when (value) {
            is UseCaseResult.Error -> {
                // An error only hides the update-loading and content-loading indicators. Meal
                // lists and other state stay as they were.
                viewModel.changeUpdateLoadingVisibility(false)
                viewModel.updateState {
                    it.copy(
                        contentLoading = false
                    )
                }
            }

            is UseCaseResult.Loading -> viewModel.updateState {
                // Loading only raises contentLoading; the success path lowers it again in the same
                // copy that fills the lists.
                it.copy(
                    contentLoading = true
                )
            }

            is UseCaseResult.Success, UseCaseResult.Complete -> {
                // tempDayNo is set before the nested search and becomes 0 when the result carries
                // no data or no dayNo.
                viewModel.tempDayNo = value.getData()?.data?.dayNo ?: 0
                val dailyConsume = value.getData()?.data?.dailyCalories
                // find takes the first meal type whose mealTypesId equals typeCode; no match
                // leaves loggedMealsEntity null and the later fallbacks apply.
                val loggedMealsEntity = value.getData()?.data?.mealTypes?.find { it.mealTypesId == typeCode }
                val mealTypeName = loggedMealsEntity?.mealTypesName

                // First we make a list of healthPlanLoggedMealsFoodItem and dropdowns
                val healthPlanLoggedMealsFoodItem = loggedMealsEntity?.loggedMeals?.map {
                    // Quantity is turned into text here, the 0.0, the empty list and "FATSECRET"
                    // are fixed starting values, and the pair's second slot starts as an empty
                    // serving-option list.
                    Pair(
                        HealthPlanLoggedMealsFoodItem(
                            it.foodId.replaceIfNull(),
                            it.foodName.replaceIfNull(),
                            it.servingId.replaceIfNull(),
                            it.quantity.replaceIfNull().toString(),
                            0.0,
                            it.measurement.replaceIfNull(),
                            mutableListOf(),
                            "FATSECRET",
                            it.calories.replaceIfNull()
                        ),
                        mutableListOf<ServingOptionEntity>()
                    )
                }?.toMutableList() ?: mutableListOf()
                // Second we make a list of recommended meals
                val healthPlanRecommendedMealsFoodItem = loggedMealsEntity?.recommendedMeals?.map {
                    // Unlike the logged items, quantity keeps its own type here instead of being
                    // turned into a String.
                    HealthPlanRecommendedMealsFoodItem(
                        it.foodId.replaceIfNull(),
                        it.foodName.replaceIfNull(),
                        it.servingId.replaceIfNull(),
                        it.quantity.replaceIfNull(),
                        0.0,
                        it.measurement.replaceIfNull(),
                        mutableListOf(),
                        "FATSECRET",
                        it.calories.replaceIfNull()
                    )
                }?.toMutableList() ?: mutableListOf()
                // Make a copy of recommended meals before filtering
                val filteredHealthPlanRecommendedMealsFoodItem =
                    healthPlanRecommendedMealsFoodItem.toList()
                // Filter recommended meals
                healthPlanRecommendedMealsFoodItem.removeAll(
                    RecommendedFoodInFoodsFilter(
                        healthPlanLoggedMealsFoodItem
                    )
                )
                // Insert searchByIdsParams into HealthPlanMealUseCase
                val searchByIdsParams =
                    healthPlanLoggedMealsFoodItem.map { it.first.referenceId } + (
                            healthPlanRecommendedMealsFoodItem.map {
                                it.referenceId
                            }).distinct()
                // removeAll changed the recommended list in place, so only unmatched
                // recommendations are searched. The ids are the logged ids first, then the
                // recommended ids; distinct() applies only to the recommended part. collect
                // suspends until the search flow finishes, so GetHealthPlanActiveCollector sees
                // the same list instances that the state update below publishes.
                viewModel.searchByIdsHealthPlanMealUseCase.invoke(
                    SearchByIdsHealthPlanMealUseCase.SearchMealByIdsParams(
                        searchByIdsParams
                    )
                ).collect(
                    GetHealthPlanActiveCollector(
                        viewModel,
                        healthPlanLoggedMealsFoodItem,
                        healthPlanRecommendedMealsFoodItem
                    )
                )
                // The macro targets and consumed values are converted with toFloat before
                // replaceIfNull. isMealRecommended checks the unfiltered copy, and
                // isRecommendedMealAllAdded needs that copy to be non-empty while the filtered
                // list is empty. With 3 recommended and all 3 matched, both are true. With 3
                // recommended and 1 left, only isMealRecommended is true. With none recommended,
                // both are false.
                viewModel.updateState {
                    it.copy(
                        mealType = mealTypeName,
                        imageUrl = loggedMealsEntity?.logMealIcon,
                        todayTargetedCalorie = dailyConsume?.target.replaceIfNull(),
                        todayCalorieIntake = dailyConsume?.consume.replaceIfNull(),
                        targetedCalorie = loggedMealsEntity?.targetCalories?.toFloat()
                            .replaceIfNull(),
                        calorieIntake = loggedMealsEntity?.consumeCalories?.toFloat()
                            .replaceIfNull(),
                        carbsMaxValue = loggedMealsEntity?.targetCarbs?.toFloat()
                            .replaceIfNull(),
                        carbsValue = loggedMealsEntity?.consumeCarbs?.toFloat()
                            .replaceIfNull(),
                        fatMaxValue = loggedMealsEntity?.targetFats?.toFloat()
                            .replaceIfNull(),
                        fatValue = loggedMealsEntity?.consumeFats?.toFloat()
                            .replaceIfNull(),
                        proteinMaxValue = loggedMealsEntity?.targetProtein?.toFloat()
                            .replaceIfNull(),
                        proteinValue = loggedMealsEntity?.consumeProtein?.toFloat()
                            .replaceIfNull(),
                        fiberMaxValue = loggedMealsEntity?.targetFibers?.toFloat()
                            .replaceIfNull(),
                        fiberValue = loggedMealsEntity?.consumeFibers?.toFloat()
                            .replaceIfNull(),
                        contentLoading = false,
                        addedMeals = healthPlanLoggedMealsFoodItem,
                        recommendedMeals = healthPlanRecommendedMealsFoodItem,
                        isRecommendedMealAllAdded = filteredHealthPlanRecommendedMealsFoodItem.isNotEmpty() && healthPlanRecommendedMealsFoodItem.isEmpty(),
                        isMealRecommended = filteredHealthPlanRecommendedMealsFoodItem.isNotEmpty()
                    )
                }
                if (afterAdd) {
                    // Compares the whole day's consumption with the daily target, not the meal's
                    // values. Consume 1800 against target 2000 gives Normal, and consume 2100
                    // gives Exceeded; equal values count as Normal.
                    if (dailyConsume?.consume.replaceIfNull() <= dailyConsume?.target.replaceIfNull()
                    ) {
                        viewModel.changeDialogVisibility(LogMealDialogType.Normal, true)
                    } else {
                        viewModel.changeDialogVisibility(LogMealDialogType.Exceeded, true)
                    }
                }
                // Any of the three flags hides the update-loading indicator. afterDelete takes
                // priority in choosing the banner, so the delete text shows even if another flag
                // is also set.
                if (afterUpdate || afterDelete || afterAdd) {
                    viewModel.changeUpdateLoadingVisibility(false)
                    viewModel.updateFloatingBanner(
                        if (afterDelete) R.string.health_plan_food_log_floating_banner_delete_success else R.string.health_plan_food_log_floating_banner_save_success,
                        show = true,
                        error = false
                    )
                }
            }
        }
    }
}
