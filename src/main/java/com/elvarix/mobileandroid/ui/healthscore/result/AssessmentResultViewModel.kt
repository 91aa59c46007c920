/*
 * Fetches a health survey result and an assessment icon URL through two use cases and exposes each
 * as a read-only StateFlow. getSurveyResult moves the result state through Loading to a mapped
 * result, NoData or an error. getIconURL updates the icon state on its own, so the two calls can
 * be made in either order.
 */
package com.elvarix.mobileandroid.ui.healthscore.result

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elvarix.mobileandroid.domain.common.UseCaseResult
import com.elvarix.mobileandroid.domain.common.getData
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthAssessmentSurveyTemplateUseCase
import com.elvarix.mobileandroid.domain.healthscore.usecase.GetHealthSurveyResultUseCase
import com.elvarix.mobileandroid.ui.healthscore.utils.mapToSurveyPageResultUi
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AssessmentResultViewModel @Inject constructor(
    private val getHealthSurveyResultUseCase: GetHealthSurveyResultUseCase,
    private val getHealthAssessmentSurveyTemplateUseCase: GetHealthAssessmentSurveyTemplateUseCase
) : ViewModel() {
    /**
     * Starts as NoData, so observers see no data until getSurveyResult sets Loading.
     */
    private val _uiState = MutableStateFlow<SurveyResultUiState>(SurveyResultUiState.NoData)
    val uiState = _uiState.asStateFlow()
    private val _uiStateIcon =
        MutableStateFlow<SurveyResultIconUiState>(SurveyResultIconUiState.Template)
    val uiStateIcon = _uiStateIcon.asStateFlow()

    /**
     * Holds the assessment code from the latest getSurveyResult call and is set before loading
     * starts.
     */
    var code = ""

    fun getSurveyResult(assessmentCode: String) {
        code = assessmentCode
        viewModelScope.launch {
            _uiState.value = SurveyResultUiState.Loading
            getHealthSurveyResultUseCase(assessmentCode).collect {
                if (it is UseCaseResult.Success) {
                    val result = it.data.mapToSurveyPageResultUi()
                    _uiState.value = SurveyResultUiState.Success(result)
                }
                // This runs after the Success branch, so an emission whose getData() returns null
                // ends as NoData even if Success was just set.
                if (it.getData() == null)
                    _uiState.value = SurveyResultUiState.NoData
                // This is checked last, so an Error emission's message and description replace
                // whatever the earlier checks set.
                if (it is UseCaseResult.Error)
                    _uiState.value = SurveyResultUiState.Error(
                        it.exception.messageError, it.exception.description
                    )
            }
        }
    }

    fun getIconURL(assessmentCode: String){
        viewModelScope.launch {
            getHealthAssessmentSurveyTemplateUseCase(assessmentCode)
                .collect {
                    // Only Success emissions change the icon, and a null URL becomes an empty
                    // string. Other results keep the previous state, which is Template at first.
                    if (it is UseCaseResult.Success) {
                        _uiStateIcon.value = SurveyResultIconUiState.Success(it.data.assessmentIconUrl ?:"")
                    }
                }
        }
    }
}
