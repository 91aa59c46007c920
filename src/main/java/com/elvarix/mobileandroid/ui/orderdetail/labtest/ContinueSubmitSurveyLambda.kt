/*
 * Holds the view model, order state, language and two rating flags, so a three-argument survey
 * callback only has to supply the agent, the survey detail and the chips. Each call forwards those
 * three values, plus the combined flag, view model, state and language code, to
 * continueSubmitSurvey.
 */
package com.elvarix.mobileandroid.ui.orderdetail.labtest

import androidx.compose.runtime.State
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.domain.orderdetail.entity.LabTestOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyOrderDetailEntity
import com.elvarix.mobileandroid.domain.orderdetail.entity.SurveyResultDetailEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel
import com.elvarix.mobileandroid.ui.orderdetail.base.OrderDetailState

class ContinueSubmitSurveyLambda(
    private val viewModel: OrderDetailLabTestViewModel,
    private val state: OrderDetailState<LabTestOrderDetailEntity>,
    private val language: Language,
    private val isRatingAgentDelegate: State<Boolean>,
    private val isRatingAgentSecondVisitDelegate: State<Boolean>
) : (
    SurveyResultDetailEntity.Agent,
    SurveyOrderDetailEntity,
    List<ChipFilterModel>
) -> Unit {
    override fun invoke(
        agentInfo: SurveyResultDetailEntity.Agent,
        surveyDetail: SurveyOrderDetailEntity,
        listChips: List<ChipFilterModel>
    ) {
        // Both State values are read on every call rather than when the object is built, so the
        // flag is true if either rating flag is true at that moment. The iso code is lowercased,
        // so "EN" is passed as "en".
        continueSubmitSurvey(
            agentInfo,
            surveyDetail,
            listChips,
            isRatingAgentDelegate.value || isRatingAgentSecondVisitDelegate.value,
            viewModel,
            state,
            language.iso.lowercase()
        )
    }
}
