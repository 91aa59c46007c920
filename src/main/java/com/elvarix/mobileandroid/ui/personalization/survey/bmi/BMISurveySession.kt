/*
 * Holds the text typed for height, weight and ideal weight as state flows and turns it into metric
 * numbers. Each update method swaps dots for commas and stores the text only if it is empty or a
 * number with at most two decimals. Otherwise the flow keeps its old value. The getters read the
 * unit flows to pick which texts to parse, converting feet and inches to cm and pounds to kg.
 */
package com.elvarix.mobileandroid.ui.personalization.survey.bmi

import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyHeightUnit.Companion.UNIT_CM
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyHeightUnit.Companion.UNIT_FT_IN
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyWeightUnit.Companion.UNIT_KG
import com.elvarix.mobileandroid.ui.personalization.survey.model.PersonalizationSurveyWeightUnit.Companion.UNIT_LBS
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow

class BMISurveySession() {
    val feetValueState = MutableStateFlow("")
    val inchValueState = MutableStateFlow("")
    val cmValueState = MutableStateFlow("")
    val lbsValueState = MutableStateFlow("")
    val kgValueState = MutableStateFlow("")
    val lbsIdealValueState = MutableStateFlow("")
    val kgIdealValueState = MutableStateFlow("")

    // Height unit: 1 = cm, 2 = ft/inch
    val unitHeightState = MutableStateFlow(UNIT_CM)
    // Weight units: 1 = lbs, 2 = kg
    val unitWeightState = MutableStateFlow(UNIT_KG)
    val unitWeightIdealState = MutableStateFlow(UNIT_KG)

    fun updateFeetValue(value: String) {
        convertToCommaAndValidateDoubleValue(value) { feetValueState.value = it }
    }

    fun updateInchValue(value: String) {
        convertToCommaAndValidateDoubleValue(value) { text ->
            if (text.isEmpty()) {
                inchValueState.value = text
            } else {
                // Inches are cut to a whole number and kept only below 12; e.g. "7,9" is stored as
                // "7", while "12" is dropped and the old value stays.
                val inchValueInt = text.replace(",", ".").toDouble().toInt()
                if (inchValueInt < 12) inchValueState.value = inchValueInt.toString()
            }
        }
    }

    fun updateCmValue(value: String) {
        convertToCommaAndValidateDoubleValue(value) { cmValueState.value = it }
    }

    fun updateLbsValue(value: String) {
        convertToCommaAndValidateDoubleValue(value) { lbsValueState.value = it }
    }

    fun updateKgValue(value: String) {
        convertToCommaAndValidateDoubleValue(value) { kgValueState.value = it }
    }

    fun updateIdealLbsValue(value: String) {
        convertToCommaAndValidateDoubleValue(value) { lbsIdealValueState.value = it }
    }

    fun updateIdealKgValue(value: String) {
        convertToCommaAndValidateDoubleValue(value) { kgIdealValueState.value = it }
    }

    private fun convertToCommaAndValidateDoubleValue(value: String, callback: (String) -> Unit) {
        // Stored text always uses a comma, so "1.5" is kept as "1,5"; commaToDoubleOrNull turns it
        // back when parsing.
        val inputValue = value.replace(".", ",")
        if (checkInputDoubleValid(inputValue)) callback.invoke(inputValue)
    }

    private fun checkInputDoubleValid(value: String): Boolean {
        // Empty text passes so a field can be cleared; "70,125" fails because it has three
        // decimals.
        return value.isEmpty() || (value.commaToDoubleOrNull() != null && !checkValueHasMoreTwoDecimal(
                value
            ))
    }

    private fun checkValueHasMoreTwoDecimal(value: String): Boolean {
        return try {
            // BigDecimal.valueOf takes the double's shortest form, so "1,50" becomes 1.5 with
            // scale 1 and passes.
            val bigDecimal = BigDecimal.valueOf(value.replace(",", ".").toDouble())
            return bigDecimal.scale() > 2
        } catch (e: Exception) {
            false
        }
    }

    fun getHeightValue(): Double? {
        return when (unitHeightState.value) {
            UNIT_CM -> {
                if (cmValueState.value.isBlank()) null else cmValueState.value.commaToDoubleOrNull()
            }
            UNIT_FT_IN -> {
                // A missing feet or inch value counts as zero, so "5" feet alone gives 152.4 cm; a
                // total of 0, as when both are empty, returns null.
                convertFtInchToCm(
                    feetValueState.value.commaToDoubleOrNull(),
                    inchValueState.value.commaToDoubleOrNull()
                ).takeIf { height -> height != 0.0 }
            }
            else -> null
        }
    }

    fun getWeightValue(): Double? {
        return when (unitWeightState.value) {
            UNIT_KG -> {
                kgValueState.value.commaToDoubleOrNull()
            }
            UNIT_LBS -> {
                // Pounds become kg, e.g. 10 lbs gives 4.5359237; a zero result becomes null, while
                // kg text "0" returns 0.0.
                lbsValueState.value.commaToDoubleOrNull()?.convertLbsToKgValue()
            }
            else -> null
        }
    }

    fun getIdealWeightValue(): Double? {
        return when (unitWeightIdealState.value) {
            UNIT_KG -> {
                kgIdealValueState.value.commaToDoubleOrNull()
            }
            UNIT_LBS -> {
                lbsIdealValueState.value.commaToDoubleOrNull()?.convertLbsToKgValue()
            }
            else -> null
        }
    }

    private fun Double.convertLbsToKgValue(): Double? {
        return convertLBSToKg(this).takeIf { kg -> kg != 0.0 }
    }
}
