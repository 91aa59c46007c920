/*
 * Adds one lazy-list row per assessment, keyed by its code. Each row's icon comes from completion
 * and the view model's selected index, and its color from the loaded card state. Every code,
 * uppercased, must match an AssessmentIcon constant name, or valueOf throws.
 */
package com.elvarix.mobileandroid.ui.healthscore.revamp.entrypoint

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State

import com.elvarix.mobileandroid.domain.healthscore.model.HealthScoreItem
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.AssessmentColor
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.AssessmentIcon
import com.elvarix.mobileandroid.ui.healthscore.revamp.enum_.toAssessmentColor
import com.elvarix.mobileandroid.ui.home.HomeViewModel

/**
 * Lists showing health assessment items.
 * @param items list of all assessment items.
 * @param viewModel viewModel stored this information.
 */
fun LazyListScope.AssessmentItemContent(
    items: List<HealthScoreItem>,
    viewModel: HomeViewModel,
    cardState: State<AssessmentCardUiState>
) {
    // Keys are the item codes, so codes must be unique within the list. The content type is always
    // null, so every row shares one type.
    items(
        count = items.count(),
        key = AssessmentItemKey(key = { _, it -> it.code }, items = items),
        contentType = AssessmentItemContentType(items),
        itemContent = { index ->
            val assessment = items[index]
            val iconEnum = AssessmentIcon.valueOf(assessment.code.uppercase())

            val iconName = assessment.name
            val icon = when {
                // Completion is checked first, so a completed item keeps its default icon even
                // while it is selected.
                assessment.isCompleted -> iconEnum.defaultIcon
                // The selected index is read again for each row when it composes, so a change of
                // selection repaints icons and colors.
                viewModel.getCurrentSelectedAssessmentIndex() == index -> iconEnum.darkIcon
                else -> iconEnum.grayIcon
            }
            AssessmentItem(
                iconDrawable = icon,
                text = iconName,
                state = if (viewModel.getCurrentSelectedAssessmentIndex() == index) {
                    (cardState.value as? AssessmentCardUiState.Success)?.data?.risk?.toAssessmentColor()
                        ?: AssessmentColor.NOT_STARTED
                } else {
                    // Only the selected row gets a risk color, and only when the card state is
                    // Success. During loading or an error, the selected row shows NOT_STARTED.
                    AssessmentColor.UNSELECTED
                },
                onClick = { viewModel.onSelectIndex(index) }
            )
        }
    )
}
