package com.elvarix.mobileandroid.ui.articles.list

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.paging.compose.collectAsLazyPagingItems
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.ui.articles.component.ArticleCardContent
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.utils.UiImage
import kotlinx.coroutines.launch

// A category or keyword filter is only sent when it is set
private fun ArticleListViewModel.fetchData(
  locale: String,
  cdmCategory: Int = 0,
  latestKeywordString: String = ""
) {
  // A category of 0 or below and an empty keyword are both sent as null.
  getArticles(
    true, locale, 9, if (cdmCategory > 0) cdmCategory else null, latestKeywordString.ifEmpty { null }
  )
  getArticleTags(locale)
}

@Composable
private fun ArticleListScreen(
  navController: NavController,
  viewModel: ArticleListViewModel,
  cdmCategory: Int = 0,
  headerPageContent: HeaderPageContentEntity,
  isFromCdm: Boolean
) {
  val context = LocalContext.current

  val articleList = viewModel.articles.collectAsLazyPagingItems()
  val articleTagList = viewModel.tags.collectAsLazyPagingItems()
  val screenState by collectAsStateLifecycleAware(viewModel.state)
  val latestKeywordString by collectAsStateLifecycleAware(viewModel.keywordString)

  // Fetch list data
  LaunchedEffect(Unit) {
    // The flag is cleared before fetching. LaunchedEffect(Unit) runs again each time this screen
    // re-enters composition, so this keeps the lists from reloading on return.
    if (screenState.firstInit) {
      viewModel.firstInit = false
      viewModel.fetchData(
        screenState.locale, cdmCategory
      )
    }
  }

  // Modal bottom sheet
  val scope = rememberCoroutineScope()
  // With half-expanded skipped and refused, the sheet is only ever hidden or fully expanded.
  val modalSheetState = rememberModalBottomSheetState(
    ModalBottomSheetValue.Hidden, skipHalfExpanded = true, confirmStateChange = { it != ModalBottomSheetValue.HalfExpanded }
  )
  // Keyed on filterTagSheet, so the sheet animates each time the state flips. Every value other
  // than Hidden shows it.
  LaunchedEffect(screenState.filterTagSheet) {
    when (screenState.filterTagSheet) {
      FilterTagSheet.Hidden -> scope.launch { modalSheetState.hide() }
      else -> scope.launch { modalSheetState.show() }
    }
  }

  // System back takes the same path as the toolbar back action.
  BackHandler {
    navigateBack(isFromCdm, navController, headerPageContent, screenState)
  }

  // Closing the sheet by gesture writes Hidden back to the view model, so the state and the sheet
  // stay in step.
  ElvarixBottomSheet(sheetState = modalSheetState, sheetContent = {
    if (screenState.filterTagSheet == FilterTagSheet.Show) {
      // The content is only built while the state is Show, so a hidden sheet holds no tag list.
      CategorySheetContent(
        context, screenState.locale, screenState.tag, articleTagList
      ) { selectedTag ->
        categorySheetSelected(
          viewModel,
          screenState,
          selectedTag
        )
      }
    }
  }, onCloseSheet = {
    viewModel.filterTagSheet = FilterTagSheet.Hidden
  }) {
    Column(modifier = Modifier.background(colorResource(com.galralin.patient.R.color.primary_white))) {
      TopBar(
        navBackAction = { navigateBack(isFromCdm, navController, headerPageContent, screenState) },
        navActions = {
          articleListTopBarActions(
            screenState = screenState, scope = scope, model = viewModel, categoryIntArg = cdmCategory, latestKeywordString = latestKeywordString
          )
        },
        title = stringResource(R.string.article_title_list)
      )

      Surface(
        modifier = Modifier.fillMaxWidth(), elevation = 5.dp
      ) {
        articleListSurfaceContent(
          model = viewModel, categoryIntArg = cdmCategory, screenState = screenState
        )
      }

      // Pull-to-refresh reloads only the articles, not the tags.
      ElvarixSwipeRefresh(onRefresh = { articleList.refresh() }) {
        swipeRefreshContent(
          articleList = articleList,
          model = viewModel,
          articleTagList = articleTagList,
          controller = navController,
          context = context
        )
      }
    }
  }
}

private fun navigateBack(
  isFromCdm: Boolean, controller: NavController, pageContent: HeaderPageContentEntity, screenState: ArticleListDataState
) {
  // Opened from CDM, back re-creates articleListCdmFragment with its locale and header content.
  // popUpTo with inclusive = true removes the existing entry first, so the stack gets no
  // duplicate.
  if (isFromCdm) {
    controller.navigate(
      R.id.articleListCdmFragment, bundleOf(
        "CDM_LOCALE" to screenState.locale,
        "HeaderPageContent" to pageContent
      ), NavOptions.Builder().setPopUpTo(
        destinationId = R.id.articleListCdmFragment, inclusive = true
      ).build()
    )
  } else {
    controller.popBackStack()
  }
}

@Composable
private fun ArticleItem(
  data: Article.ArticleData,
  onItemClick: ((Article.ArticleData) -> Unit)
) {

  Row(
    modifier = Modifier
      .rippleClickable {
        onItemClick(data)
      }
      .padding(16.dp),
    verticalAlignment = Alignment.CenterVertically,
    horizontalArrangement = Arrangement.spacedBy(space = 8.dp)
  ) {
    // The fixed 136×76 frame with FillWidth and clipping crops any height that overflows.
    Image(
      painter = UiImage.DynamicImage(
        imgUrl = data.imageUrl,
        placeHolder = R.drawable.background_onboarding
      ).asPainter(),
      contentDescription = null,
      modifier = Modifier
        .size(136.dp, 76.dp)
        .clip(RoundedCornerShape(8.dp)),
      contentScale = ContentScale.FillWidth
    )

    ArticleCardContent(
      data = data
    )
  }
}
