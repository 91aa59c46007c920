/*
 * Fills a horizontal lazy list with one fixed-width panel per recommended lab test. An instance is
 * invoked with the LazyListScope. Each panel gets a navigation callback bound to its own test,
 * plus the shared no-op action.
 */
package com.elvarix.mobileandroid.ui.healthscore.assessment

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.ui.healthscore.model.testitem.LabTestUi

internal class HorizontalRecommendedTestsItems(
    private val tests: List<LabTestUi>,
    private val navController: NavController,
) : (LazyListScope) -> Unit {
    override fun invoke(lazyRow: LazyListScope) {
        // Items are addressed by index into tests, so count must equal tests.size. Because key is
        // null, each item's state follows its position rather than its test.
        lazyRow.items(
            count = tests.size,
            key = null,
            // Items have no content type; the item is only looked up.
            contentType = { index: Int ->
                tests[index]
                null
            },
        ) { index: Int ->
            val test = tests[index]
            // The fourth argument is false for every panel. Each panel is 338 dp wide, fills the
            // row height, and has 16 dp top and 10 dp end padding.
            AssessmentTakePanelContent(
                test,
                VerticalRecommendedTestNavigation(test, navController),
                AssessmentTakePanelEmptyAction,
                false,
                Modifier.width(338.dp).fillMaxHeight().padding(top = 16.dp, end = 10.dp),
            )
        }
    }
}
