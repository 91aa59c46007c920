package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.runtime.State
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity

/**
 * Wraps navigateBack as a plain () -> Unit callback. It passes State rather than its
 * value, so each call sees the latest state.
 */
internal class NavigateBackHandler(
    private val isFromCdm: Boolean,
    private val navController: NavController,
    private val headerPageContent: HeaderPageContentEntity?,
    private val state: State<ArticleListDataState>,
) : () -> Unit {

    override fun invoke() {
        navigateBack(isFromCdm, navController, headerPageContent, state.value)
    }
}
