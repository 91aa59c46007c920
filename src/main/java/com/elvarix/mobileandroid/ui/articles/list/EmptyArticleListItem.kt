/*
 * Renders the not-found placeholder that is the only row when the article list has no items,
 * filling the available space with a localized no-result message.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

@Composable
fun LazyItemScope.EmptyArticleListItem() {
    NotFoundView(
        modifier = Modifier.fillMaxSize(),
        description = UiText.StringResource(R.string.title_no_result_found)
    )
}
