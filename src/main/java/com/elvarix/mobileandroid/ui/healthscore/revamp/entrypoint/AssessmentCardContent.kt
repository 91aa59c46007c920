/*
 * Holds the inputs for one assessment card and, when invoked as a composable, renders them as an
 * icon, a benefit title, a tips description and a take-assessment button. The button's click
 * handler is a CheckedNavigation built from the prerequisite check, the NavController and the
 * selected assessment.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreItem
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.AssessmentText

/**
 * checkPrerequisite takes a callback as its argument rather than returning a result.
 */
class AssessmentCardContent (
    private val textRes: AssessmentText,
    private val assessmentIcon: Int,
    private val tips: String,
    private val checkPrerequisite: (() -> Unit) -> Unit,
    private val navController: NavController,
    private val selectedAssessment: HealthScoreItem
) {
    @Composable
    operator fun invoke() {
        // The title nests two string lookups, inserting the card's benefit text from textRes into
        // the shared benefit template.
        AssessmentCardContentDescriptionWithButton(
            Modifier.padding(16.dp),
            iconDrawable = assessmentIcon,
            title = stringResource(
                R.string.home_assessment_benefit_template,
                stringResource(textRes.cardBenefitRes)
            ),
            titleModifier = Modifier.padding(start = 16.dp, top = 14.dp, end = 16.dp),
            descriptionText = tips,
            buttonText = stringResource(R.string.take_assessment),
            onButtonClick = CheckedNavigation(checkPrerequisite, navController, selectedAssessment),
        )
    }
}
