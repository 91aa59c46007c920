/*
 * Opens the article list fragment with a bundle holding category 61, the locale, the header
 * content and the IS_FROM_CDM flag. The locale is read from the state each time the action runs,
 * not when it is built.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import androidx.compose.runtime.State
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.ui.articles.list.ArticleListDataState

internal class ArticleListCdmNavigateAction(
    private val headerPageContent: HeaderPageContentEntity,
    private val navController: NavController,
    private val state: State<ArticleListDataState>,
) : () -> Unit {
    override fun invoke() {
        navController.navigate(
            resId = R.id.articleListFragment,
            args = bundleOf(
                "CDM_CATEGORY" to 61,
                "CDM_LOCALE" to state.value.locale,
                "HeaderPageContent" to headerPageContent,
                "IS_FROM_CDM" to true
            )
        )
    }
}
