/*
 * Keeps the height, weight and ideal-weight inputs of a BMI survey step consistent with the chosen
 * units and with cached survey data. All values live in the injected bmiSession. The view model
 * exposes the session's flows read-only and forwards typed text to it. On a unit switch it
 * converts the value already stored for the other unit. Numbers are held as strings, parsed with
 * commaToDoubleOrNull and written back with commas as decimal separators.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.bmi

import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyHeightUnit.Companion.UNIT_CM
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyHeightUnit.Companion.UNIT_FT_IN
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyWeightUnit.Companion.UNIT_KG
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyWeightUnit.Companion.UNIT_LBS
import dagger.hilt.android.lifecycle.HiltViewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.survey.usecase.GetPersonalizationSurveyDataUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds no state of its own: each flow below is a read-only view over a mutable flow of
 * bmiSession, so writes made here or inside the session appear in the same flows.
 */
@HiltViewModel
class SurveyHeightWeightViewModel @Inject constructor(
    private val bmiSession: BMISurveySession,
    private val getPersonalizationSurveyDataUseCase: GetPersonalizationSurveyDataUseCase
) : ViewModel() {

    // region INITIAL STATE
    val feetValueState: StateFlow<String> = bmiSession.feetValueState
        .asStateFlow()

    val inchValueState: StateFlow<String> = bmiSession.inchValueState
        .asStateFlow()

    val cmValueState: StateFlow<String> = bmiSession.cmValueState
        .asStateFlow()

    val lbsValueState: StateFlow<String> = bmiSession.lbsValueState
        .asStateFlow()

    val kgValueState: StateFlow<String> = bmiSession.kgValueState
        .asStateFlow()

    val lbsIdealValueState: StateFlow<String> = bmiSession.lbsIdealValueState
        .asStateFlow()

    val kgIdealValueState: StateFlow<String> = bmiSession.kgIdealValueState
        .asStateFlow()

    val unitHeightState: StateFlow<Int> = bmiSession.unitHeightState
        .asStateFlow()

    val unitWeightState: StateFlow<Int> = bmiSession.unitWeightState
        .asStateFlow()

    val unitWeightIdealState: StateFlow<Int> = bmiSession.unitWeightIdealState
        .asStateFlow()
    // endregion

    // Height units: 1 = centimeters, 2 = feet/inches
    fun updateUnitHeight(unit: Int) {
        // Re-selecting the current unit returns early; without this guard the value typed in that
        // unit would be overwritten by a conversion of the other unit's older value.
        if (unit != bmiSession.unitHeightState.value) {
            // The unit is stored before converting, so observers see the new unit even when the
            // conversion below leaves the values unchanged.
            bmiSession.unitHeightState.value = unit

            when (unit) {
                UNIT_CM -> {
                    // Both parsed parts are passed even when null, so this branch always rewrites
                    // cmValueState, while the other branches skip the write when the source text
                    // does not parse.
                    val cmValue = convertFtInchToCm(
                        bmiSession.feetValueState.value.commaToDoubleOrNull(),
                        bmiSession.inchValueState.value.commaToDoubleOrNull()
                    )
                    bmiSession.cmValueState.value = getStringBMIFormat(cmValue).getBMIValueAfterCalculating()
                }

                // If the centimeter text does not parse, feet and inches keep what they held
                // before.
                UNIT_FT_IN -> bmiSession.cmValueState.value.commaToDoubleOrNull()?.let { cmValue ->
                    val (feetValue, inchValue) = convertCmToFtInch(cmValue)
                    // Feet goes through toString rather than getStringBMIFormat before the shared
                    // "0" and comma handling.
                    bmiSession.feetValueState.value = feetValue.toString().getBMIValueAfterCalculating()
                    bmiSession.inchValueState.value = getStringBMIFormat(inchValue).getBMIValueAfterCalculating()
                }

            }
        }
    }

    // Weight units: 1 = pounds, 2 = kilograms
    fun updateUnitWeight(unit: Int) {
        if (unit != bmiSession.unitWeightState.value) {
            bmiSession.unitWeightState.value = unit

            when (unit) {
                UNIT_LBS -> bmiSession.kgValueState.value.commaToDoubleOrNull()?.let { kgValue ->
                    val lbsValue = convertKgToLbs(kgValue)
                    bmiSession.lbsValueState.value = getStringBMIFormat(lbsValue).getBMIValueAfterCalculating()
                }

                UNIT_KG -> bmiSession.lbsValueState.value.commaToDoubleOrNull()?.let { lbsValue ->
                    val kgValue = convertLBSToKg(lbsValue)
                    bmiSession.kgValueState.value = getStringBMIFormat(kgValue).getBMIValueAfterCalculating()
                }
            }
        }
    }

    /**
     * Mirrors updateUnitWeight for the ideal-weight pair, touching only the ideal fields and
     * unitWeightIdealState.
     */
    fun updateUnitWeightIdeal(unit: Int) {
        if (unit != bmiSession.unitWeightIdealState.value) {
            bmiSession.unitWeightIdealState.value = unit

            when (unit) {
                UNIT_LBS -> bmiSession.kgIdealValueState.value.commaToDoubleOrNull()?.let { kgValue ->
                    val lbsValue = convertKgToLbs(kgValue)
                    bmiSession.lbsIdealValueState.value = getStringBMIFormat(lbsValue).getBMIValueAfterCalculating()
                }

                UNIT_KG -> bmiSession.lbsIdealValueState.value.commaToDoubleOrNull()?.let { lbsValue ->
                    val kgValue = convertLBSToKg(lbsValue)
                    bmiSession.kgIdealValueState.value = getStringBMIFormat(kgValue).getBMIValueAfterCalculating()
                }
            }
        }
    }

    /**
     * These setters pass raw text to bmiSession unchanged; any parsing is left to the session.
     */
    fun updateFeetValue(value: String) {
        bmiSession.updateFeetValue(value)
    }

    fun updateInchValue(value: String) {
        bmiSession.updateInchValue(value)
    }

    fun updateCmValue(value: String) {
        bmiSession.updateCmValue(value)
    }

    fun updateLbsValue(value: String) {
        bmiSession.updateLbsValue(value)
    }

    fun updateKgValue(value: String) {
        bmiSession.updateKgValue(value)
    }

    fun updateIdealLbsValue(value: String) {
        bmiSession.updateIdealLbsValue(value)
    }

    fun updateIdealKgValue(value: String) {
        bmiSession.updateIdealKgValue(value)
    }

    private fun String.getBMIValueAfterCalculating(): String {

        // Only an exact "0" becomes an empty field; "0.0" stays as "0,0", and "170.5" is shown as
        // "170,5".
        return if (this == "0") "" else this.replace(".", ",")
    }

    fun getPersonalizationDataCache() {
        // Runs in viewModelScope, so the load is cancelled if the view model is cleared before the
        // use case returns.
        viewModelScope.launch {
            val result = getPersonalizationSurveyDataUseCase(Unit)

            // Any other result leaves the session untouched; the three fields below are applied
            // independently, so a missing height does not block weight.
            if(result is UseCaseResult.Success && result.data != null) {
                val data = result.data

                // Height
                data.height?.toDouble()?. let { cmValue ->
                    bmiSession.unitHeightState.value = UNIT_CM
                    // Cached values force centimeters or kilograms and are written straight from
                    // getStringBMIFormat, without the "0"-to-empty and dot-to-comma step the unit
                    // switches apply.
                    bmiSession.cmValueState.value = getStringBMIFormat(cmValue)
                }

                // Weight
                data.weight?.toDouble()?.let { kgValue ->
                    bmiSession.unitWeightState.value = UNIT_KG
                    bmiSession.kgValueState.value = getStringBMIFormat(kgValue)
                }

                // Ideal Weight
                data.idealWeight?.toDouble()?. let { kgValue ->
                    bmiSession.unitWeightIdealState.value = UNIT_KG
                    bmiSession.kgIdealValueState.value = getStringBMIFormat(kgValue)
                }
            }
        }
    }
}
