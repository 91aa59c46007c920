/*
 * Shows a section of special offers driven by the view model's specialOffers state: the public
 * composable reads the current state and branches on success, error or loading. On success it
 * hands the list to Content, which draws a header and a horizontally scrolling row of cards.
 * Tapping a card navigates to the details destination with the offer id as its argument bundle,
 * and the header chevron navigates to the full list. The error view's action calls
 * getSpecialOffers again.
 */
package com.elvarix.mobileandroid.ui.specialoffer.entrypoint

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferEntity
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.specialoffer.component.SpecialOfferCard
import com.elvarix.mobileandroid.ui.specialoffer.details.SpecialOfferDetailsFragmentArgs
import com.elvarix.mobileandroid.ui.specialoffer.list.SpecialOfferListDataState
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.getDateRange

@Composable
fun SpecialOfferEntryPointSection(
    navController: NavController,
    loadingContent: (@Composable () -> Unit)? = null,
    viewModel: SpecialOffersViewModel = viewModel()
) {
    // Reading state.value below ties this composable to the collected state, so each new emitted
    // value recomposes the section and can switch branches.
    val state = viewModel.specialOffers.collectAsStateLifecycleAware()

    // Any state that is not Success, Error or Loading falls through to the else branch and draws
    // nothing.
    when (val currentState = state.value) {
        is SpecialOfferListDataState.Success -> {
            // Both navigation lambdas close over navController, so Content never needs it; it only
            // reports which card id was tapped or that "view more" was pressed.
            Content(
                list = currentState.data,
                onCardClick = { id ->
                    navController.navigate(
                        R.id.specialOfferDetailsFragment,
                        SpecialOfferDetailsFragmentArgs(id).toBundle()
                    )
                },
                onViewMoreClick = {
                    navController.navigate(R.id.specialOfferListFragment)
                }
            )
        }

        is SpecialOfferListDataState.Error -> {
            ErrorView(
                onClickAction = { viewModel.getSpecialOffers() }
            )
        }

        is SpecialOfferListDataState.Loading -> {
            // A caller-supplied placeholder takes priority; the full-size LoadingIndicator shows
            // only when loadingContent is null.
            loadingContent?.invoke() ?: LoadingIndicator(Modifier.fillMaxSize())
        }

        else -> Unit
    }
}

@Composable
private fun Content(
    list: List<SpecialOfferEntity>,
    onCardClick: (String) -> Unit,
    onViewMoreClick: () -> Unit
) {
    // An empty success list returns before any layout, so the header is hidden too and the section
    // takes no space rather than showing an empty row.
    if (list.isEmpty()) return

    Column(
        modifier = Modifier
            .background(Color.White)
            .padding(top = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HeaderSection(onViewMoreClick)

        Spacer(modifier = Modifier.height(24.dp))

        LazyRow(
            state = rememberLazyListState(),
            contentPadding = PaddingValues(horizontal = 16.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // Items are looked up by index with key = null, so if the list is reordered,
            // remembered per-item state and scroll position follow the position, not the offer.
            items(
                count = list.size,
                key = null
            ) { index ->
                val data = list[index]

                // Each card is a fixed 216dp wide, with a 216 by 125dp image area, so with 16dp
                // spacing and 16dp side padding a 360dp-wide screen shows one full card and part
                // of the next. The content line puts the date range from periodStartDate and
                // periodEndDate into the special_offer_valid_from string.
                SpecialOfferCard(
                    modifier = Modifier.width(216.dp),
                    imageModifier = Modifier.size(width = 216.dp, height = 125.dp),
                    titleModifier = Modifier.padding(
                        start = 8.dp,
                        top = 12.dp,
                        end = 8.dp,
                        bottom = 8.dp
                    ),
                    defaultImageModifier = Modifier.size(width = 137.dp, height = 94.dp),
                    subtitleModifier = Modifier.padding(
                        start = 8.dp,
                        top = 0.dp,
                        end = 8.dp,
                        bottom = 16.dp
                    ),
                    imageUrl = data.image,
                    title = data.title,
                    content = stringResource(
                        R.string.special_offer_valid_from,
                        getDateRange(data.periodStartDate, data.periodEndDate)
                    ),
                    onClick = { onCardClick(data.id) }
                )
            }
        }
    }
}

@Composable
private fun HeaderSection(onViewMoreClick: () -> Unit) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        // weight(1f) gives the title all width left after the 24dp chevron, which pushes the
        // chevron to the row's end edge.
        ElvarixBodyTitleText(
            text = stringResource(R.string.special_offer_title),
            fontSize = 16.sp,
            modifier = Modifier.weight(1f)
        )

        // The down-chevron drawable is rotated -90 degrees so it points to the right. It is the
        // only tap target in the header that opens the full list, and it has no content
        // description.
        Image(
            imageVector = ImageVector.vectorResource(R.drawable.ic_chevron_down),
            contentDescription = null,
            modifier = Modifier
                .size(24.dp)
                .rotate(-90f)
                .clickable(onClick = onViewMoreClick)
        )
    }
}
