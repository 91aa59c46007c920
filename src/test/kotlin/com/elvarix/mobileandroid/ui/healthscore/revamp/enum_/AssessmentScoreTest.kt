/*
 * Checks AssessmentScore.mapper, which turns a risk level into a step of the result's risk bar,
 * and checks that each score's maxScore equals its highest step.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.enum_

import com.elvarix.mobileandroid.domain.healthscorev2.entity.AssessmentRisk
import org.junit.Assert.assertEquals
import org.junit.Test

/** The assessment result: the risk bar's step for each assessment and risk. */
class AssessmentScoreTest {

    /**
     * Maps the risks in the order given, so each expected list lines up with the risks passed.
     */
    private fun steps(score: AssessmentScore, vararg risks: AssessmentRisk) = risks.map { score.mapper(it) }

    @Test
    fun eachRiskFillsItsStepOfTheBar() {
        for (disease in listOf(AssessmentScore.HEART, AssessmentScore.DIABETES, AssessmentScore.HYPERTENSION, AssessmentScore.LIVER)) {
            assertEquals(listOf(0, 1, 2), steps(disease, AssessmentRisk.LOW, AssessmentRisk.AVERAGE, AssessmentRisk.ABOVE_AVERAGE))
        }
        assertEquals(
            listOf(0, 1, 2, 3),
            steps(AssessmentScore.KIDNEY, AssessmentRisk.LOW, AssessmentRisk.MODERATE, AssessmentRisk.HIGH, AssessmentRisk.VERY_HIGH),
        )
        assertEquals(listOf(0, 1, 2), steps(AssessmentScore.STRESS, AssessmentRisk.LOW, AssessmentRisk.MODERATE, AssessmentRisk.HIGH))
        for (habit in listOf(AssessmentScore.DIETARY, AssessmentScore.EXERCISE, AssessmentScore.SLEEP)) {
            // For the habit scores the steps start at 1, so LOW fills one step rather than none.
            assertEquals(listOf(1, 2, 3), steps(habit, AssessmentRisk.LOW, AssessmentRisk.HIGH, AssessmentRisk.VERY_HIGH))
        }
    }

    @Test
    fun theWorstRiskFillsTheWholeBar() {
        for (score in AssessmentScore.values()) {
            // maxOf runs the mapper over every AssessmentRisk, even those not listed for that
            // score above; the score's name labels a failure.
            assertEquals(score.name, score.maxScore, AssessmentRisk.values().maxOf { score.mapper(it) })
        }
    }
}
