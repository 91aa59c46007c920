/*
 * Renders the footer of the paged article list from its append load state: a full-width spinner
 * while the next page loads, a toast with the error message when that load fails, and nothing
 * otherwise.
 */
package com.elvarix.mobileandroid.ui.articles.list

import android.content.Context

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems

import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.utils.toast

class ArticleFooterContent(
    private val article: LazyPagingItems<Article.ArticleData>,
    private val context: Context
) {

    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // Add footer content for loading or error states
        when (val append = article.loadState.append) {
            is LoadState.Loading -> {
                LoadingIndicator(
                    modifier = Modifier.fillMaxWidth()
                )
            }
            is LoadState.Error -> {
                val error = append.error
                // Keyed on the error object, so the toast fires once per new failure rather than
                // on every recomposition, and a different error instance restarts the effect.
                LaunchedEffect(error) {
                    // A null message shows no toast.
                    error.localizedMessage?.toast(context)
                }
            }
            else -> {
                // Do nothing for other states
            }
        }
    }


}
