/*
 * Checks mapToInputValue, which turns a domain health-score answer into the
 * SurveyInputValuePayload sent to the backend. A "FOOD_ENTRY" answer maps to the payload's
 * food-entry type. Each FoodEntryAnswer becomes a SurveyFoodEntryPayload carrying its unit and its
 * float amounts as BigDecimal values. A type the mapper does not recognise leaves the payload type
 * null.
 */
package com.elvarix.mobileandroid.data.repository.healthscore

import com.elvarix.mobileandroid.domain.fatsecret.model.FoodEntryAnswer
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreInputValueDomain
import com.elvarix.mobileandroid.swagger.models.SurveyFoodEntryPayload
import com.elvarix.mobileandroid.swagger.models.SurveyInputValuePayload
import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The health assessment: a food-intake answer as it is sent to the backend. */
class HealthScoreTransformerTest {

    /**
     * After the id and the unit come the amount 150.5, the calories 210, then 30 and 12. The
     * assertion below reads these back as carbohydrate 30 and protein 12, followed by fat 4.5 and
     * fiber 2.
     */
    private fun food(unit: String) = FoodEntryAnswer("F1", unit, 150.5f, 210f, 30f, 12f, 4.5f, 2f)

    @Test
    fun foodEntriesAreSentInGramsOrMillilitersWithTheirAmounts() {
        // The "g" entry comes first and the "ml" entry second, which the destructuring below
        // depends on.
        val answer = HealthScoreInputValueDomain(code = "FOOD", type = "FOOD_ENTRY", foodEntries = listOf(food("g"), food("ml"))).mapToInputValue()

        assertEquals(SurveyInputValuePayload.Type.fOODENTRY, answer.type)
        val (grams, milliliters) = answer.foodEntries!!
        assertEquals(SurveyFoodEntryPayload.IntakeUnit.gRAM, grams.intakeUnit)
        assertEquals(SurveyFoodEntryPayload.IntakeUnit.mILLILITER, milliliters.intakeUnit)
        // BigDecimal.equals also compares scale, so 210f must arrive as 210.0 (scale 1), not as
        // 210.
        assertEquals(
            listOf(BigDecimal("150.5"), BigDecimal("210.0"), BigDecimal("12.0"), BigDecimal("30.0"), BigDecimal("4.5"), BigDecimal("2.0")),
            with(grams) { listOf(intakeAmount, caloriesInKcal, proteinInGrams, carbohydrateInGrams, fatInGrams, fiberInGrams) },
        )
        // "SLIDER" stands for any type outside the mapped set.
        assertNull("an unknown type is sent as none", HealthScoreInputValueDomain(type = "SLIDER").mapToInputValue().type)
    }
}
