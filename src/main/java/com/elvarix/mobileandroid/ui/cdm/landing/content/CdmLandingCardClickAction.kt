/*
 * Wraps a card click as a zero-argument callback: the constructor captures the menu, navigation
 * controller, fragment manager, view model, flags and message strings, and each invoke passes them
 * to onClickCard together with a risk type derived from the result data.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.content

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.CdmResultEntity
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.MenuEntity
import com.elvarix.mobileandroid.domain.healthscorev2.entity.RiskTypeCDM
import com.elvarix.mobileandroid.ui.cdm.landing.CdmLandingViewModel

private class CdmLandingCardClickAction(
    val menu: MenuEntity,
    val navController: NavController,
    val isUnknownType: Boolean,
    val codeAssessment: String,
    val cdmResultData: CdmResultEntity,
    val childFragmentManager: FragmentManager,
    val cdmViewModel: CdmLandingViewModel,
    val customSystemMessage: String,
) : () -> Unit {
    override fun invoke() {
        // The risk type is looked up again on every call from cdmResultData.riskType, with a null
        // value turned into an empty string before the lookup.
        onClickCard(
            menu = menu,
            navController = navController,
            isUnknownType = isUnknownType,
            codeAssessment = codeAssessment,
            cdmResultData = cdmResultData,
            childFragmentManager = childFragmentManager,
            cdmViewModel = cdmViewModel,
            customSystemMessage = customSystemMessage,
            riskType = RiskTypeCDM.getValueOf(cdmResultData.riskType.orEmpty())
        )
    }
}
