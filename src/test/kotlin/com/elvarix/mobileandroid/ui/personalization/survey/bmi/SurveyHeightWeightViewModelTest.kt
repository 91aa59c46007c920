/*
 * Drives SurveyHeightWeightViewModel directly, with a fresh BMISurveySession and a survey use case
 * over a fake repository. Each test types values, switches units, then reads the state flows
 * behind each field. Every conversion is checked in both directions, so a round trip shows the
 * rounding to two decimals and the comma used as the decimal mark.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.bmi

import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataUseCase
import com.elvarix.mobileandroid.fakes.FakePersonalizationSurveyRepository
import com.elvarix.mobileandroid.fakes.MainDispatcherRule
import com.elvarix.mobileandroid.fakes.withErrorHandler
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test

/** The personalization survey: switching units converts the typed height and weights (comma decimals). */
class SurveyHeightWeightViewModelTest {

    @get:Rule
    val main = MainDispatcherRule()

    /**
     * Built on first use inside a test, which is after MainDispatcherRule has been applied to the
     * main dispatcher.
     */
    private val viewModel by lazy { SurveyHeightWeightViewModel(BMISurveySession(), GetPersonalizationSurveyDataUseCase(FakePersonalizationSurveyRepository()).withErrorHandler()) }

    /**
     * The unit codes the view model takes. The same number means a different unit for height and
     * for weight: 1 is centimetres for height but pounds for weight.
     */
    private val centimeters = 1
    private val feetAndInches = 2
    private val pounds = 1
    private val kilograms = 2

    @Test
    fun heightSwitchesBetweenCentimetersAndFeetAndInches() {
        viewModel.updateCmValue("170")
        viewModel.updateUnitHeight(feetAndInches)
        // 170 / 2.54 is 66.93 in, which is 5 ft 6.93 in and shows as 5 and 7.
        assertEquals("5" to "7", viewModel.feetValueState.value to viewModel.inchValueState.value)
        viewModel.updateUnitHeight(centimeters)
        // Back from 5 ft 7 in: 152.4 + 17.78 is 170.18, written with a comma.
        assertEquals("170,18", viewModel.cmValueState.value)

        viewModel.updateUnitHeight(feetAndInches)
        viewModel.updateFeetValue("")
        viewModel.updateInchValue("")
        viewModel.updateUnitHeight(centimeters)
        assertEquals("nothing typed shows an empty field, not 0", "", viewModel.cmValueState.value)

        // 182 cm is 5 ft 11.65 in: the inches round up to 12 and carry into a sixth foot (0 in shows as empty)
        viewModel.updateCmValue("182")
        viewModel.updateUnitHeight(feetAndInches)
        assertEquals("6" to "", viewModel.feetValueState.value to viewModel.inchValueState.value)
    }

    @Test
    fun weightAndIdealWeightSwitchBetweenKilogramsAndPounds() {
        viewModel.updateKgValue("70")
        viewModel.updateUnitWeight(pounds)
        // 70 × 2.20462 is 154.32.
        assertEquals("154,32", viewModel.lbsValueState.value)
        viewModel.updateUnitWeight(kilograms)
        assertEquals("70", viewModel.kgValueState.value)

        viewModel.updateIdealKgValue("62.5")
        viewModel.updateUnitWeightIdeal(pounds)
        // 62.5 × 2.20462 is 137.79. Switching back shows 62,5, the typed dot now a comma.
        assertEquals("137,79", viewModel.lbsIdealValueState.value)
        viewModel.updateUnitWeightIdeal(kilograms)
        assertEquals("62,5", viewModel.kgIdealValueState.value)
    }
}
