/*
 * Shows a searchable, paged list of clinics inside a fragment whose whole view is a Compose tree.
 * The fragment only hosts ClinicListScreen. That screen collects paged clinics from
 * ClinicListViewModel and forwards search text from HeaderSection to the view model's
 * searchLocation. The refresh load state chooses between a spinner, an error view, an empty view
 * and the list. The append state adds a footer spinner or a toast. Tapping a card navigates to
 * clinic details with the clinic's id, distance and home-service flag.
 */
package com.elvarix.mobileandroid.ui.clinics.list

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.paging.LoadState
import androidx.paging.compose.collectAsLazyPagingItems
import androidx.compose.foundation.lazy.items
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.clinics.component.ClinicItemCard
import com.elvarix.mobileandroid.ui.clinics.details.ClinicDetailsFragmentArgs
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SearchBarView
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.toast

/**
 * Because BaseFragment is passed to the annotation, Hilt_ClinicListFragment sits between this
 * class and BaseFragment, so BaseFragment's behaviour still applies alongside injection.
 */
@AndroidEntryPoint(BaseFragment::class)
class ClinicListFragment : Hilt_ClinicListFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The UI is built here as a ComposeView instead of being inflated from a layout.
        return ComposeView(requireContext()).apply {
            // The composition is disposed only when the view tree's lifecycle is destroyed, not
            // when the view is merely detached, so it follows the fragment's view lifecycle.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // Inside apply the receiver is the ComposeView, so this is the View extension,
                // which finds the controller through the view hierarchy. Content is composed after
                // the view is attached, when that lookup can succeed.
                ClinicListScreen(findNavController())
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

}

/**
 * model defaults to a ViewModel from the nearest ViewModelStoreOwner in the composition, so the
 * same instance survives recomposition.
 */
@Composable
fun ClinicListScreen(
    controller: NavController,
    model: ClinicListViewModel = viewModel()
) {
    val context = LocalContext.current
    // The LazyPagingItems produced here drive the branches below through their load states and
    // item count; reading an item by index also lets paging load further pages.
    val clinics = model.clinics.collectAsLazyPagingItems()

    // Screen Content
    Column (
        modifier = Modifier
            .fillMaxSize()
            .background(
                colorResource(com.galralin.patient.R.color.sys_grey_1)
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Header
        HeaderSection(
            needFocus = model.isFromSearch,
            onBackClick = {
                controller.popBackStack()
            },
            onSearch = { keyword, isSubmit ->
                if (isSubmit) {
                    // A submitted search always runs, whatever the keyword's length.
                    model.searchLocation(keyword)
                } else if (keyword.length > 2 || keyword.isEmpty()) {
                    // While typing, a search runs only when the keyword has more than two
                    // characters or is empty. For example, "abc" (3) searches but "ab" (2) does
                    // not, and emptying the field sends "", the same value onClearClick sends.
                    model.searchLocation(keyword)
                }
            },
            onClearClick = {
                model.searchLocation("")
            }
        )

        // List Item
        when (clinics.loadState.refresh) {
            is LoadState.Loading -> {
                // The full-screen spinner replaces the list during any refresh, including one that
                // follows a new search.
                LoadingIndicator(
                    modifier = Modifier.fillMaxSize()
                )
            }
            is LoadState.Error -> {
                // Retry calls the view model's fetchClinics rather than clinics.retry().
                ErrorView(
                    onClickAction = {
                        model.fetchClinics()
                    }
                )
            }
            is LoadState.NotLoading -> {
                // The empty view appears only once a refresh has finished with zero items, so a
                // search with no match shows the not-found image instead of a blank list.
                if (clinics.itemCount == 0) {
                    EmptyView(
                        image = R.drawable.bg_not_found,
                        description = UiText.StringResource(R.string.search_clinic_result_not_found)
                    )
                } else {
                    LazyColumn(
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        items(count = clinics.itemCount) { index ->
                            clinics[index]?.let {
                                ClinicItemCard(
                                    data = it,
                                    onClick = {
                                        controller.navigate(
                                            R.id.clinicDetailsFragment,
                                            args = ClinicDetailsFragmentArgs(
                                                clinicId = it.clinicId,
                                                clinicDistance = it.distance.toString(),
                                                isHomeServiceAvailable = it.isAvailableHomeServiceClinic
                                            ).toBundle()
                                        )
                                    }
                                )
                            }
                        }

                        // This footer item comes after all the cards and reflects the append
                        // state, that is, the loading of the next page.
                        item {
                            when (val appendState = clinics.loadState.append) {
                                is LoadState.Loading -> {
                                    LoadingIndicator(
                                        modifier = Modifier.fillMaxWidth()
                                    )
                                }
                                is LoadState.Error -> {
                                    // The effect is keyed on the error instance, so the toast
                                    // appears once for each distinct append error, not on every
                                    // recomposition; a null localizedMessage shows nothing.
                                    LaunchedEffect(appendState) {
                                        val message = appendState.error.localizedMessage
                                        if (message != null) message.toast(context)
                                    }
                                }
                                else -> {}
                            }
                        }
                    }
                }
            }
            else -> {}
        }
    }
}

/**
 * Renders the elevated header: a top bar with back navigation, and a search field whose text
 * changes and submits both go through onSearch, with false for typing and true for submit.
 */
@Composable
private fun HeaderSection(
    needFocus: Boolean,
    onBackClick: () -> Unit,
    onSearch: (String, Boolean) -> Unit,
    onClearClick: () -> Unit
) {
    // Header
    Surface(
        modifier = Modifier
            .background(Color.White)
            .fillMaxWidth()
            .wrapContentHeight(),
        elevation = 5.dp
    ) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TopBar(
                title = stringResource(R.string.home_page_quick_link_clinic_discovery),
                onBackClick = onBackClick,
                elevation = 0.dp,
                backgroundColor = R.color.color_indicator_active
            )

            // remember keeps a single FocusRequester across recompositions, so the instance
            // attached by the modifier is the one requestFocus uses.
            val focusRequester = remember { FocusRequester() }
            val hintSearch = stringResource(R.string.location_name)
            SearchBarView(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 8.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                    .focusRequester(focusRequester),

                hint = hintSearch,
                onTextChanged = {
                    onSearch(it, false)
                },
                onClear = onClearClick,
                onSearchClick = {
                    onSearch(it, true)
                }
            )

            if (needFocus) {
                // Keyed on Unit, the effect requests focus once, when the header enters
                // composition with needFocus true; by then the focusRequester modifier above is
                // attached.
                LaunchedEffect(Unit) {
                    focusRequester.requestFocus()
                }
            }
        }
    }
}
