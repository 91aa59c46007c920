/*
 * Shows a paged list of articles under a top bar that fades in once the list is scrolled. Articles
 * come from the view model as paging data, and screen state comes as a lifecycle-aware state
 * holder. On first composition the screen clears the state's firstInit flag, then asks the view
 * model to fetch data for the current locale. Scroll position yields a collapsed flag that sets
 * the status bar color and the top bar's elevation and opacity. The search icon and the language
 * switch both receive the same state holder, and ArticleItem draws one tappable article row.
 */
package com.elvarix.mobileandroid.ui.cdm.article

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import androidx.paging.compose.collectAsLazyPagingItems
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.ui.articles.component.ArticleCardContent
import com.elvarix.mobileandroid.ui.articles.component.LanguageSwitch
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.noRippleClickable
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R

@Composable
fun ArticleListCdmScreen(
    navController: NavController,
    viewModel: ArticleListCdmViewModel,
    headerPageContent: HeaderPageContentEntity,
) {
    val listState = rememberLazyListState()
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    // The paging items drive the list content, and pull-to-refresh reloads them.
    val pagingItems = viewModel.articles.collectAsLazyPagingItems()
    // The State object itself is kept and passed to the action classes below, so they can read the
    // current state when invoked rather than a value captured at composition.
    val uiStateHolder = viewModel.state.collectAsStateLifecycleAware()
    val uiState by uiStateHolder
    // derivedStateOf only notifies readers when the boolean flips, not on every scroll. Moving
    // from index 0 to 1 flips it to true, while moving from 1 to 5 changes nothing.
    val isCollapsed by remember { derivedStateOf { listState.firstVisibleItemIndex > 0 } }

    val systemUiController = rememberSystemUiController()
    val whiteStatusColor = colorResource(id = R.color.primary_white)
    val defaultStatusColor = colorResource(id = R.color.primary_yellow)

    // Status bar turns white once the list is scrolled past the first item
    LaunchedEffect(isCollapsed) {
        // Keyed on isCollapsed, so the effect relaunches on each flip. The colors are resolved
        // outside the effect because colorResource can only be called during composition.
        systemUiController.setStatusBarColor(
            if (isCollapsed) whiteStatusColor else defaultStatusColor
        )
    }

    // Restore the default status bar color when leaving the screen
    DisposableEffect(Unit) {
        // With a Unit key this runs only when the screen leaves composition, not on each
        // recomposition.
        onDispose { systemUiController.setStatusBarColor(defaultStatusColor) }
    }

    // Load the first page only once
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) runs again whenever the screen re-enters composition, so the view
        // model's firstInit flag is what limits this to one fetch. The flag is cleared before
        // fetchData is called.
        if (uiState.firstInit) {
            viewModel.setFirstInit(false)
            viewModel.fetchData(uiState.locale)
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = colorResource(id = R.color.sys_grey_1)),
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Pull-to-refresh hands straight to the paging refresh, with no view model call in
            // between.
            ElvarixSwipeRefresh(
                onRefresh = pagingItems::refresh,
            ) {
                LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    state = listState,
                ) {
                    articleListItems(
                        pagingItems = pagingItems,
                        defaultStatusColor = defaultStatusColor,
                        headerPageContent = headerPageContent,
                        navController = navController,
                        context = context,
                    )
                }
            }
        }

        // Both children sit in a TopStart Box, so the bar is drawn over the list. While the list
        // is at its first item the bar is fully transparent with no elevation. A null navbar title
        // becomes an empty string.
        TopBar(
            title = headerPageContent.navbar ?: "",
            backgroundColor = R.color.primary_white,
            onBackClick = { navController.popBackStack() },
            elevation = if (isCollapsed) 8.dp else 0.dp,
            transparency = if (isCollapsed) 1f else 0f,
            customAction = {
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Icon(
                        painter = painterResource(id = com.elvarix.mobileandroid.R.drawable.ic_search_bar),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(end = 8.dp)
                            .noRippleClickable(ArticleListCdmNavigateAction(headerPageContent, navController, uiStateHolder)),
                        tint = Color.Black
                    )

                    LanguageSwitch(
                        initialValue = if (uiState.locale != Language.INDONESIAN.iso.lowercase()) 1 else 0,
                        onCheckedChanged = ArticleListCdmLanguageSwitch(scope, viewModel, uiStateHolder)
                    )
                }

                Spacer(modifier = Modifier.width(12.dp))
            }
        )
    }
}

/**
 * Draws one article as a row with a fixed 136 by 76 dp image and the card content beside it.
 * Tapping anywhere on the row passes the same data object back through onItemClick.
 */
@Composable
internal fun ArticleItem(data: Article.ArticleData, onItemClick: (Article.ArticleData) -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .rippleClickable { onItemClick(data) }
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // FillWidth scales the image to the 136 dp width while keeping its aspect ratio. The
        // rounded-corner clip trims any part that spills past the 76 dp height.
        Image(
            modifier = Modifier
                .size(136.dp, 76.dp)
                .clip(RoundedCornerShape(8.dp)),
            painter = UiImage.DynamicImage(
                imageUrl = data.imageUrl,
                placeHolderDrawable = com.elvarix.mobileandroid.R.drawable.background_onboarding
            ).asPainter(),
            contentDescription = null,
            contentScale = ContentScale.FillWidth,
        )

        ArticleCardContent(data = data)
    }
}
