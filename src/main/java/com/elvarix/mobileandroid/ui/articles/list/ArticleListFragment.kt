/*
 * Shows the article list inside a fragment, through a ComposeView. onCreateView sets the view
 * model's locale, then hands the navigation arguments to ArticleListScreen. The screen collects
 * the paged articles and tags and fetches them once, guarded by the firstInit flag in the view
 * model. The view model's filterTagSheet value decides whether the modal sheet is shown or hidden.
 * The system back button and the toolbar back button both go through navigateBack. The status bar
 * turns white on resume and goes back to yellow on destroy.
 */
package com.elvarix.mobileandroid.ui.articles.list

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.main.MainActivity
import com.galralin.patient.R
import dagger.hilt.android.AndroidEntryPoint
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
import com.elvarix.mobileandroid.design.swiperefresh.ElvarixSwipeRefresh
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.article.model.Article
import com.elvarix.mobileandroid.ui.articles.component.ArticleCardContent
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.rippleClickable
import com.elvarix.mobileandroid.utils.UiImage
import kotlinx.coroutines.launch

@AndroidEntryPoint(BaseFragment::class)
class ArticleListFragment : Hilt_ArticleListFragment() {
  /**
   * Scoped to this fragment, so firstInit, locale and the sheet state last as long as the fragment
   * does, even when its view is rebuilt.
   */
  private val viewModel: ArticleListViewModel by viewModels()

  override fun getBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
  ): ViewBinding {
    TODO("Not yet implemented")
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?,
  ): View {
    val activity = (requireActivity() as MainActivity)
    // The app language is applied first, so an explicit CDM_LOCALE argument can override it. For
    // example, an app language of "EN" with CDM_LOCALE "ID" leaves the locale as "id".
    viewModel.setLocale(LocaleHelper.getLanguage(activity).iso.lowercase())
    arguments?.getString(CDM_LOCALE)?.let { locale ->
      viewModel.setLocale(locale.lowercase())
    }
    return ComposeView(requireContext()).apply {
      // Ties disposal of the composition to the view tree's lifecycle, so returning from the back
      // stack builds a fresh composition for the new view.
      setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
      // A missing argument gives 0, and fetchData treats 0 as "no category filter".
      val categoryData = arguments?.getInt(CDM_CATEGORY) ?: 0
      setContent {
        ArticleListScreen(
          navController = findNavController(),
          viewModel = viewModel,
          cdmCategory = categoryData,
          headerPageContent = arguments?.getParcelable<HeaderPageContentEntity>("HeaderPageContent"),
          isFromCdm = arguments?.getBoolean(IS_FROM_CDM) ?: false,
        )
      }
    }
  }

  override fun onResume() {
    super.onResume()
    requireActivity().window.statusBarColor =
      resources.getColor(R.color.primary_white, null)
  }

  override fun onDestroy() {
    super.onDestroy()
    requireActivity().window.statusBarColor =
      resources.getColor(R.color.primary_yellow, null)
  }

  override fun initView() {

  }

  companion object {
    const val CDM_CATEGORY = "CDM_CATEGORY"
    const val CDM_LOCALE = "CDM_LOCALE"
    const val IS_FROM_CDM = "IS_FROM_CDM"
  }
}

// A category or keyword filter is only sent when it is set
internal fun ArticleListViewModel.fetchData(
  locale: String,
  cdmCategory: Int = 0,
  latestKeywordString: String = ""
) {
  // The leading true and the 9 are passed unchanged. Filters are turned into null when unset: a
  // category of 0 or below and an empty keyword both send null, while category 4 with keyword
  // "flu" sends 4 and "flu".
  getArticles(
    true, locale, 9, if (cdmCategory > 0) cdmCategory else null, latestKeywordString.ifEmpty { null }
  )
  // Tags are requested with the same locale as the articles, right after them.
  getArticleTags(locale)
}

@Composable
private fun ArticleListScreen(
  navController: NavController,
  viewModel: ArticleListViewModel,
  cdmCategory: Int = 0,
  headerPageContent: HeaderPageContentEntity?,
  isFromCdm: Boolean
) {
  val context = LocalContext.current

  val articleList = viewModel.articles.collectAsLazyPagingItems()
  val articleTagList = viewModel.tags.collectAsLazyPagingItems()
  // The State object is kept as well as the delegated value, so children that receive
  // screenStateHolder read the latest state when they run instead of a value captured in this
  // composition.
  val screenStateHolder = collectAsStateLifecycleAware(viewModel.state)
  val screenState by screenStateHolder
  val latestKeywordHolder = collectAsStateLifecycleAware(viewModel.keywordString)

  // Fetch list data
  LaunchedEffect(Unit) {
    // LaunchedEffect(Unit) runs again each time the view is recreated. The firstInit flag stored
    // in the view model keeps the fetch to a single run, so a return from another screen does not
    // reset paging. No keyword is passed here.
    if (screenState.firstInit) {
      viewModel.setFirstInit(false)
      viewModel.fetchData(
        screenState.locale, cdmCategory
      )
    }
  }

  // Modal bottom sheet
  val scope = rememberCoroutineScope()
  // skipHalfExpanded together with rejecting HalfExpanded in confirmValueChange means the sheet is
  // only ever hidden or fully expanded.
  val modalSheetState = rememberModalBottomSheetState(
    ModalBottomSheetValue.Hidden, skipHalfExpanded = true, confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
  )
  // This effect reruns whenever the view model's sheet value changes, which makes the view model
  // the single source for the sheet's visibility.
  LaunchedEffect(screenState.filterTagSheet) {
    when (screenState.filterTagSheet) {
      FilterTagSheet.Hidden -> scope.launch { modalSheetState.hide() }
      else -> scope.launch { modalSheetState.show() }
    }
  }

  BackHandler {
    // The system back button uses the same route as the toolbar's back arrow.
    navigateBack(isFromCdm, navController, headerPageContent, screenState)
  }

  // onDismiss writes Hidden back to the view model, so a swipe or outside tap keeps the stored
  // state in step with the sheet.
  ElvarixBottomSheet(modalSheetState = modalSheetState, sheetContent = {
    if (screenState.filterTagSheet == FilterTagSheet.Show) {
      CategorySheetContent(
        context, screenState.locale, screenState.tag, articleTagList
      ) { selectedTag ->
        ArticleTagSelectedHandler(viewModel, screenStateHolder)(selectedTag)
      }
    }
  }, onDismiss = {
    viewModel.setFilterTagSheet(FilterTagSheet.Hidden)
  }) {
    Column(modifier = Modifier.background(colorResource(com.galralin.patient.R.color.primary_white))) {
      TopBar(
        onBackClick = { navigateBack(isFromCdm, navController, headerPageContent, screenState) },
        customAction = {
          ArticleListLanguageRow(
            state = screenStateHolder, scope = scope, model = viewModel, cdmCategory = cdmCategory, keywordState = latestKeywordHolder
          )
        },
        title = stringResource(R.string.article_title_list)
      )

      Surface(
        modifier = Modifier.fillMaxWidth(), elevation = 5.dp
      ) {
        // ArticleListSearchSection returns a composable, which is invoked here.
        ArticleListSearchSection(viewModel, cdmCategory, screenStateHolder)()
      }

      // Pull to refresh reloads only the article paging source; tags are not refreshed.
      ElvarixSwipeRefresh(onRefresh = { articleList.refresh() }) {
        ArticleListScreenBody(
          article = articleList,
          viewModel = viewModel,
          tags = articleTagList,
          navController = navController,
          context = context
        )
      }
    }
  }
}

/**
 * When arriving from CDM, it navigates back to articleListCdmFragment and pops any existing copy
 * of it (inclusive), so only one copy stays on the stack. The current locale and header content
 * are carried over under the same keys that onCreateView reads. Otherwise it just pops the back
 * stack.
 */
internal fun navigateBack(
  isFromCdm: Boolean, controller: NavController, pageContent: HeaderPageContentEntity?, screenState: ArticleListDataState
) {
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
internal fun ArticleItem(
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
    // The image loads from the article URL and shows a placeholder drawable meanwhile. It is
    // clipped to a fixed 136×76 dp box with 8 dp corners, and FillWidth can crop taller images
    // vertically.
    Image(
      painter = UiImage.DynamicImage(
        imageUrl = data.imageUrl,
        placeHolderDrawable = R.drawable.background_onboarding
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
