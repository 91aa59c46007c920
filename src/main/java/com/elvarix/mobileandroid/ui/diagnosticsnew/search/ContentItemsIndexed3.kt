/*
 * Draws one row of a recent-search list inside a lazy list: a clock icon, the keyword text and a
 * close icon. The class holds the keyword list and the view model, and the list calls invoke once
 * for each index with that row's lazy item scope. Tapping the text passes the keyword to
 * applySearch on the view model. Tapping the close icon passes the same keyword to
 * removeRecentSearchKeyword.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.utils.noRippleClickable
import com.galralin.patient.R as PatientR

// ============================================
// COMPOSABLE FOR RECENT SEARCHES
// ============================================
class ContentItemsIndexed3(
    private val items:List<String>,
    private val viewModel: TestPanelSearchViewModel,
    private val navController: NavController,
){
    @Composable
     operator fun invoke(scope: LazyItemScope, index: Int) {
        // The index must be in the range 0 until items.size, or this lookup throws, so the caller
        // must count rows from this same list.
        val item = items[index]

        // There is no bottom padding, so rows sit 16dp apart only through each row's top padding.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start =16.dp, top = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The leading clock icon is fixed at 16dp and has no click handler.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_clock),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp),
                tint = colorResource(id = PatientR.color.primary_black)
            )

            // weight(1f) gives the text all the width the two 16dp icons and the 8dp gaps leave,
            // which keeps the close icon at the end of the row.
            ElvarixBodyContentText(
                text = item,
                modifier = Modifier.weight(1f).noRippleClickable { viewModel.applySearch(item) },
                fontSize = 14.sp,
                foregroundColor = PatientR.color.primary_black
            )

            // Only the close icon's 16dp area removes the keyword, so a tap here never triggers
            // applySearch.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .noRippleClickable { viewModel.removeRecentSearchKeyword(item) },
                tint = colorResource(id = PatientR.color.primary_black)
            )
        }
    }
}
