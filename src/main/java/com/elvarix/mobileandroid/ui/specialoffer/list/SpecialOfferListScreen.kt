/*
 * Draws the special offer list and routes its actions back to the view model. The list state, the
 * search keyword and the cart count come from three view model flows. Typing calls searchOffers,
 * the error view's retry calls refetchSpecialOffers, and the cart count is fetched once on entry.
 * On success the screen shows either the full list or the search result, or an empty-state picture
 * when that list is empty; each card opens the details fragment with the offer's id.
 */
package com.elvarix.mobileandroid.ui.specialoffer.list

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferEntity
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.specialoffer.component.SpecialOfferCard
import com.elvarix.mobileandroid.ui.specialoffer.component.SpecialOfferEmptyState
import com.elvarix.mobileandroid.ui.specialoffer.details.SpecialOfferDetailsFragmentArgs
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getDateRange
import com.elvarix.mobileandroid.utils.navigateToCart

/**
 * All special offers with a search field and the cart shortcut. The cart needs a logged-in user;
 * a guest gets [onNonLoginClick].
 */
@Composable
fun SpecialOfferListScreen(
    navController: NavController,
    onNonLoginClick: () -> Unit,
    viewModel: SpecialOfferListViewModel = hiltViewModel()
) {
    // Each flow is read as Compose state, so a new list state, keyword or cart count recomposes
    // the screen.
    val state by viewModel.specialOffers.collectAsStateLifecycleAware()
    val keyword by viewModel.keyword.collectAsStateLifecycleAware()
    val cartItemsCount by viewModel.cartItemsCount.collectAsStateLifecycleAware()

    // Keyed on Unit, the fetch runs once when the screen enters composition, not on every
    // recomposition; leaving the screen and coming back starts it again.
    LaunchedEffect(Unit) { viewModel.fetchCartItems() }

    Column(modifier = Modifier.fillMaxSize().background(Color.White)) {
        // The cart icon asks the view model about the login first; only a logged-in user is sent
        // to the cart, and a guest goes to onNonLoginClick so the host decides what to show.
        TopBar(
            title = stringResource(R.string.special_offer_title),
            rightDrawable = R.drawable.ic_shopping_cart,
            badgeCount = cartItemsCount,
            onBackClick = { navController.popBackStack() },
            onIconClick = {
                viewModel.checkUserLoggedIn { isLoggedIn ->
                    if (isLoggedIn) navController.navigateToCart() else onNonLoginClick()
                }
            }
        )
        // The field is controlled: it shows the keyword flow's value and each edit goes to
        // searchOffers, so the visible text changes only once the view model emits it back.
        ElvarixTextField(
            modifier = Modifier.fillMaxWidth().padding(16.dp),
            value = keyword,
            placeholder = stringResource(R.string.special_offer_search),
            singleLine = true,
            onValueChange = { viewModel.searchOffers(it) }
        )
        // Loading and Error fill the whole area below the search field; only the Success branch
        // reads filteredOffers.
        when (state) {
            is SpecialOfferListDataState.Success -> {
                // filteredOffers holds the search result; until the first search it holds only
                // its default entity, and the whole list is shown.
                val offers = if (viewModel.filteredOffers.toList() == listOf(SpecialOfferEntity())) {
                    (state as SpecialOfferListDataState.Success).data
                } else {
                    viewModel.filteredOffers
                }
                // The list is empty when a search matches nothing or when the loaded list itself
                // is empty; both cases show the same not-found picture and text.
                if (offers.isEmpty()) {
                    SpecialOfferEmptyState(
                        image = R.drawable.illustration_no_data,
                        description = stringResource(R.string.special_offer_search_not_found)
                    )
                } else {
                    LazyColumn(
                        contentPadding = PaddingValues(16.dp),
                        verticalArrangement = Arrangement.spacedBy(16.dp)
                    ) {
                        // One card per offer; the date text is built from the offer's start and
                        // end dates, and a tap navigates by destination id with the offer id
                        // packed into the details arguments bundle.
                        items(offers) { data ->
                            SpecialOfferCard(
                                modifier = Modifier.fillMaxWidth(),
                                imageModifier = Modifier.fillMaxWidth().height(180.dp),
                                titleModifier = Modifier.padding(start = 8.dp, top = 12.dp, end = 8.dp, bottom = 8.dp),
                                subtitleModifier = Modifier.padding(start = 8.dp, end = 8.dp, bottom = 16.dp),
                                imageUrl = data.image,
                                title = data.title,
                                content = stringResource(
                                    R.string.special_offer_valid_from,
                                    getDateRange(data.periodStartDate, data.periodEndDate)
                                ),
                                onClick = {
                                    navController.navigate(
                                        R.id.specialOfferDetailsFragment,
                                        SpecialOfferDetailsFragmentArgs(data.id).toBundle()
                                    )
                                }
                            )
                        }
                    }
                }
            }

            is SpecialOfferListDataState.Error -> ErrorView(onClickAction = { viewModel.refetchSpecialOffers() })

            is SpecialOfferListDataState.Loading -> LoadingIndicator(Modifier.fillMaxSize())
        }
    }
}
