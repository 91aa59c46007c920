/*
 * Holds one composable lambda that is created once as an object field and reused; it renders
 * button text inside a RowScope, using the label from R.string.article_see_more_articles.
 */
package com.elvarix.mobileandroid.ui.articles.entrypoint

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

object `ComposableSingletons$ArticlesEntryPointSectionKt` {
  internal var `lambda-1`: @Composable RowScope.() -> Unit = {
    ElvarixButtonText(
        text = stringResource(R.string.article_see_more_articles),
        )
  }

}
