/*
 * Switches the CDM article list between English and Indonesian. It launches on the given scope,
 * stores the lowercased ISO code through setLocale, waits 100 ms, then refetches using the locale
 * read from the Compose state.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import androidx.compose.runtime.State
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.ui.articles.list.ArticleListDataState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ArticleListCdmLanguageSwitch(
    private val coroutineScope: CoroutineScope,
    private val viewModel: ArticleListCdmViewModel,
    private val state: State<ArticleListDataState>,
) : (Boolean) -> Unit {
    override fun invoke(defaultLocaleIsEnglish: Boolean) {
            coroutineScope.launch {
                if (defaultLocaleIsEnglish) {
                    viewModel.setLocale(Language.ENGLISH.iso.lowercase())
                } else {
                    viewModel.setLocale(Language.INDONESIAN.iso.lowercase())
                }
                // fetchData takes the locale from the state, not the code just set, so this pause
                // gives that state time to pick up the new value.
                delay(100)
                viewModel.fetchData(state.value.locale)
            }
        }
}
