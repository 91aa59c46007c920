/*
 * Renders the recommended lab tests section of the diagnostics screen from the view model's
 * recommended test state. The header chevron opens the full recommendation list only after a
 * successful load. The body switches between an assessment prompt, a retry error view, a shimmer
 * placeholder and a horizontal row of cards. Add-to-cart taps pass a login check before a cart
 * validation event reaches the view model, and card taps navigate to the details destination.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.components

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
import com.elvarix.mobileandroid.ui.diagnosticsnew.DiagnosticsRecommendedUiState
import com.elvarix.mobileandroid.ui.diagnosticsnew.ShimmerLazyRow
import com.elvarix.mobileandroid.ui.diagnosticsnew.navigateToPanelPage
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListEnum
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun SectionRecommendedComponent(
    navController: NavController,
    viewModel: DiagnosticsNewViewModel,
    onClickTakeAssessment: () -> Unit,
    onNeedLogin: () -> Unit,
) {
    val context = LocalContext.current
    val uiState = viewModel.recommendedTestState.collectAsStateLifecycleAware()
    // This is true for any Success, so an empty Success still shows the chevron even though the
    // body shows the assessment prompt.
    val isSuccess = uiState.value is DiagnosticsRecommendedUiState.Success
    ItemSectionDiagnosticsComponent(
        modifier = Modifier.padding(bottom = 16.dp),
        headerModifier = Modifier.padding(horizontal = 16.dp),
        title = R.string.diagnostics_recommended_title,
        showChevron = isSuccess,
        onClickChevron = {
            context.navigateToPanelPage(navController, TestPanelGenericListEnum.RECOMMENDATION)
        }
    ) {
        // Binding the value to a local lets the Success branch smart-cast and read state.data.
        when (val state = uiState.value) {
            // A user who is not logged in gets the same prompt as a successful load with no items.
            DiagnosticsRecommendedUiState.ErrorNotLogin -> {
                CardTakeAssessmentView { onClickTakeAssessment() }
            }

            DiagnosticsRecommendedUiState.Error -> {
                ErrorView {
                    // Retry only triggers the fetch; the new state arrives through the same flow
                    // and recomposes this block.
                    viewModel.fetchRecommended()
                }
            }

            DiagnosticsRecommendedUiState.Loading -> {
                ShimmerLazyRow()
            }

            is DiagnosticsRecommendedUiState.Success -> {
                if (state.data.isEmpty()) {
                    CardTakeAssessmentView { onClickTakeAssessment() }
                } else {
                    CardLabTestRecommended(
                        items = state.data,
                        onAddToCartClick = { id, type, name ->
                            if (viewModel.verifyUserLoggedIn()) {
                                // The id, type and name come straight from the card's callback,
                                // unchanged.
                                viewModel.onCartEvent(
                                    CartWithValidationEvent.OnValidateAddToCart(
                                        id = id,
                                        type = type,
                                        productName = name
                                    )
                                )
                            } else {
                                onNeedLogin()
                            }
                        },
                        onItemClick = {
                            navController.navigate(
                                R.id.diagnosticNavigation,
                                DiagnosticDetailsFragment.getBundle(it)
                            )
                        }
                    )
                }
            }

            else -> {}
        }
    }
}

@Composable
fun CardLabTestRecommended(
    items: List<TestAndPanelListingEntity>,
    onAddToCartClick: (String, String, String) -> Unit,
    onItemClick: (String) -> Unit,
) {
    // Remembering the state keeps the scroll offset across recompositions of the row.
    val listState = rememberLazyListState()
    LazyRow(
        state = listState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        // Items have no key, so list position identifies each card, and the callbacks pass through
        // to every card unchanged.
        items(items) { item ->
            CardDiagnosticComponent(
                data = item,
                onAddToCartClick = onAddToCartClick,
                onItemClick = onItemClick
            )
        }
    }
}
