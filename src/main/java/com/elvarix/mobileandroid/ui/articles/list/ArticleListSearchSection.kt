/*
 * Builds the search-and-filter header of the article list: a search bar whose edits, submits and
 * clears go to the view model, and a chip that opens the filter tag sheet. Reloads read locale and
 * tag from the shared state when each event happens. The value of cdmCategory decides whether the
 * chip is shown.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ChipFilterView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SearchBarView
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.model.ChipFilterModel

class ArticleListSearchSection(
    private val viewModel: ArticleListViewModel,
    private val cdmCategory: Int,
    private val state: State<ArticleListDataState>
) {

    @Composable
    operator fun invoke() {

        Column(
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            val articleLabelHolder = stringResource(R.string.article_search_article)

            // Every edit stores the keyword, but the list is reloaded here only when the text
            // becomes empty. A submit builds a new KeywordSubmitHandler from the same view model,
            // category and state, then calls it with the submitted text.
            SearchBarView(
                modifier = Modifier.padding(top = 16.dp, end = 16.dp, start = 16.dp),
                onTextChanged = {
                    viewModel.updateKeywordString(it)
                    if (it.isEmpty()) {
                        // newKeyword = null drops the keyword, while newTag keeps whatever tag
                        // filter is currently active.
                        viewModel.fetchArticleData(
                            useDelay = false,
                            locale = state.value.locale,
                            newKeyword = null,
                            newTag = state.value.tag,
                            cdmCategory = cdmCategory
                        )
                    }
                },
                onSearchClick = {
                    KeywordSubmitHandler(viewModel, cdmCategory, state)(it)

                },
                hint = articleLabelHolder,
                onClear = {
                    // Clearing the search resets the keyword and reloads the list
                    viewModel.updateKeywordString("")
                    viewModel.fetchArticleData(false, state.value.locale, null, state.value.tag, cdmCategory)
                },
            )

            // The orange icon shows that a tag filter is active; the chip's selected flag follows
            // the same null check.
            val filterIcon = if (state.value.tag != null) {
                R.drawable.ic_filter_orange
            } else {
                R.drawable.ic_filter
            }

            val filterLabelHolder = stringResource(R.string.article_filter)

            Row(
                Modifier.padding(bottom = 16.dp, start = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The chip appears only when cdmCategory is zero or negative. For a positive
                // category such as 3, the row stays empty.
                if (cdmCategory <= 0) {
                    ChipFilterView(
                        item = ChipFilterModel(
                            key = filterLabelHolder,
                            name = filterLabelHolder,
                            isSelected = state.value.tag != null
                        ),
                        leftIconRes = filterIcon,
                    ) {
                        // Tapping the chip only asks the view model to show the tag sheet; it does
                        // not change the tag itself.
                        viewModel.setFilterTagSheet(FilterTagSheet.Show)
                    }
                }
            }
        }
    }


}
