/*
 * Checks how AddMealViewModel rescales a food's serving when the user types a quantity.
 * saveArgsData seeds the view model with one food that has two servings. updateServingQuantity
 * then takes a food id, a serving id and the raw text. shown reads back that serving's quantity
 * text and nutrient texts from uiState.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.meal.add

import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.MealEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.ServingOptionEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.entity.base.NutrientEntity
import com.elvarix.mobileandroid.domain.healthplanv2.meal.usecase.LogMealUseCase
import com.elvarix.mobileandroid.fakes.FakeHealthPlanV2Repository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.withErrorHandler
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The amount a user types for a food's serving scales the calories and nutrients shown for it. */
class AddMealViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    private fun serving(id: String, unit: String, calories: Double, protein: Double) = ServingOptionEntity(
        servingId = id, defaultServingQuantity = 1.0, servingUnit = unit, isDefaultServing = false,
        nutrients = listOf(NutrientEntity("CALORIES", calories, ""), NutrientEntity("PROTEIN", protein, "")),
        isSelected = false, selectedServingQuantity = "1"
    )

    private val rice = MealEntity("F-1", "Rice", listOf(serving("S-cup", "cup", calories = 206.0, protein = 4.2), serving("S-g", "g", calories = 1.3, protein = 0.03)), "FATSECRET")

    /**
     * Each test gets a fresh view model whose only selected meal is rice, so selectedMeal.single()
     * in shown holds.
     */
    private val addMeal = AddMealViewModel(LogMealUseCase(FakeHealthPlanV2Repository(), main.dispatcher).withErrorHandler()).apply {
        saveArgsData(AddMealExtra("SUB-1", dayNo = 3, selectedDate = null, mealTypeCode = "LUNCH", loggedMeals = emptyList(), selectedMeals = listOf(rice)))
    }

    /** What the serving shows: its quantity and its calories and protein. */
    private fun shown(servingId: String) = addMeal.uiState.value.selectedMeal.single().servingOptions.single { it.servingId == servingId }
        .let { listOf(it.selectedServingQuantity) + it.nutrients.map { nutrient -> nutrient.amountDisplay } }

    @Test
    fun aTypedQuantityScalesTheServingCaloriesToWholeNumbersAndNutrientsToOneDecimal() {
        // The comma is read as a decimal point: 206 × 2.5 = 515 calories and 4.2 × 2.5 = 10.5
        // protein.
        addMeal.updateServingQuantity("F-1", "S-cup", "2,5")
        assertEquals(listOf("2.5", "515", "10.5"), shown("S-cup"))
        // the other serving stays as it was
        assertEquals(listOf("1", "", ""), shown("S-g"))

        addMeal.updateServingQuantity("F-1", "S-g", "150")
        // 1.3 × 150 = 195 calories and 0.03 × 150 = 4.5 protein.
        assertEquals(listOf("150", "195", "4.5"), shown("S-g"))
    }

    @Test
    fun nothingOrZeroCountsAsATenthAndTenThousandOrMoreAs9999WhileTextIsIgnored() {
        addMeal.updateServingQuantity("F-1", "S-cup", "0")
        // Zero keeps its text but is scaled as 0.1: 206 × 0.1 = 20.6 rounds to 21, and 4.2 × 0.1 =
        // 0.42 rounds to 0.4.
        assertEquals(listOf("0", "21", "0.4"), shown("S-cup"))

        addMeal.updateServingQuantity("F-1", "S-cup", "")
        assertEquals(listOf("", "21", "0.4"), shown("S-cup"))

        addMeal.updateServingQuantity("F-1", "S-cup", "12000")
        // The typed 12000 is shown as typed but scaled as 9999: 206 × 9999 = 2059794 and 4.2 ×
        // 9999 = 41995.8.
        assertEquals(listOf("12000", "2059794", "41995.8"), shown("S-cup"))

        addMeal.updateServingQuantity("F-1", "S-cup", "two")
        // Text that is not a number leaves the serving exactly as it was, yet mealData still
        // records the raw input.
        assertEquals(listOf("12000", "2059794", "41995.8"), shown("S-cup"))
        assertEquals("two", addMeal.mealData.value.input)
    }
}
