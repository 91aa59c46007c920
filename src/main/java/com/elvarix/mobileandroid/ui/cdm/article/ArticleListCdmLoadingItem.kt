/*
 * Shows a loading indicator that fills all the space a lazy list item gives it, using the shared
 * LoadingIndicator component.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator

@Composable
fun LazyItemScope.ArticleListCdmLoadingItem() {
    LoadingIndicator(Modifier.fillMaxSize())
}
