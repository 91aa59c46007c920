/*
 * Shows one insight as a card, with an icon, the insight title and its subtitle as the
 * description, using the shared assessment card layout.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.assessment_result

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity
import com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint.AssessmentCardContentDescriptionWithButton

@Composable
internal fun TipsInsightCard(insight: HealthAssessmentResultEntity.Insight, icon: Int) {
    // The title has no bottom padding so it sits close to the description, and the description is
    // limited to five lines.
    AssessmentCardContentDescriptionWithButton(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
        iconDrawable = icon,
        iconSize = 25.6.dp,
        title = insight.title,
        titleModifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
        descriptionText = insight.subTitle,
        descriptionMaxLines = 5,
        titleHorizontalSpacing = 12.dp,
    )
}
