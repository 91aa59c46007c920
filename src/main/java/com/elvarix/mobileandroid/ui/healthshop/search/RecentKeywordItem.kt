/*
 * Draws one row of the recent-keyword list for the keyword at a given index: a clock icon, the
 * keyword text and a close icon. Each call builds fresh click handlers from the captured keyword.
 * Tapping the text runs ApplySearchAndOpenList, which applies the search and opens the product
 * list. Tapping the close icon runs RemoveRecentKeyword, which asks the view model to drop that
 * keyword.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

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

private class RecentKeywordItem(
    private val items: List<String>,
    private val viewModel: HealthShopSearchViewModel,
    private val navController: NavController
) : @Composable (LazyItemScope, Int) -> Unit {
    @Composable
    override fun invoke(recentSearchItems: LazyItemScope, index: Int) {
        // The lazy list supplies the index, so it must lie within items; List.get throws for an
        // index out of range.
        val keyword = items[index]
        // Start, top and end get 16 dp of padding; no bottom padding is added here.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_clock),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = colorResource(com.galralin.patient.R.color.primary_black)
            )
            // weight(1f) gives the text all the width left after the two 16 dp icons and the 8 dp
            // gaps between children. This pushes the close icon to the end of the row.
            ElvarixBodyContentText(
                modifier = Modifier
                    .weight(1f)
                    .noRippleClickable(
                        onClick = ApplySearchAndOpenList(
                            viewModel = viewModel,
                            keyword = keyword,
                            navController = navController
                        )
                    ),
                text = keyword,
                fontSize = 14.sp,
                color = com.galralin.patient.R.color.primary_black
            )
            // Only this icon and the text react to taps; the clock icon has no click handler.
            Icon(
                imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
                contentDescription = "",
                modifier = Modifier
                    .size(16.dp)
                    .noRippleClickable(
                        onClick = RemoveRecentKeyword(
                            viewModel = viewModel,
                            keyword = keyword
                        )
                    ),
                tint = colorResource(com.galralin.patient.R.color.primary_black)
            )
        }
    }
}
