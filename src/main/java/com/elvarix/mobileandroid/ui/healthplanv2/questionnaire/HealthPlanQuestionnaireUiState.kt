/*
 * Holds what the questionnaire screen shows as one data class. Its defaults give the state before
 * any data arrives: loading is on, there are no errors, no dialogs and no questions, and the
 * summary sheet is hidden.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.questionnaire

import com.elvarix.mobileandroid.domain.healthplanv2.entity.catalog.detail.Product
import com.elvarix.mobileandroid.domain.healthplanv2.questionnaire.entity.QuestionnaireQuestion

data class HealthPlanQuestionnaireUiState(
    val subscriptionId: String = "",
    val assessmentCode: String = "",
    val preAssessmentPlanType: Product.Type = Product.Type.UNKNOWN,
    val isLoading: Boolean = true,
    val isAnswerUpdated: Boolean = false,
    val isError: Boolean = false,
    val isShowLoadingDialog: Boolean = false,
    val isShowErrorDialog: Boolean = false,
    val submissionSuccess: Boolean = false,
    var questionList: List<QuestionnaireQuestion> = listOf(),
    val confirmationSheetState: SummaryConfirmSheetContent = SummaryConfirmSheetContent.HIDE

)
