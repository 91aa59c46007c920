/*
 * Shows the article list's empty-state view with a fixed image and fixed texts, and a button that
 * navigates to the article list destination.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

/**
 * Holds only the NavController, so the button's target is fixed here and the caller cannot choose
 * it.
 */
class EmptyItem(
    private val navController: NavController
) {

    @Composable
    fun LazyItemScope.Content() {
        EmptyView(
            image = R.drawable.bg_empty_state,
            title = UiText.StringResource(R.string.available_soon),
            description = UiText.StringResource(R.string.visit_page_periodically),
            buttonText = UiText.StringResource(R.string.cdm_diabetes_article_view_other),
            onClickAction = { navController.navigate(R.id.articleListFragment) }
        )
    }
}
