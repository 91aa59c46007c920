/*
 * Builds a full-screen search page for lab tests and panels, inside a Hilt fragment that hosts
 * Jetpack Compose instead of an inflated layout. The fragment passes its NavController and view
 * model to TestPanelSearchScreen, which shows a top bar with the search field and a lazy list, and
 * asks the view model to load on first composition. The list reads five view model flows: recent
 * keywords appear only in the Success state, and popular tests show as a spinner or a horizontal
 * row of cards. Typing, tapping a recent keyword or tapping a popular card all open the generic
 * list screen in SEARCH mode.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.search

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleCenteredText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SearchBarView
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListEnum
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListFragmentArgs
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.noRippleClickable

/**
 * Hilt generates the Hilt_TestPanelSearchFragment base class, which extends BaseFragment, so the
 * fragment's dependencies and Hilt view model are injected before onCreateView runs.
 */
@AndroidEntryPoint(BaseFragment::class)
class TestPanelSearchFragment : Hilt_TestPanelSearchFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun initView() {}

    /**
     * viewModels() scopes the view model to this fragment, so it survives configuration changes
     * and is shared by every composable below through plain parameters.
     */
    private val viewModel: TestPanelSearchViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The view is built in code as a ComposeView, not inflated, so getBinding is not what
        // supplies this screen's UI.
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the destruction of the fragment's view lifecycle
            // rather than to window detachment, so state and effects live exactly as long as the
            // fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TestPanelSearchScreen(findNavController(), viewModel)
            }
        }
    }
}

/**
 * Halaman pencarian fullscreen: menampilkan Recent Search + Popular Lab Test.
 */
@Composable
fun TestPanelSearchScreen(
    navController: NavController,
    viewModel: TestPanelSearchViewModel,
) {
    // Content takes only the bottom inset from innerPadding; the top inset, which covers the top
    // bar, is not applied to it.
    Scaffold(
        topBar = { SearchTopBar(navController = navController, viewModel = viewModel) },
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
    ) { innerPadding ->
        Content(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = innerPadding.calculateBottomPadding()),
            navController = navController,
            viewModel = viewModel,
        )
    }

    // Muat data saat halaman pertama kali tampil.
    LaunchedEffect(Unit) { viewModel.init() }
}

/**
 * Lays out the search field, which takes all the spare width through weight(1f), next to a Cancel
 * text that pops the back stack. The field gets focus once, when it first enters composition.
 */
@Composable
fun SearchTopBar(
    navController: NavController,
    viewModel: TestPanelSearchViewModel,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // remember keeps one FocusRequester across recompositions, so the LaunchedEffect below
        // asks for focus on the same requester that is attached to the field.
        val focusRequester = remember { FocusRequester() }
        // Text changes and clearing are ignored; only submitting the field does anything. A
        // keyword that is empty or made only of whitespace, such as "  ", is dropped without any
        // call.
        SearchBarView(
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester),
            onTextChanged = {},
            onSearchClick = { keyword ->
                if (keyword.isNotBlank()) {
                    // applySearch gets the keyword as typed, while the navigation argument is
                    // trimmed: for " cbc " the view model sees " cbc " and the list screen gets
                    // "cbc".
                    viewModel.applySearch(keyword)
                    // Opens the list destination with an empty title and the SEARCH enum, so the
                    // target screen knows to treat searchKeyword as a query and not as a category.
                    navController.navigate(
                        R.id.testPanelDashboardListFragmentSearch,
                        TestPanelGenericListFragmentArgs(
                            title = "",
                            searchKeyword = keyword.trim(),
                            testPanelGenericEnum = TestPanelGenericListEnum.SEARCH,
                        ).toBundle(),
                    )
                }
            },
            onClear = {},
        )

        // noRippleClickable makes the text act as a button with no touch ripple; popping the back
        // stack returns to whatever screen opened the search.
        ElvarixBodyContentText(
            modifier = Modifier.noRippleClickable { navController.popBackStack() },
            text = stringResource(R.string.general_button_cancel),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            color = com.galralin.patient.R.color.primary_black,
        )

        // Auto-focus input search saat masuk halaman.
        LaunchedEffect(Unit) { focusRequester.requestFocus() }
    }
}

/**
 * Renders the scrollable body. An optional recent search block comes first, then one item that
 * holds the popular tests.
 */
@Composable
fun Content(
    modifier: Modifier,
    navController: NavController,
    viewModel: TestPanelSearchViewModel,
) {
    // Each flow is collected as State with lifecycle awareness, so any new emission recomposes
    // this function and rebuilds the item list below.
    val uiState by viewModel.uiState.collectAsStateLifecycleAware()
    val loadingPopularTest by viewModel.loadingPopularTest.collectAsStateLifecycleAware()
    val popularTest by viewModel.popularTest.collectAsStateLifecycleAware()
    val recentSearchKeywords by viewModel.recentSearchKeywords.collectAsStateLifecycleAware()
    val showAllRecentSearch by viewModel.showAllRecentSearch.collectAsStateLifecycleAware()

    LazyColumn(modifier = modifier) {
        // Both conditions must hold: while uiState is in any other state, or when there are no
        // keywords, the whole recent block and its divider are left out and only the popular item
        // is shown.
        if (uiState is TestPanelSearchState.Success && recentSearchKeywords.isNotEmpty()) {
            item { Spacer(modifier = Modifier.height(16.dp)) }

            // Collapsed mode shows at most three keywords. take(3) on a list of two returns both,
            // so short lists are never padded.
            val recentList = if (showAllRecentSearch) {
                recentSearchKeywords
            } else {
                recentSearchKeywords.take(3)
            }

            // The index from itemsIndexed is not used; each row needs only its keyword.
            itemsIndexed(recentList) { _, keyword ->
                ElvarixBodyContentText(
                    modifier = Modifier
                        .fillMaxWidth()
                        .noRippleClickable {
                            // Does the same as submitting from the top bar, but there is no
                            // isNotBlank check here, so a stored keyword is always searched.
                            viewModel.applySearch(keyword)
                            navController.navigate(
                                R.id.testPanelDashboardListFragmentSearch,
                                TestPanelGenericListFragmentArgs(
                                    title = "",
                                    searchKeyword = keyword.trim(),
                                    testPanelGenericEnum = TestPanelGenericListEnum.SEARCH,
                                ).toBundle(),
                            )
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = keyword,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    color = com.galralin.patient.R.color.primary_black,
                )
            }

            item { Spacer(modifier = Modifier.height(16.dp)) }

            // The expand or collapse footer appears only when there is something hidden: 4
            // keywords give 3 rows plus the footer, while exactly 3 give no footer.
            if (recentSearchKeywords.size > 3) {
                item {
                    // RecentSearchFooter returns a value that is invoked with this LazyItemScope
                    // as its receiver. rememberUpdatedState hands it the current
                    // showAllRecentSearch wrapped as State.
                    RecentSearchFooter(
                        viewModel = viewModel,
                        showAllRecentSearch = rememberUpdatedState(showAllRecentSearch),
                    ).invoke(this)
                }
            }

            item {
                // Divider separating the recent block from the popular section; 24dp of vertical
                // padding gives it space on both sides.
                Divider(
                    Modifier
                        .padding(horizontal = 16.dp, vertical = 24.dp)
                        .fillMaxWidth(),
                    color = colorResource(com.galralin.patient.R.color.trans_primary_black),
                )
            }
        }

        // This item is always added. When loading is false and the list is empty it draws nothing.
        // The loading flag is checked first, so the spinner replaces the cards even if old data is
        // present.
        item {
            if (loadingPopularTest) {
                CircularProgressIndicator(
                    modifier = Modifier.padding(vertical = 16.dp),
                )
            } else if (popularTest.isNotEmpty()) {
                // Unlike typed and recent searches, this path does not call applySearch. The card
                // title goes to the list screen as the keyword without trimming.
                PopularLabTestSection(popularTest) { keyword ->
                    navController.navigate(
                        R.id.testPanelDashboardListFragmentSearch,
                        TestPanelGenericListFragmentArgs(
                            title = "",
                            searchKeyword = keyword,
                            testPanelGenericEnum = TestPanelGenericListEnum.SEARCH,
                        ).toBundle(),
                    )
                }
            }
        }
    }
}

/**
 * Shows a centered section title above a horizontal row of test cards, and reports the tapped
 * card's title through onClick.
 */
@Composable
internal fun PopularLabTestSection(
    popularTest: List<TestAndPanelListingEntity>,
    onClick: (String) -> Unit,
) {
    // An empty list emits nothing at all, not even the title, so the function can be called
    // without an emptiness check first.
    if (popularTest.isEmpty()) return

    ElvarixBodyTitleCenteredText(
        modifier = Modifier.padding(horizontal = 16.dp),
        text = stringResource(R.string.diagnostics_popular_title),
        fontSize = 16.sp,
    )

    LazyRow(
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // Each card shows item.title and passes that same title to onClick, so the search keyword
        // is the test's display name.
        items(popularTest) { item ->
            PopularLabTestCard(
                name = item.title,
                onClick = { onClick(item.title) },
            )
        }
    }
}

/**
 * The opt-in is needed because this overload of Material Card that takes onClick is marked
 * experimental.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun PopularLabTestCard(
    name: String,
    onClick: () -> Unit,
) {
    // The card has a fixed size of 79 by 107dp. The 59dp image band leaves 48dp for the name below
    // it, and longer names are cut off by maxLines.
    Card(
        onClick = onClick,
        modifier = Modifier.size(width = 79.dp, height = 107.dp),
        shape = RoundedCornerShape(8.dp),
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Box(
                modifier = Modifier
                    .background(colorResource(com.galralin.patient.R.color.bg_labtest_reco_card))
                    .fillMaxWidth()
                    .height(59.dp),
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_labtest),
                    contentDescription = null,
                    modifier = Modifier
                        .size(32.dp)
                        .align(Alignment.Center),
                )
            }
            // At 10sp with two lines at most, any longer name ends in an ellipsis rather than
            // growing the fixed-height card.
            ElvarixMediumText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp),
                text = name,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Start,
                maxLines = 2,
                overflow = TextOverflow.Ellipsis,
            )
        }
    }
}

/**
 * Preview at 400dp width that renders one card with sample text and a click handler that does
 * nothing.
 */
@Preview(showBackground = true, widthDp = 400)
@Composable
internal fun PopularLabTestCardPreview() {
    PopularLabTestCard(
        name = "Item 0",
        onClick = {},
    )
}
