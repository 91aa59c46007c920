/*
 * Renders the popular tests entry of a lazy list from two observed states. It shows a loading
 * indicator while loading is true, and otherwise the popular lab test section, whose item clicks
 * navigate to diagnostic details.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator

internal class PopularTestsItem(
    private val loadingPopularTest: State<Boolean>,
    private val popularTest: State<List<TestAndPanelListingEntity>>,
    private val navController: NavController
) {
    @Composable
    operator fun invoke(itemScope: LazyItemScope) {
        // Reading loadingPopularTest.value subscribes this composable to it, so the item switches
        // to the section once loading becomes false.
        if (loadingPopularTest.value) {
            LoadingIndicator(
                Modifier.fillMaxWidth().padding(vertical = 12.dp)
            )
        } else {
            PopularLabTestSection(
                popularTest.value,
                OpenDiagnosticDetailsAction(navController),
            )
        }
    }
}
