package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity

/**
 * Wraps articleListNavigateBack as a plain () -> Unit callback. It passes State rather than its
 * value, so each call sees the latest state.
 */
internal class NavigateBackHandler(
    private val isFromCdm: Boolean,
    private val navController: NavController,
    private val headerPageContent: HeaderPageContentEntity?,
    private val state: State<ArticleListDataState>,
) : () -> Unit {

    override fun invoke() {
        articleListNavigateBack(
            isFromCdm = isFromCdm,
            navController = navController,
            headerPageContent = headerPageContent,
            state = state,
        )
    }
}
