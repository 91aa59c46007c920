/*
 * Shows the popular-tests section of the diagnostics screen, driven by the view model's popular
 * test state. While loading it shows a shimmer row. On error it shows a titled section with a
 * retry view. On success with data it shows a titled horizontal row of cards.
 * CardTitleLabTestPopular supplies the shared header and chevron navigation, and
 * CardLabTestPopular lays out the cards, passing add-to-cart and item taps back to
 * SectionPopularComponent.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.components

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.testandpanel.entity.TestAndPanelListingEntity
import com.elvarix.mobileandroid.ui.cart.CartWithValidationEvent
import com.elvarix.mobileandroid.ui.diagnostics.details.DiagnosticDetailsFragment
import com.elvarix.mobileandroid.ui.diagnosticsnew.DiagnosticsNewViewModel
import com.elvarix.mobileandroid.ui.diagnosticsnew.DiagnosticsPopularUiState
import com.elvarix.mobileandroid.ui.diagnosticsnew.navigateToPanelPage
import com.elvarix.mobileandroid.ui.diagnosticsnew.ShimmerLazyRow
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListEnum
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun SectionPopularComponent(
    navController: NavController,
    viewModel: DiagnosticsNewViewModel,
    onNeedLogin: () -> Unit,
) {
    val context = LocalContext.current
    // The collected state recomposes this function whenever popularTestState emits, so the when
    // below always reflects the latest value.
    val stateTest = viewModel.popularTestState.collectAsStateLifecycleAware()

    // Any state other than the three handled here falls to the empty else branch and renders
    // nothing.
    when (stateTest.value) {
        DiagnosticsPopularUiState.Loading -> ShimmerLazyRow()
        DiagnosticsPopularUiState.Error -> {
            CardTitleLabTestPopular(navController, context) {
                // Retry only calls fetchPopular; the new result reaches this screen solely through
                // popularTestState.
                ErrorView(
                    onClickAction = { viewModel.fetchPopular() },
                )
            }
        }
        is DiagnosticsPopularUiState.Success -> {
            val data = (stateTest.value as DiagnosticsPopularUiState.Success).data
            // An empty success list hides the whole section, header included, so a title never
            // shows without cards.
            if (data.isNotEmpty()) {
                CardTitleLabTestPopular(navController, context) {
                    val state = stateTest.value as DiagnosticsPopularUiState.Success
                    CardLabTestPopular(
                        items = state.data,
                        onAddToCartClick = { id, type, name ->
                            if (viewModel.verifyUserLoggedIn()) {
                                // A cart validation event is sent only when verifyUserLoggedIn
                                // returns true; otherwise onNeedLogin runs and no cart event is
                                // sent.
                                viewModel.onCartEvent(
                                    CartWithValidationEvent.OnValidateAddToCart(id, type = type,
                                        productName = name))
                            } else {
                                onNeedLogin.invoke()
                            }
                        },
                        onItemClick = { id ->
                            navController.navigate(R.id.diagnosticNavigation,
                                DiagnosticDetailsFragment.getBundle(id))
                        })
                }
            }
        }
        else -> {}
    }
}

@Composable
fun CardTitleLabTestPopular(
    navController: NavController,
    context: Context,
    contentCard: @Composable () -> Unit,
) {
    // The bottom padding applies to the whole section, but the horizontal padding applies only to
    // the header, leaving the card row to set its own padding.
    ItemSectionDiagnosticsComponent(
        modifier = Modifier.padding(bottom = 16.dp),
        headerModifier = Modifier.padding(horizontal = 16.dp),
        title = R.string.diagnostics_popular_title,
        onClickChevron = {
            context.navigateToPanelPage(navController, TestPanelGenericListEnum.POPULAR)
        },
        content = { contentCard() })
}

@Composable
fun CardLabTestPopular(
    items: List<TestAndPanelListingEntity>,
    onAddToCartClick: (id: String, type: String, name: String) -> Unit,
    onItemClick: (id: String) -> Unit,
) {
    // Remembering the list state keeps the row's scroll position across recompositions.
    val scrollState = rememberLazyListState()
    LazyRow(
        state = scrollState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Every card receives the same two callbacks and reports its own id, type and name through
        // them.
        items(items) { item ->
            CardDiagnosticComponent(item, onAddToCartClick, onItemClick)
        }
    }
}
