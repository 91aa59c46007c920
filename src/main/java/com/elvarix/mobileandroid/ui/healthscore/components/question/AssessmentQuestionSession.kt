/*
 * Keeps the answer state for one health assessment survey in memory, keyed by question code.
 * addAllQuestions fills the map from a survey, either restoring completed inputs or creating blank
 * holders and applying a default answer. UI code then reads a holder's MutableStateFlows for each
 * type and writes through the update methods, which change the stored HealthScoreInputValueUi
 * objects in place. getFlowQuestion merges the flows for a set of codes into one Boolean stream
 * that tracks whether every answer is valid.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question

import com.elvarix.mobileandroid.domain.healthscore.model.HealthAssessmentSurvey
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreInputValueDomain
import com.elvarix.mobileandroid.domain.healthscore.model.SurveyQuestionAnswer
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.HealthScoreAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.StringAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodEntryAnswerUI
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionAnswerUi

import java.util.concurrent.ConcurrentHashMap

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine

class AssessmentQuestionSession @Inject constructor() {
    /**
     * Maps question code to its answer holder. A repeated code overwrites the earlier entry, so
     * only the last question seeded with that code is kept.
     */
    private val hashQuestion = ConcurrentHashMap<String, HealthScoreInputValueUi>()

    private fun addAnswerToHash(type: String, code: String) {
        hashQuestion[code] = HealthScoreInputValueUi.getHealthScoreInputValue(
            type = type,
            code = code
        )
    }

    private fun addAnswerToHash(
        code: String,
        healthScoreInputValueDomain: HealthScoreInputValueDomain,
        listAnswer: List<SurveyQuestionAnswer>? = null,
        unitType: String,
    ) {
        hashQuestion[code] = HealthScoreInputValueUi.mapFromHealthScoreInputValueDomain(
            healthScoreInputValueDomain = healthScoreInputValueDomain,
            listAnswer = listAnswer,
            unitType = unitType,
        )
    }

    fun getAnswerMutableStateFlow(
        code: String,
        type: String,
    ): MutableStateFlow<HealthScoreAnswerValue>? {
        // SINGLE_SELECT and DROPDOWN share the single-selected flow. FOOD_ENTRY returns the
        // validation flow, not the entry list. An unknown type or a missing code gives null.
        return when (type) {
            "SINGLE_SELECT" -> hashQuestion[code]?.flowSingleSelectedValue
            "TIME" -> hashQuestion[code]?.flowTimeValue
            "INPUT" -> hashQuestion[code]?.flowInputValue
            "DROPDOWN" -> hashQuestion[code]?.flowSingleSelectedValue
            "FOOD_ENTRY" -> hashQuestion[code]?.flowFoodEntryValidationValue
            "MULTIPLE_SELECT" -> hashQuestion[code]?.flowMultiSelectValues

            else -> null
        }
    }

    /**
     * Returns the food entry flow itself, which differs from the validation flow that
     * getAnswerMutableStateFlow returns for FOOD_ENTRY.
     */
    fun getFoodAnswerMutableStateFlow(code: String): MutableStateFlow<HealthScoreAnswerValue>? {
        return hashQuestion[code]?.flowFoodEntryValue
    }

    /**
     * Passes only the answer argument, so a type other than SINGLE_SELECT or DROPDOWN writes null
     * into that type's field; for example, type TIME sets timeValue to null.
     */
    fun updateAnswerSingleSelectStateFlow(code: String, type: String, answer: String) {
        updateAnswerByCode(type = type, healthScoreInputValue = hashQuestion[code], answer = answer)
    }

    fun updateAnswerInputStateFlow(code: String, type: String, value: String?) {
        updateAnswerByCode(type = type, healthScoreInputValue = hashQuestion[code], numeric = value)
    }

    fun updateAnswerTimeStateFlow(code: String, type: String, value: String?) {
        updateAnswerByCode(type = type, healthScoreInputValue = hashQuestion[code], time = value)
    }

    fun updateAnswerFoodStateFlow(
        code: String,
        type: String,
        value: AssessmentSurveyFoodEntryAnswerUI?,
        toRemove: Boolean = false,
    ) {
        updateAnswerByCode(
            type = type,
            healthScoreInputValue = hashQuestion[code],
            foodEntry = value,
            toRemove = toRemove
        )
    }

    fun updateAnswerMultipleSelectStateFlow(
        code: String,
        multipleSelected: AssessmentSurveyQuestionAnswerUi,
        toRemove: Boolean = false
    ) {
        // Codes that are not in the map are ignored. The list is copied and assigned back, so the
        // holder's setter receives a new list rather than an edited one.
        hashQuestion[code]?.let { questionValue ->
            val multiSelectValues = questionValue.multiSelectValues.toMutableList()
            if (toRemove) {
                // Removal matches on value, so every selected entry with that value is dropped.
                multiSelectValues.removeIf { it.value == multipleSelected.value }
                questionValue.multiSelectValues = multiSelectValues
            } else {
                // An exclusive option replaces all current selections, while a normal option drops
                // any exclusive ones already chosen. For example, with an exclusive "None"
                // selected, choosing "Headache" leaves only ["Headache"].
                if (multipleSelected.clearOtherSelections == true) {
                    multiSelectValues.clear()
                } else {
                    multiSelectValues.removeIf { it.clearOtherSelections == true }
                }

                multiSelectValues.add(multipleSelected)
                questionValue.multiSelectValues = multiSelectValues
            }
        }
    }

    private fun updateAnswerByCode(
        type: String,
        healthScoreInputValue: HealthScoreInputValueUi?,
        answer: String? = null,
        numeric: String? = null,
        time: String? = null,
        foodEntry: AssessmentSurveyFoodEntryAnswerUI? = null,
        toRemove: Boolean = false
    ) {
        // A null holder, meaning the code is unknown, makes the update a no-op, and types outside
        // the listed ones change nothing.
        if (healthScoreInputValue != null) {
            when (type) {
                "SINGLE_SELECT" -> healthScoreInputValue.selectedKeyValue = answer
                "TIME" -> healthScoreInputValue.timeValue = time
                "INPUT" -> healthScoreInputValue.numericValue = numeric
                "DROPDOWN" -> healthScoreInputValue.selectedKeyValue = answer
                "FOOD_ENTRY" -> {
                    // Drops any entry with the same foodId and then appends the new one, so adding
                    // an existing food replaces it instead of duplicating it. A removal keeps only
                    // the filtered list.
                    healthScoreInputValue.foodEntries?.filterNot {
                        it.foodId == foodEntry?.foodId
                    }?.let { foodList ->
                        healthScoreInputValue.foodEntries = if (toRemove || foodEntry == null) {
                            foodList
                        } else {
                            // Add new answers
                            foodList.plus(foodEntry)
                        }
                    }

                    // When the list was null, the filter step above did nothing, so the first
                    // added entry starts the list here.
                    if (healthScoreInputValue.foodEntries == null && !toRemove && foodEntry != null) {
                        healthScoreInputValue.foodEntries = listOf(foodEntry)
                    }
                }
            }
        }
    }

    fun clearAllAnswer() {
        hashQuestion.clear()
    }

    fun addAllQuestions(
        healthAssessmentSurvey: HealthAssessmentSurvey,
        isClearAnswer: Boolean = false
    ) {
        // Only pages whose type is QUESTION are seeded, and each of their questions gets a holder.
        healthAssessmentSurvey.surveyTemplateInfo.surveyPages?.filter {
            it.type == "QUESTION"
        }?.forEach { page ->
            page.questions?.forEach { question ->
                val healthInput = healthAssessmentSurvey.surveyProgressDetailInfo.inputList?.firstOrNull {
                    it.code == question.code && it.completed == true
                }

                // isClearAnswer forces blank holders even when a completed input exists.
                if (healthInput != null && !isClearAnswer) {
                    addAnswerToHash(
                        code = question.code.orEmpty(),
                        healthScoreInputValueDomain = healthInput,
                        listAnswer = question.answers,
                        unitType = question.unit.orEmpty()
                    )
                } else {
                    addAnswerToHash(question.type.orEmpty(), question.code.orEmpty())
                    // The first answer flagged as default is applied if its value is not blank. It
                    // goes through the single-select path, so it is stored only for SINGLE_SELECT
                    // or DROPDOWN questions.
                    question.answers?.firstOrNull { answer ->
                        answer.defaultValue
                    }?.value?.takeIf {
                        it.isNotBlank()
                    }?.let { defaultAnswer ->
                        updateAnswerSingleSelectStateFlow(
                            code = question.code.orEmpty(),
                            type = question.type.orEmpty(),
                            answer = defaultAnswer
                        )
                    }
                }
            }
        }
    }

    /**
     * The result keeps the order and size of questionCodes. An unknown code yields a fresh blank
     * holder that is not stored in the map, and null input gives null.
     */
    fun getListAnswerQuestion(questionCodes: List<String>?): List<HealthScoreInputValueUi>? {
        return questionCodes?.map {
            hashQuestion.getOrDefault(
                it,
                HealthScoreInputValueUi.getHealthScoreInputValue(
                    type = "",
                    code = ""
                )
            )
        }
    }

    /**
     * The order follows the map's iteration order, not the order of the survey.
     */
    fun getCurrentSessionAnswers(): List<HealthScoreInputValueUi> {
        return hashQuestion.map { (_, question) ->
            question
        }
    }

    /**
     * Blank fallback holders have an empty type, so no flow matches them and a
     * StringAnswerValue("") flow stands in. Whether that counts as answered depends on its
     * isValid.
     */
    fun getFlowQuestion(questionCodes: List<String>?): Flow<Boolean> {
        val flows = getListAnswerQuestion(questionCodes).orEmpty().map {
            getAnswerMutableStateFlow(it.code.orEmpty(), it.type.orEmpty())
                ?: MutableStateFlow(StringAnswerValue(""))
        }.toTypedArray()

        // Emits again whenever any flow changes, giving true only if every current value is valid.
        return combine(*flows) { answer -> answer.all { it.isValid() } }
    }

    fun updateTextForMultipleSelectedValue(code: String, value: String, text: String) {
        hashQuestion[code]?.updateTextForMultipleSelectedValue(value, text)
    }

    /**
     * For an unknown code, a new flow holding "" is returned; it is not stored, so writes to it
     * are not kept.
     */
    fun getTextForMultipleSelectedValue(code: String, value: String): MutableStateFlow<String> {
        return hashQuestion[code]?.getTextForMultipleSelectedValue(value) ?: MutableStateFlow("")
    }
}
