/*
 * Lazy-list item content that ignores its item scope and shows the top-categories section, passing
 * on the navigation controller.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavController

private class TopCategoriesItem(
    private val navController: NavController
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        TopCategoriesSection(navController = navController)
    }
}
