/*
 * Shows a horizontally scrolling strip of articles on an entry screen, fed by the paging flow of
 * ArticlesViewModel. ArticlesEntryPointSection sends one request when it enters composition. It
 * then picks what to draw from the refresh load state: a retry view on error, nothing while
 * loading or when empty, and otherwise a header row plus the strip. Each article becomes an
 * ArticleCard, and once enough items exist a trailing SeeMoreArticleCard follows; both are built
 * on SliderCard, so they share one fixed card size. All clicks are handed to the NavController
 * passed in.
 */
package com.elvarix.mobileandroid.ui.articles.entrypoint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowForward
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.paging.compose.itemContentType
import androidx.paging.compose.itemKey
import androidx.paging.LoadState

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.ui.articles.base.ArticlesViewModel
import com.elvarix.mobileandroid.ui.articles.component.ArticleCardContent
import com.elvarix.mobileandroid.ui.articles.webview.ArticleWebViewFragmentArgs
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.utils.UiImage

@Composable
fun ArticlesEntryPointSection(
    navController: NavController,
    model: ArticlesViewModel = viewModel(),
) {
    // The language read here is lowercased when passed as locale, so an iso of "EN" is sent as
    // "en".
    val language = LocaleHelper.getLanguage(LocalContext.current)
    val articles = model.articles.collectAsLazyPagingItems()

    // Keyed on Unit, so the request runs once per entry into composition. Recompositions,
    // including after a language change, do not repeat it unless the section leaves and re-enters
    // the tree.
    LaunchedEffect(Unit) {
        model.getArticles(
            usePaging = false,
            locale = language.iso.lowercase(),
            limit = 5,
        )
    }

    // Only the refresh state is inspected, so append or prepend errors do not replace the strip.
    when (articles.loadState.refresh) {
        is LoadState.Error -> {
            // Retrying calls refresh on the paging items rather than getArticles again, so it
            // reloads through whatever source the last request set up.
            ErrorView {
                articles.refresh()
            }
        }

        is LoadState.NotLoading -> {
            // A successful load with zero items draws nothing at all, the same as the Loading
            // branch.
            if (articles.itemCount > 0) {
                Column(verticalArrangement = Arrangement.spacedBy(16.dp)) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.SpaceBetween,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        ElvarixStandardText(
                            text = stringResource(id = R.string.article_reading_for_u),
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 24.sp,
                        )
                        ElvarixStandardText(
                            text = stringResource(id = R.string.view_all),
                            modifier = Modifier
                                .clickable {
                                    // Same destination as the trailing see-more card, giving two
                                    // ways into the full list.
                                    navController.navigate(R.id.articleListFragment)
                                },
                            fontSize = 14.sp,
                            fontWeight = FontWeight.SemiBold,
                            lineHeight = 20.sp,
                            textColor = colorResource(id = com.galralin.patient.R.color.accent_color)
                        )
                    }
                    LazyRow(
                        contentPadding = PaddingValues(horizontal = 16.dp),
                        horizontalArrangement = Arrangement.spacedBy(16.dp),
                    ) {
                        // The articleId key must be unique among the loaded items, because Compose
                        // lazy lists fail on duplicate keys. A null from the paging index, meaning
                        // a placeholder not yet loaded, skips that slot instead of drawing an
                        // empty card.
                        items(
                            count = articles.itemCount,
                            key = articles.itemKey { it.articleId },
                            contentType = articles.itemContentType { it },
                        ) { items ->
                            val data = articles[items] ?: return@items
                            // The web view fragment receives only the article's URL, wrapped into
                            // a bundle by its generated args class.
                            ArticleCard(data, onClick = { item ->
                                navController.navigate(
                                    R.id.articleWebViewFragment,
                                    ArticleWebViewFragmentArgs(item.articleUrl).toBundle()
                                )
                            })
                        }
                        // More than four means five or more. With the limit of 5 sent above, 5
                        // loaded items add the card and 4 do not.
                        if (articles.itemCount > 4) {
                            item {
                                SeeMoreArticleCard {
                                    navController.navigate(R.id.articleListFragment)
                                }
                            }
                        }
                    }
                }
            }
        }

        is LoadState.Loading -> {}
    }
}

/**
 * Wraps one article in a clickable SliderCard and passes the same data back to onClick, so the
 * caller decides the destination.
 */
@Composable
fun ArticleCard(
    data: Article.ArticleData,
    onClick: (data: Article.ArticleData) -> Unit,
) {
    SliderCard(
        onClick = {
            onClick(data)
        },
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
        ) {
            // The image width matches SliderCard's 224dp width, and its 125dp height leaves 108dp
            // of the 233dp card for ArticleCardContent.
            Image(
                painter = UiImage.DynamicImage(
                    data.imageUrl,
                    R.drawable.background_onboarding,
                ).asPainter(),
                contentDescription = null,
                modifier = Modifier.size(
                    width = 224.dp,
                    height = 125.dp
                ),
                contentScale = ContentScale.FillWidth,
            )
            ArticleCardContent(
                modifier = Modifier.padding(horizontal = 8.dp, vertical = 12.dp),
                data = data
            )
        }
    }
}

@Composable
fun SeeMoreArticleCard(
    onSeeMoreArticle: () -> Unit,
) {
    // No onClick is passed, so tapping the card body does nothing; only the button below triggers
    // onSeeMoreArticle.
    SliderCard {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_heart_hug),
                contentDescription = null,
                modifier = Modifier
                    .padding(4.dp)
                    .size(32.dp),
                contentScale = ContentScale.FillWidth,
            )
            ElvarixStandardText(
                text = stringResource(id = R.string.article_discover_tips_about_your_health),
                modifier = Modifier.padding(
                    vertical = 16.dp,
                ),
                fontSize = 14.sp,
                fontWeight = FontWeight.SemiBold,
                lineHeight = 20.sp,
                textAlign = TextAlign.Center
            )
            ElvarixRoundedButtonWithColor(
                onClick = onSeeMoreArticle,
                content = {
                    Icon(imageVector = Icons.Default.ArrowForward, contentDescription = null)
                }
            )
        }
    }
}

/**
 * Fixes every card at 224 by 233dp, so article and see-more cards line up evenly in the row.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SliderCard(
    onClick: (() -> Unit)? = null,
    content: @Composable () -> Unit,
) {
    // Card always receives an onClick lambda, so it stays clickable even when onClick is null; the
    // ?.invoke simply turns such a tap into a no-op.
    Card(
        onClick = { onClick?.invoke() },
        modifier = Modifier
            .size(
                width = 224.dp,
                height = 233.dp,
            )
            .background(colorResource(id = com.galralin.patient.R.color.primary_white)),
        shape = RoundedCornerShape(8.dp),
        elevation = 3.dp,
        content = { content() },
    )
}
