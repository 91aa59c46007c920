/*
 * Shows a paged list of article tags with radio buttons, led by an extra "All" entry, and passes
 * the chosen tag to onSaveClick only when the bottom button is pressed. Taps change only a local
 * Compose draft seeded from data, so nothing leaves the sheet until saving. The paging refresh
 * state chooses between a loading indicator, an empty view, the list, or an error view with retry.
 * The append state drives a footer spinner and a one-off error toast. ArticleTagItem draws each
 * row and reports taps back to CategorySheetContent, which owns the draft.
 */
package com.elvarix.mobileandroid.ui.articles.list

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.paging.LoadState
import androidx.paging.compose.LazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.form.ElvarixRadioButton
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.article.model.ArticleTag.ArticleTagData
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.general.NotFoundView
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.utils.toast

/**
 * The locale only decides the label of the All row, and the context is used only to show append
 * error toasts.
 */
@Composable
fun CategorySheetContent(
    context: Context,
    locale: String,
    data: ArticleTagData?,
    tags: LazyPagingItems<ArticleTagData>,
    onSaveClick: (ArticleTagData?) -> Unit
) {
    // Draft selection, where null means the All entry. remember has no key, so the draft survives
    // recompositions and is not re-seeded if data changes while this composable stays in the
    // composition.
    var tempSelectedTag by remember { mutableStateOf(data) }

    Column(
        modifier = Modifier
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ElvarixStandardText(
            text = stringResource(id = R.string.article_filter_category),
            fontSize = 18.sp,
            fontWeight = FontWeight.SemiBold,
            lineHeight = 24.sp,
            modifier = Modifier
                .padding(bottom = 8.dp)
        )

        // Only the refresh state picks the body. Append failures are handled inside the list, so a
        // failing next page keeps already loaded tags visible.
        when (tags.loadState.refresh) {
            is LoadState.Loading -> {
                LoadingIndicator(modifier = Modifier.fillMaxSize())
            }

            is LoadState.NotLoading -> {
                // This branch is reached only after a successful refresh that produced no tags.
                if (tags.itemCount == 0) {
                    NotFoundView(
                        description = UiText.StringResource(R.string.title_no_result_found)
                    )
                } else {
                    // The append error toast runs once per new append state, outside the lazy
                    // items, so footer recompositions do not repeat it.
                    val appendLoadState = tags.loadState.append
                    LaunchedEffect(appendLoadState) {
                        if (appendLoadState is LoadState.Error) {
                            // No toast appears when the error has no localized message.
                            appendLoadState.error.localizedMessage?.toast(context = context)
                        }
                    }

                    // weight(1f) gives the list the Column's leftover height, so the save button
                    // below stays visible however long the list grows.
                    LazyColumn(
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f)
                    ) {
                        // This is an extra first row with id 0, and its title follows locale
                        // compared against the lowercased Indonesian ISO code. Choosing it sets
                        // the draft to null rather than storing this object.
                        item {
                            ArticleTagItem(
                                dataItem = ArticleTagData(
                                    id = 0,
                                    title = if (locale == Language.INDONESIAN.iso.lowercase()) "Semua" else "All"
                                ),
                                selectedTagId = tempSelectedTag?.id,
                                onSelectedTagId = {
                                    tempSelectedTag = null
                                }
                            )

                            Divider()
                        }

                        items(
                            count = tags.itemCount,
                            key = tags.itemKey(),
                            contentType = tags.itemContentType()
                        ) { index ->
                            val tag = tags[index] ?: return@items

                            ArticleTagItem(
                                dataItem = tag,
                                selectedTagId = tempSelectedTag?.id,
                                onSelectedTagId = { tempSelectedTag = it }
                            )

                            // Dividers go only between tags: with 3 items, indices 0 and 1 get one
                            // and index 2 does not.
                            if (index < tags.itemCount - 1) {
                                Divider()
                            }
                        }

                        // Footer reflecting the append state: a spinner while the next page loads;
                        // the error message toast is raised above the list.
                        item {
                            // Footer load state append
                            when (val appendState = tags.loadState.append) {
                                is LoadState.NotLoading -> Unit
                                is LoadState.Loading -> {
                                    // The footer spinner fills only the width, unlike the
                                    // full-size refresh indicator.
                                    LoadingIndicator(modifier = Modifier.fillMaxWidth())
                                }

                                is LoadState.Error -> Unit
                            }
                        }
                    }
                }
            }

            is LoadState.Error -> {
                // refresh() reloads from the first page, which moves the refresh state back to
                // Loading and so shows the indicator again.
                ErrorView(
                    onClickAction = { tags.refresh() }
                )
            }
        }

        // The draft leaves this composable only here, with null standing for All.
        ElvarixRoundedButtonWithColor(
            content = {
                ElvarixStandardText(text = stringResource(id = R.string.action_go_to_site))
            },
            onClick = { onSaveClick(tempSelectedTag) },
            modifier = Modifier
                .padding(top = 16.dp, bottom = 8.dp)
                .fillMaxWidth()
        )
    }
}

/**
 * Draws one tag row, with the title taking the spare width and a radio button at the end, and
 * tapping either sends the same dataItem to onSelectedTagId. The radio is active when
 * selectedTagId, with null treated as 0, equals the item's id. For example, a null draft gives 0
 * == 0 and lights the All row.
 */
@Composable
private fun ArticleTagItem(
    dataItem: ArticleTagData,
    selectedTagId: Int?,
    onSelectedTagId: (ArticleTagData) -> Unit
) {
    Row(
        modifier = Modifier
            .padding(vertical = 16.dp)
            .rippleClickable { onSelectedTagId(dataItem) },
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ElvarixMediumText(
            modifier = Modifier.weight(1f),
            text = dataItem.title,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal
        )

        ElvarixRadioButton(
            text = "",
            isActive = (selectedTagId ?: 0) == dataItem.id,
            onSelect = { onSelectedTagId(dataItem) }
        )
    }
}
