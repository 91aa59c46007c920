/*
 * Holds the state of a health plan questionnaire screen in one StateFlow and changes it only
 * through immutable copies. saveQuestionnaireBaseData must run first, because the plan type it
 * stores is what getQuestionnaire sends to load the questions. Once the questions arrive, stored
 * body measurements are pre-filled through the same validation path that typed input uses. The
 * answer handlers replace one question by index and one option by code.
 * isQuestionnaireEligibleContinue decides whether the user may move past a question.
 * submitQuestionnaire turns the answers into a payload and reports progress through dialog and
 * sheet flags.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.CurrentBodyType
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionType
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionnaireQuestion
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionnaireQuestionOption
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.SubmitQuestionnaire
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.SubmitQuestionnaireAnswer
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.SubmitQuestionnaireQuestion
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase.GetHealthPlanQuestionnaireUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase.GetPersonalizationSurveyUseCase
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.usecase.SubmitHealthPlanQuestionnaireUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale
import javax.inject.Inject
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Hilt provides the three use cases: one loads questions, one submits answers and one reads stored
 * body data for pre-filling.
 */
@HiltViewModel
class HealthPlanQuestionnaireViewModel @Inject constructor(
    private val getHealthPlanQuestionnaireUseCase: GetHealthPlanQuestionnaireUseCase,
    private val submitHealthPlanQuestionnaireUseCase: SubmitHealthPlanQuestionnaireUseCase,
    private val getPersonalizationSurveyUseCase: GetPersonalizationSurveyUseCase
) : ViewModel() {

    /**
     * This is the single source of truth for the screen. Every change goes through update with
     * copy, so each emitted state is a whole new snapshot.
     */
    private val _uiState = MutableStateFlow(HealthPlanQuestionnaireUiState())
    val uiState: StateFlow<HealthPlanQuestionnaireUiState> = _uiState
    /**
     * Stores the identifiers read later by getQuestionnaire (plan type) and submitQuestionnaire
     * (subscription id and assessment code). Calling either of those first would use the defaults
     * from HealthPlanQuestionnaireUiState.
     */
    fun saveQuestionnaireBaseData(
        subscriptionId: String,
        assessmentCode: String,
        preAssessmentPlanType: Product.Type
    ) {
        _uiState.update {
            it.copy(
                subscriptionId = subscriptionId,
                assessmentCode = assessmentCode,
                preAssessmentPlanType = preAssessmentPlanType
            )
        }
    }

    /**
     * Each call launches a new collection of the use case flow. Loading, Success and Error switch
     * the isLoading and isError flags.
     */
    fun getQuestionnaire(){
        viewModelScope.launch {
            // Only the questions of the first element in the result are used. An empty result
            // gives an empty question list instead of an error.
            getHealthPlanQuestionnaireUseCase.invoke(_uiState.value.preAssessmentPlanType).collect{
                when(it){
                    is UseCaseResult.Success -> {
                        _uiState.update { uiState ->
                            uiState.copy(
                                isLoading = false,
                                questionList = it.data.firstOrNull()?.questions ?: listOf()
                            )
                        }
                        // Pre-filling runs only after the list is stored, because it looks up the
                        // CURRENT_BODY question in the current state. Run earlier, it would find
                        // no question and change nothing.
                        getPersonalizationDataCache()
                    }
                    is UseCaseResult.Error -> {
                        _uiState.update { uiState ->
                            uiState.copy(
                                isLoading = false,
                                isError = true
                            )
                        }
                    }
                    is UseCaseResult.Loading -> {
                        _uiState.update { uiState ->
                            uiState.copy(
                                isLoading = true,
                                isError = false
                            )
                        }
                    }
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }

    /**
     * Builds the payload from the question list as it stands when the coroutine starts. Edits made
     * during the request are not included.
     */
    fun submitQuestionnaire(){
        viewModelScope.launch {
            val submitQuestionnaireQuestions = mutableListOf<SubmitQuestionnaireQuestion>()
            for (question in _uiState.value.questionList) {
                val answers = mutableListOf<SubmitQuestionnaireAnswer>()

                for (option in question.options) {
                    // Normally only selected options are sent. For CURRENT_BODY every option is
                    // sent with its typed answer. For example, a multiple choice question with A
                    // selected and B not sends only A, while a body question with height and
                    // weight sends both.
                    if (option.isSelected || question.type == QuestionType.CURRENT_BODY) {
                        answers.add(
                            SubmitQuestionnaireAnswer(
                                code = option.code,
                                input = option.answer
                            )
                        )
                    }
                }
                submitQuestionnaireQuestions.add(
                    SubmitQuestionnaireQuestion(
                        type = question.type,
                        code = question.code,
                        answers = answers
                    )
                )
            }
            // Empty questions still appear in the payload with an empty answers list, so the
            // question count always matches questionList.
            val submitQuestionnaire = SubmitQuestionnaire(
                referenceId = _uiState.value.subscriptionId,
                assessmentCode = _uiState.value.assessmentCode,
                preAssessmentPlanType = _uiState.value.preAssessmentPlanType,
                questions = submitQuestionnaireQuestions
            )
            // Loading shows the loading dialog and clears any earlier error. Success and Error
            // both close the confirmation sheet and hide the loading dialog. Success then sets
            // submissionSuccess, while Error opens the error dialog.
            submitHealthPlanQuestionnaireUseCase.invoke(submitQuestionnaire).collect{
                when(it){
                    is UseCaseResult.Success -> {
                        onEventSummaryConfirmSheet(false)
                        _uiState.update { uiState ->
                            uiState.copy(
                                isShowLoadingDialog = false,
                                submissionSuccess = true
                            )
                        }
                    }
                    is UseCaseResult.Error -> {
                        onEventSummaryConfirmSheet(false)
                        _uiState.update { uiState ->
                            uiState.copy(
                                isShowLoadingDialog = false,
                                isShowErrorDialog = true
                            )
                        }
                    }
                    is UseCaseResult.Loading -> {
                        _uiState.update { uiState ->
                            uiState.copy(
                                isShowLoadingDialog = true,
                                isShowErrorDialog = false
                            )
                        }
                    }
                    UseCaseResult.Complete -> {}
                }
            }
        }
    }

    /**
     * Validates and normalises a typed body measurement. Blank input counts as 0.0 and is
     * accepted, while non-numeric or negative input returns early and leaves the state unchanged.
     * For example, "-5" and "abc" are ignored, "1500" becomes "999", "72.38" becomes "72.3", and "
     * " is stored as "" after trimming.
     */
    fun updateBodyWeightHeight(questionIndex: Int, optionCode: String, input: String) {
        val sanitized = if (input.isBlank()) 0.0 else input.toDoubleOrNull()

        if (sanitized == null || sanitized < 0) return

        // The 1000 check uses the parsed number, but the original text is formatted. This keeps a
        // trailing dot such as "72." so the user can carry on typing.
        val validInput = if (sanitized < 1000) {
            formatDecimalInput(input)
        } else {
            formatDecimalInput("999")
        }

        // Only the question at questionIndex and its option with a matching code change. An index
        // outside the list or an unknown code leaves the list as it was.
        _uiState.update { currentState ->
            val updatedQuestion = currentState.questionList.mapIndexed { index, item ->
                if (index == questionIndex) {
                    val updatedOptions = item.options.map { option ->
                        if (option.code == optionCode) {
                            // Gunakan nilai yang sudah diformat
                            option.copy(answer = validInput)
                        } else {
                            option
                        }
                    }
                    // Kembalikan item pertanyaan yang sudah diperbarui
                    item.copy(options = updatedOptions)
                } else {
                    // Kembalikan item lain tanpa perubahan
                    item
                }
            }

            currentState.copy(questionList = updatedQuestion)
        }
    }

    /**
     * Stores the text exactly as typed, with no trimming or validation. Blank checks happen later,
     * in isQuestionnaireEligibleContinue.
     */
    fun updateTextFieldAnswer(questionIndex: Int, optionCode: String, input: String) {
        _uiState.update { currentState ->
            val updatedQuestion = currentState.questionList.mapIndexed { index, item ->
                if (index == questionIndex) {
                    val updatedOptions = item.options.map { option ->
                        if (option.code == optionCode) {
                            option.copy(answer = input)
                        } else {
                            option
                        }
                    }
                    item.copy(options = updatedOptions)
                } else {
                    item
                }
            }
            currentState.copy(questionList = updatedQuestion)
        }
    }

    /**
     * For SINGLE_CHOICE, the tapped option is always set to selected and the rest are cleared, so
     * tapping it again does not deselect it. For other types, the tapped option is toggled.
     */
    fun updateSelectedAnswer(questionIndex: Int, optionCode: String) {
        _uiState.update { currentState ->
            val updatedQuestion = currentState.questionList.mapIndexed { index, item ->
                if (index == questionIndex) {
                    val isSingleChoice = item.type == QuestionType.SINGLE_CHOICE
                    val selectedOption = item.options.find { it.code == optionCode }
                    // True when the tapped option is exclusive and currently unselected, meaning
                    // this tap selects it. For example, with A and B selected, tapping exclusive
                    // option C leaves only C selected.
                    val isDeselectingExclusive = selectedOption?.let {
                        !it.isSelected && it.isMutuallyExclusive
                    } ?: false

                    val updatedOptions = item.options.map { option ->
                        when {
                            // If no option has the code, nothing matches here. In a single choice
                            // question, the next branch then clears every option.
                            option.code == optionCode ->
                                option.copy(isSelected = isSingleChoice || !option.isSelected)
                            isSingleChoice || isDeselectingExclusive ->
                                option.copy(isSelected = false)
                            else -> option
                        }
                    }
                    item.copy(options = updatedOptions)
                } else {
                    item
                }
            }
            currentState.copy(questionList = updatedQuestion)
        }
    }


    /**
     * Returns false for an index outside the list and for any question type not handled below.
     */
    fun isQuestionnaireEligibleContinue(index : Int) : Boolean{
        val question = _uiState.value.questionList.getOrNull(index) ?: return false

        return when (question.type) {
            QuestionType.SINGLE_CHOICE -> {
                // Passes when some option is selected. An option that needs input also needs a
                // non-blank answer.
                question.options.any { option ->
                    if (option.isNeedInput) {
                        option.isSelected && option.answer.isNotBlank()
                    } else {
                        option.isSelected
                    }
                }
            }

            QuestionType.MULTIPLE_CHOICE -> {
                // Any selected option that needs input but has an empty answer makes the whole
                // question fail, even when other selected options are valid.
                val anyInvalid = question.options.any { it.isSelected && it.isNeedInput && it.answer.isEmpty() }

                // With nothing selected, the filter leaves an empty list, so any returns false.
                question.options
                    .filter { it.isSelected }
                    .any { option ->
                        if (option.isNeedInput) {
                            option.isSelected && option.answer.isNotBlank() && !anyInvalid
                        } else {
                            option.isSelected && !anyInvalid
                        }
                    }
            }

            QuestionType.CURRENT_BODY -> {
                // Every body option must hold a number above zero, and a blank answer counts as 0.
                // For example, height "170" with weight "" fails, while "170" with "72." passes
                // because "72." parses as 72.0.
                question.options.all { option ->
                    val value = option.answer.ifBlank { "0" }.toDouble()
                    value > 0.0
                }
            }

            else -> false
        }
    }

    /**
     * Maps the boolean onto the sheet content enum. Submission results also call this with false
     * to close the sheet.
     */
    fun onEventSummaryConfirmSheet(isShow : Boolean) {
        _uiState.update { uiState ->
            uiState.copy(
                confirmationSheetState = if (isShow) SummaryConfirmSheetContent.SHOW else SummaryConfirmSheetContent.HIDE
            )
        }
    }

    /**
     * Only hides the dialog. The submission is not retried.
     */
    fun onEventCloseErrorDialog() {
        _uiState.update { uiState ->
            uiState.copy(isShowErrorDialog = false)
        }
    }

    /**
     * Memproses input desimal dengan aturan spesifik:
     * 1. Menghapus spasi di depan dan belakang.
     * 2. Jika input diakhiri dengan ".", biarkan apa adanya untuk memungkinkan pengetikan desimal.
     * 3. Jika input adalah angka desimal, bulatkan ke BAWAH (Floor) agar 1 angka di belakang koma.
     * 4. Mengembalikan String yang sudah diformat.
     *
     * @param inputText String yang akan diproses.
     * @return String yang sudah diformat.
     */
    private fun formatDecimalInput(inputText: String): String {
        // The trim happens before parsing, so " 72.5 " is formatted as "72.5".
        val trimmedInput = inputText.trim()
        val endsWithDot = trimmedInput.endsWith(".")

        return try {
            // Parsing happens before the trailing dot check, so text such as "abc." goes to the
            // catch block rather than the dot branch. Both return the trimmed text.
            val inputAsDouble = trimmedInput.toDouble()

            if (endsWithDot) {
                // Jangan re-format. Biarkan pengguna terus mengetik.
                trimmedInput
            } else {
                // The pattern "0.#" keeps at most one decimal digit and drops a trailing zero. For
                // example, 72.0 prints as "72" and 0.5 as "0.5".
                val pattern = "0.#" // Format yang memastikan maksimal 1 angka di belakang koma.

                val symbols = DecimalFormatSymbols(Locale.getDefault()).apply {
                    decimalSeparator = '.'
                }
                val decimalFormat = DecimalFormat(pattern, symbols)
                // Multiplying by 10, flooring and dividing truncates instead of rounding. For
                // example, 72.38 becomes 723.8, then 723.0, then 72.3, and 72.99 becomes 72.9.
                decimalFormat.format(floor(inputAsDouble * 10) / 10.0)
            }

        } catch (e: NumberFormatException) {
            // Text that cannot be parsed is returned trimmed. For example, blank input becomes "".
            trimmedInput
        }
    }

    /**
     * The use case is called directly rather than collected, so it yields a single result.
     * Anything other than Success is ignored and leaves the loading flags as getQuestionnaire set
     * them.
     */
    private fun getPersonalizationDataCache() {
        viewModelScope.launch {
            getPersonalizationSurveyUseCase(Unit).also {
                when(it) {
                    is UseCaseResult.Success -> {
                        val mutableQuestionList = _uiState.value.questionList.toMutableList()
                        // Only the first CURRENT_BODY question is pre-filled. Without one, the
                        // flags set at the end of this method are never changed.
                        val questionCurrents = mutableQuestionList.firstOrNull { it.type == QuestionType.CURRENT_BODY }
                        val currentBodyData = it.data
                        if(questionCurrents != null ){
                            val bodyQuestionIndex = mutableQuestionList.indexOf(questionCurrents)
                            for (option in questionCurrents.options) {
                                // Each option code is mapped to height, current weight or target
                                // weight. A value is written only when the matching field in the
                                // stored data is present.
                                if (CurrentBodyType.getValueOf(option.code) == CurrentBodyType.CURRENT_HEIGHT && currentBodyData.height != null) {
                                    val value = currentBodyData.height?.value
                                    // Values go through updateBodyWeightHeight, so they get the
                                    // same limits as typed input. For example, a stored height of
                                    // 172.6 becomes "173", and 1200 becomes "999".
                                    updateBodyWeightHeight(
                                        questionIndex = bodyQuestionIndex,
                                        optionCode = option.code ,
                                        input = value?.roundToInt().toString()
                                    )
                                }
                                if (CurrentBodyType.getValueOf(option.code) == CurrentBodyType.CURRENT_WEIGHT && currentBodyData.weight != null) {
                                    val value = currentBodyData.weight?.value
                                    updateBodyWeightHeight(
                                        questionIndex = bodyQuestionIndex,
                                        optionCode = option.code ,
                                        input = value?.roundToInt().toString()
                                    )
                                }
                                if (CurrentBodyType.getValueOf(option.code) == CurrentBodyType.TARGET_WEIGHT && currentBodyData.idealWeight != null) {
                                    val value = currentBodyData.idealWeight?.value
                                    updateBodyWeightHeight(
                                        questionIndex = bodyQuestionIndex,
                                        optionCode = option.code ,
                                        input = value?.roundToInt().toString()
                                    )
                                }
                            }
                            // Signals the screen that stored answers were applied, and ends
                            // loading even if no option matched.
                            _uiState.update {
                                it.copy(isAnswerUpdated = true, isLoading = false)
                            }
                        }
                    }
                    else ->{

                    }
                }
            }

        }
    }

}
