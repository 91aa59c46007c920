/*
 * Holds one question's answer in mutable fields and mirrors each change into a StateFlow the UI
 * can observe and write to. Each answer field's setter pushes a wrapped copy of the new value into
 * its flow, so assigning a field is how the flows get refreshed. Free text for individual
 * multi-select options lives in a map of flows keyed by option value. The companion builds
 * instances from domain data, setting fields inside apply so the setters fire.
 * mapToHealthScoreInputValueDomain converts back, turning the numeric text into a Double and
 * dropping blank explanations.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question

import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreInputValueDomain
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyMultiSelectInputValueDomain
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyQuestionAnswer
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.FoodEntriesAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.HealthScoreAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.MultipleSelectAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.StringAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodEntryAnswerUI
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionAnswerUi
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlinx.coroutines.flow.MutableStateFlow

class HealthScoreInputValueUi(
    val code: String? = null,
    var completed: Boolean? = null,
    val type: String? = null,
) {
    /**
     * Property initializers assign backing fields directly without running setters, so the flows
     * declared below are never used before they exist.
     */
    var foodEntries: List<AssessmentSurveyFoodEntryAnswerUI>? = null
        set(value) {
            field = value
            // For a null or empty list both flows are reset: the validation flow to "" and the
            // entry flow to an empty list.
            if (value.isNullOrEmpty()) {
                flowFoodEntryValidationValue.value = StringAnswerValue("")
                flowFoodEntryValue.value =
                    FoodEntriesAnswerValue(mutableListOf())
            } else {
                // The validation flow holds only the first entry's foodId, so any non-empty list
                // gives it a non-empty value.
                flowFoodEntryValidationValue.value = StringAnswerValue(value[0].foodId)
                // toMutableList gives the flow its own list, separate from the one stored in the
                // field.
                flowFoodEntryValue.value =
                    FoodEntriesAnswerValue(value.toMutableList())
            }
        }
    var numericValue: String? = null
        set(value) {
            field = value
            // Null is shown as "", so the UI flow never holds null.
            flowInputValue.value = StringAnswerValue(value ?: "")
        }
    var selectedKeyValue: String? = null
        set(value) {
            field = value
            flowSingleSelectValue.value =
                StringAnswerValue(value ?: "")
        }
    var timeValue: String? = null
        set(value) {
            field = value
            flowTimeValue.value = StringAnswerValue(value ?: "")
        }
    var multiSelectValues: List<AssessmentSurveyQuestionAnswerUi> = mutableListOf()
        set(value) {
            field = value
            flowMultiSelectValues.value =
                MultipleSelectAnswerValue(value)
        }
    /**
     * Keys are option values. Each keeps one flow for its whole life, so a collector of that flow
     * sees every later text change.
     */
    private val hashTextForMultipleSelectAnswerValue: HashMap<String, MutableStateFlow<String>> =
        hashMapOf()

    /**
     * Private, but flowSingleSelectedValue returns this same instance, so callers can still write
     * to it.
     */
    private val flowSingleSelectValue: MutableStateFlow<HealthScoreAnswerValue> =
        MutableStateFlow(StringAnswerValue(""))
    val flowSingleSelectedValue: MutableStateFlow<HealthScoreAnswerValue>
        get() = flowSingleSelectValue
    val flowInputValue: MutableStateFlow<HealthScoreAnswerValue> =
        MutableStateFlow(StringAnswerValue(""))
    val flowTimeValue: MutableStateFlow<HealthScoreAnswerValue> =
        MutableStateFlow(StringAnswerValue(""))
    val flowFoodEntryValidationValue: MutableStateFlow<HealthScoreAnswerValue> =
        MutableStateFlow(StringAnswerValue(""))
    val flowFoodEntryValue: MutableStateFlow<HealthScoreAnswerValue> =
        MutableStateFlow(FoodEntriesAnswerValue(mutableListOf()))
    val flowMultiSelectValues: MutableStateFlow<HealthScoreAnswerValue> =
        MutableStateFlow(MultipleSelectAnswerValue(mutableListOf()))

    fun updateTextForMultipleSelectedValue(
        value: String,
        text: String,
    ) {
        // An existing flow is updated in place rather than replaced, so anyone already collecting
        // it keeps receiving values.
        if (hashTextForMultipleSelectAnswerValue.containsKey(value)) {
            hashTextForMultipleSelectAnswerValue[value]?.value = text
        } else {
            hashTextForMultipleSelectAnswerValue[value] = MutableStateFlow(text)
        }
    }

    fun getTextForMultipleSelectedValue(value: String): MutableStateFlow<String> {
        // Asking for an option's text creates an empty flow for it first. A later update then
        // writes into the flow the UI already holds.
        if (!hashTextForMultipleSelectAnswerValue.containsKey(value)) {
            hashTextForMultipleSelectAnswerValue[value] = MutableStateFlow("")
        }
        return hashTextForMultipleSelectAnswerValue[value] ?: MutableStateFlow("")
    }

    fun getMultipleSelectedValuesSubmit(): List<SurveyMultiSelectInputValueDomain> {
        val result = mutableListOf<SurveyMultiSelectInputValueDomain>()
        // Only currently selected options are submitted; text stored for deselected options stays
        // in the map but is skipped.
        multiSelectValues.forEach { answerUI ->
            val text = hashTextForMultipleSelectAnswerValue[answerUI.value]?.value
            // Blank text such as "   " becomes a null explanation rather than being sent as is.
            val explanation = if (text.isNullOrBlank()) null else text
            result.add(SurveyMultiSelectInputValueDomain(answerUI.value, explanation))
        }
        return result
    }

    /**
     * numericValue goes through getNumeric, so a null or "" field, or text such as "abc", becomes
     * a null Double.
     */
    fun mapToHealthScoreInputValueDomain(): HealthScoreInputValueDomain =
        HealthScoreInputValueDomain(
            code = code,
            completed = completed,
            type = type,
            selectedKeyValue = selectedKeyValue,
            time = timeValue,
            numericValue = getNumeric(numericValue ?: ""),
            multiSelectValues = getMultipleSelectedValuesSubmit(),
            foodEntries =
                foodEntries?.map {
                    AssessmentSurveyFoodEntryAnswerUI.toFoodEntryAnswer(it)
                },
        )

    companion object {
        // The result is marked completed but has no answer values set, so every flow keeps its
        // empty default.
        fun getHealthScoreInputValue(
            type: String,
            code: String,
        ): HealthScoreInputValueUi = HealthScoreInputValueUi(
            code = code,
            completed = true,
            type = type,
        )

        // Fields are set inside apply so each setter runs and the UI flows start with the stored
        // answer. listAnswer supplies full option data for multi-select values and may be null.
        fun mapFromHealthScoreInputValueDomain(
            healthScoreInputValueDomain: HealthScoreInputValueDomain,
            listAnswer: List<SurveyQuestionAnswer>? = null,
            unitType: String,
        ): HealthScoreInputValueUi =
            HealthScoreInputValueUi(
                code = healthScoreInputValueDomain.code,
                completed = true,
                type = healthScoreInputValueDomain.type,
            ).apply {
                selectedKeyValue = healthScoreInputValueDomain.selectedKeyValue
                numericValue =
                    getStringFromDouble(healthScoreInputValueDomain.numericValue, unitType)
                timeValue = healthScoreInputValueDomain.time
                foodEntries =
                    healthScoreInputValueDomain.foodEntries?.map {
                        AssessmentSurveyFoodEntryAnswerUI.fromFoodEntryAnswer(it)
                    }
                multiSelectValues =
                    healthScoreInputValueDomain.multiSelectValues?.map {
                        // An explanation is stored in the text map before the option itself is
                        // built, so getTextForMultipleSelectedValue returns it straight away.
                        it.explanation?.let { text ->
                            updateTextForMultipleSelectedValue(it.value ?: "", text)
                        }
                        // Options are matched on value. With no match, a minimal answer is built
                        // from the value alone, with the explanation as subTitle.
                        val answer = listAnswer?.firstOrNull { item -> item.value == it.value }
                        if (answer == null) {
                            AssessmentSurveyQuestionAnswerUi(
                                it.value ?: "",
                                "",
                                subTitle = it.explanation,
                            )
                        } else {
                            AssessmentSurveyQuestionAnswerUi.mapSurveyQuestionAnswer(answer)
                        }
                    }?.toMutableList() ?: mutableListOf()
            }

        // A null value gives "". A whole number always prints without decimals: 72.0 gives "72".
        // Fractions print with at most two decimals unless unitType is "integer_number": 72.5
        // gives "72.5", but with "integer_number" it gives "72", since toInt truncates toward
        // zero.
        private fun getStringFromDouble(
            value: Double?,
            unitType: String,
        ): String {
            if (value == null) return ""
            val df = getDecimalFormat()
            return if (value - value.toInt() != 0.0 && unitType != "integer_number") {
                df.format(value)
            } else {
                value.toInt().toString()
            }
        }

        // A new formatter is built on each call. "#.##" drops trailing zeros, so 72.50 gives
        // "72.5".
        private fun getDecimalFormat(): DecimalFormat {
            // FLOOR rounds toward negative infinity: 72.459 gives "72.45" and -1.234 gives
            // "-1.24". The decimal separator is always ".", matching getNumeric.
            val df = DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT))
            df.roundingMode = RoundingMode.FLOOR
            return df
        }

        fun getNumeric(value: String): Double? = value.toDoubleOrNull()
    }
}
