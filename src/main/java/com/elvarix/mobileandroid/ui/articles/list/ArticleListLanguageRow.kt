/*
 * Renders a row holding a language toggle and a 12 dp trailing gap. Flipping the toggle launches a
 * coroutine on the given scope. The coroutine sets the view model's locale to lowercase English or
 * Indonesian, waits, then refetches articles for the given category and the current keyword.
 */
package com.elvarix.mobileandroid.ui.articles.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.ui.articles.component.LanguageSwitch
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@Composable
internal fun ArticleListLanguageRow(
    state: State<ArticleListDataState>,
    scope: CoroutineScope,
    model: ArticleListViewModel,
    cdmCategory: Int,
    keywordState: State<String>,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Starts at 0 only when the state's locale equals the lowercase Indonesian code; any other
        // locale, including an unexpected one, starts at 1.
        LanguageSwitch(
            initialValue = if (articleListState(state).locale != Language.INDONESIAN.iso.lowercase()) 1 else 0,
            onCheckedChanged = { isLanguageEnglish ->
                val language = if (isLanguageEnglish) Language.ENGLISH.iso.lowercase()
                else Language.INDONESIAN.iso.lowercase()

                scope.launch {
                    model.setLocale(language)
                    // Wait briefly after switching the locale before refetching
                    delay(100)
                    // The locale is read back from state rather than taken from language, so this
                    // fetch uses whatever the state holds once the delay ends.
                    model.fetchData(
                        locale = articleListState(state).locale,
                        cdmCategory = cdmCategory,
                        latestKeywordString = articleListKeyword(keywordState),
                    )
                }
            },
        )

        Spacer(modifier = Modifier.width(12.dp))
    }
}
