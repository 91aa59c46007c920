/*
 * Wraps one insight as a composable function value, so callers can store and pass cards as data;
 * each invocation draws the insight's title and subtitle with the icon given at construction.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.domain.healthscorev2.entity.HealthAssessmentResultEntity
import com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint.AssessmentCardContentDescriptionWithButton

/** Card shown for a single insight in the tips slideshow. */
class InsightCardContent(
    private val insight: HealthAssessmentResultEntity.Insight,
    @DrawableRes private val iconRes: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Arguments are positional, so their order must match the shared card composable's
        // parameters; only title and subtitle vary per insight.
        AssessmentCardContentDescriptionWithButton(
            Modifier.padding(vertical = 8.dp, horizontal = 16.dp),
            iconRes,
            25.6.dp,
            insight.title,
            Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
            insight.subTitle,
            5,
            12.dp
        )
    }
}
