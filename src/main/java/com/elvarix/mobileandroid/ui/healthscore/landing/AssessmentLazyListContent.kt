/*
 * Builds the content of a lazy list that groups assessment items into one section per
 * AssessmentType, in the order values() returns them. The constructor holds the item list and the
 * click handler. invoke is then applied to a LazyListScope and passes the handler down to each
 * AssessmentListSection.
 */
package com.elvarix.mobileandroid.ui.healthscore.landing

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.ui.healthscore.assessment.AssessmentType
import com.elvarix.mobileandroid.ui.healthscore.assessment.HealthScoreItemUi

private class AssessmentLazyListContent(
    private val assessmentList: List<HealthScoreItemUi>,
    private val itemClick: (HealthScoreItemUi) -> Unit,
) : (LazyListScope) -> Unit {

    override fun invoke(scope: LazyListScope) {
        // One section per assessment type, skipping types without items
        scope.itemsIndexed(AssessmentType.values()) { _, assessmentType ->
            val assessmentByType = assessmentList.filter {
                // Matching compares the item's type string with the enum's enumString, so an item
                // whose type matches no enum value appears in no section.
                it.type == assessmentType.enumString
            }
            if (assessmentByType.isNotEmpty()) {
                AssessmentListSection(
                    type = assessmentType,
                    list = assessmentByType,
                    itemClick = itemClick
                )
                // The 24dp gap follows only sections that were drawn, so empty types add no space.
                Spacer(modifier = Modifier.height(24.dp))
            }
        }
    }
}
