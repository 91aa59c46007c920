/*
 * Footer row that follows the append load state of the paged articles. It shows nothing while
 * idle, a full-width loading indicator while the next page loads, and a toast with the error
 * message when appending fails.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.toast

class LoadStateItem(
    private val article: LazyPagingItems<Article.ArticleData>,
    private val context: Context
) {

    @Composable
    fun LazyItemScope.Content() {
        when (val state = article.loadState.append) {
            is LoadState.NotLoading -> Unit
            is LoadState.Loading -> {
                LoadingIndicator(modifier = Modifier.fillMaxWidth())
            }
            is LoadState.Error -> {
                // Keying on the error makes the toast fire once for each distinct failure, not on
                // every recomposition. A null message shows no toast.
                LaunchedEffect(state.error) {
                    state.error.localizedMessage?.toast(context)
                }
            }
        }
    }
}
