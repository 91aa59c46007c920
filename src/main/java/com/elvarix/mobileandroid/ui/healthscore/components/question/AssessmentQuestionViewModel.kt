/*
 * Gives a question screen its answer state and its layout mode. Answer reads and writes go
 * straight to the injected AssessmentQuestionSession, keyed by question code and often by type.
 * The answer flows it returns are MutableStateFlow instances, so the UI can both observe them and
 * push values into them. The layout mode is owned here, exposed read-only and changed only through
 * fullScreen and defaultScreen.
 */
package com.elvarix.mobileandroid.ui.healthscore.components.question

import androidx.lifecycle.ViewModel
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.FoodEntriesAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.HealthScoreAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.components.question.model.StringAnswerValue
import com.elvarix.mobileandroid.ui.healthscore.model.food.AssessmentSurveyFoodEntryAnswerUI
import com.elvarix.mobileandroid.ui.healthscore.model.question.AssessmentSurveyQuestionAnswerUi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Hilt creates this class and injects the session; the screen reads layout and answers through it.
 */
@HiltViewModel
class AssessmentQuestionViewModel @Inject constructor(
    private val assessmentQuestionSession: AssessmentQuestionSession,
) : ViewModel() {
    /**
     * Starts in DefaultScreen, so a newly shown question is never full screen until fullScreen()
     * is called.
     */
    private val _uiStateLayout = MutableStateFlow<AssessmentQuestionLayoutUiState>(
        AssessmentQuestionLayoutUiState.DefaultScreen,
    )
    val uiStateLayout: StateFlow<AssessmentQuestionLayoutUiState> = _uiStateLayout.asStateFlow()

    /**
     * If the session returns null, a new flow holding an empty string is returned. It is not
     * stored in this class, so a later call creates another one rather than returning the same
     * flow.
     */
    fun getAnswerMutableStateFlow(
        code: String,
        type: String,
    ): MutableStateFlow<HealthScoreAnswerValue> =
        assessmentQuestionSession.getAnswerMutableStateFlow(
            code,
            type,
        ) ?: MutableStateFlow(StringAnswerValue(""))

    fun updateAnswerSingleSelectStateFlow(
        code: String,
        type: String,
        answer: String,
    ) {
        assessmentQuestionSession.updateAnswerSingleSelectStateFlow(code, type, answer)
    }

    fun updateAnswerInputStateFlow(
        code: String,
        type: String,
        numeric: String?,
    ) {
        assessmentQuestionSession.updateAnswerInputStateFlow(
            code,
            type,
            numeric,
        )
    }

    fun updateAnswerTimeStateFlow(
        code: String,
        type: String,
        time: String?,
    ) {
        assessmentQuestionSession.updateAnswerTimeStateFlow(
            code,
            type,
            time,
        )
    }

    /**
     * The fallback is an empty food-entry list. Like getAnswerMutableStateFlow, it is created per
     * call and never kept.
     */
    fun getAnswerFoodStateFlow(code: String): MutableStateFlow<HealthScoreAnswerValue> =
        assessmentQuestionSession.getFoodAnswerMutableStateFlow(code) ?: MutableStateFlow(
            FoodEntriesAnswerValue(mutableListOf()),
        )

    /**
     * toRemove defaults to false, so a caller that passes only an entry is asking for it to be
     * added or kept, not removed.
     */
    fun updateAnswerFoodStateFlow(
        code: String,
        type: String,
        foodEntry: AssessmentSurveyFoodEntryAnswerUI?,
        toRemove: Boolean = false,
    ) {
        assessmentQuestionSession.updateAnswerFoodStateFlow(
            code,
            type,
            foodEntry,
            toRemove,
        )
    }

    /**
     * Unlike the other updates this takes no type, only the question code and the chosen answer.
     */
    fun updateAnswerMultipleSelectStateFlow(
        code: String,
        answer: AssessmentSurveyQuestionAnswerUi,
        toRemove: Boolean,
    ) {
        assessmentQuestionSession.updateAnswerMultipleSelectStateFlow(
            code,
            answer,
            toRemove,
        )
    }

    /**
     * Only a new layout value is set; answers in the session are not touched.
     */
    fun fullScreen() {
        _uiStateLayout.value = AssessmentQuestionLayoutUiState.FullScreen
    }

    fun defaultScreen() {
        _uiStateLayout.value = AssessmentQuestionLayoutUiState.DefaultScreen
    }

    /**
     * The free text belongs to one chosen option of a multi-select question, identified by value.
     */
    fun updateTextForMultipleSelectedValue(
        code: String,
        value: String,
        text: String,
    ) {
        assessmentQuestionSession.updateTextForMultipleSelectedValue(code, value, text)
    }

    /**
     * This has no null fallback here, because the session itself returns a non-null flow.
     */
    fun getTextForMultipleSelectedValue(
        code: String,
        value: String,
    ): MutableStateFlow<String> = assessmentQuestionSession.getTextForMultipleSelectedValue(code, value)
}
