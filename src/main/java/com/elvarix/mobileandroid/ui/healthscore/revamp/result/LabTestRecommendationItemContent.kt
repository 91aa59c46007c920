package com.elvarix.mobileandroid.ui.healthscore.revamp.result

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.labtest.model.LabTestItem

/** Renders one recommended lab test row of the lazy list. */
class LabTestRecommendationItemContent(
    private val items: List<LabTestItem>,
    private val onAddToCartClick: (String, String, String) -> Unit,
    private val navController: NavController,
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // index comes from the lazy list and must lie within items, or this throws.
        val labTest = items[index]

        // A new OpenDiagnosticDetails bound to this row's lab test is built on every recomposition.
        LabTestRecommendationItem(
            labTest,
            OpenDiagnosticDetails(navController, labTest),
            onAddToCartClick
        )
    }
}
