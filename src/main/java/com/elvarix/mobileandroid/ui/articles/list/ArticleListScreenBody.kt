/*
 * Chooses what the article screen shows from the state of the article list's refresh load. While
 * it runs, a full-size loading indicator appears; when it fails, an error view with a retry
 * action; once it finishes, the scrolling list. Only the refresh state is read here, so later page
 * loads leave the list visible.
 */
package com.elvarix.mobileandroid.ui.articles.list

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.domain.article.model.ArticleTag
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator

@Composable
fun ArticleListScreenBody(
    article: LazyPagingItems<Article.ArticleData>,
    viewModel: ArticleListViewModel,
    tags: LazyPagingItems<ArticleTag.ArticleTagData>,
    navController: NavController,
    context: Context
) {
    when(article.loadState.refresh) {
        is LoadState.Loading -> {
            LoadingIndicator(modifier = Modifier.fillMaxSize())
        }
        is LoadState.Error -> {
            ErrorView(onClickAction = ArticleRetryRefreshAction(article))
        }
        is LoadState.NotLoading -> {
            // The list content, including its empty row, is built only once the refresh is not
            // loading.
            LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = ArticleListLazyColumnContent(
                    article,
                    viewModel,
                    tags,
                    navController,
                    context
                )
            )
        }
        else -> {}
    }
}
