/*
 * Shows the promo banner area of a screen by collecting the view model's UI state and choosing
 * what to draw from it. A success result becomes a swipeable banner carousel, or one centered card
 * when there is a single banner. Loading shows a pager of shimmer placeholders. An error shows a
 * view whose retry asks the view model to load the list again. Tapping a banner navigates to the
 * detail fragment and passes the banner id as its voucher code.
 */
package com.elvarix.mobileandroid.ui.promobanner.entrypoint

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.shimmer.shimmerBrush
import com.elvarix.mobileandroid.domain.promo.entity.PromoBannerEntity
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.promobanner.PromoBannerUiState
import com.elvarix.mobileandroid.ui.promobanner.PromoBannerViewModel
import com.elvarix.mobileandroid.ui.promobanner.detail.PromoBannerDetailFragmentArgs
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun PromoBannerEntryPointSection(
    navController: NavController,
    model: PromoBannerViewModel = viewModel()
) {
    // The state is collected in a lifecycle-aware way, and each new value recomposes this section.
    val uiState by model.uiState.collectAsStateLifecycleAware()

    // The 24dp gap is emitted before the `when`, so it appears in every state, even when the
    // `else` branch draws nothing.
    Spacer(modifier = Modifier.height(24.dp))

    // `uiState` is a delegated property, so Kotlin cannot smart-cast it, which is why the Success
    // branch casts explicitly.
    when (uiState) {
        is PromoBannerUiState.Success -> Content((uiState as PromoBannerUiState.Success).promoBannerResult) {
            // The tapped banner's id goes through the generated Safe Args class as `voucherCode`,
            // then into a Bundle for the detail destination.
            navController.navigate(
                R.id.promoBannerDetailFragment,
                PromoBannerDetailFragmentArgs(voucherCode = it).toBundle()
            )
        }
        PromoBannerUiState.Loading -> ShimmerBannerView()

        is PromoBannerUiState.Error -> ErrorTypeView {
            // Retry only calls the view model's loader, and any new state reaches this section
            // through the collected flow.
            model.getPromoBannerList()
        }
        else -> {

        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun Content(promoBannerData: List<PromoBannerEntity>, onCardClick: (String) -> Unit) {
    // An empty list draws nothing, leaving only the spacer.
    if (promoBannerData.isNotEmpty()) {
        val configuration = LocalConfiguration.current
        val screenWidth = configuration.screenWidthDp.dp
        // Each banner is the screen width minus 40dp, with a height of half that width; for
        // example, a 360dp screen gives a 320dp by 160dp card.
        val widthBanner = screenWidth - 40.dp

        if (promoBannerData.size > 1) {
            // Start near the middle of the virtually infinite pager so it can scroll both ways
            val startIndex = (Int.MAX_VALUE / 2) - ((promoBannerData.size - 1))
            // With 3 banners, the start page is 1073741823 - 2 = 1073741821, and 1073741821 % 3 =
            // 1, so the first page shown depends on the list size.
            val pagerState = rememberPagerState(startIndex)

            // The huge page count plus the modulo below turns a short list into an endlessly
            // repeating carousel.
            HorizontalPager(
                count = Int.MAX_VALUE,
                state = pagerState,
                itemSpacing = 16.dp,
                contentPadding = PaddingValues(horizontal = 32.dp)
            ) { index ->
                val promoBannerEntity: PromoBannerEntity =
                    promoBannerData[index % promoBannerData.size]

                // Each page captures its own entity, so a tap reports the id of the banner on that
                // page rather than the current page.
                Card(
                    modifier = Modifier
                        .width(widthBanner)
                        .height(widthBanner / 2)
                        .clickable { onCardClick(promoBannerEntity.id) },
                    shape = RoundedCornerShape(8.dp),
                    elevation = 3.dp
                ) {
                    // The placeholder drawable appears while the remote image loads, and Crop
                    // fills the fixed 2:1 card.
                    Image(
                        painter = UiImage.DynamicImage(
                            imageUrl = promoBannerEntity.imageUrl,
                            placeHolderDrawable = R.drawable.bg_special_offer_empty_image
                        ).asPainter(),
                        contentDescription = null,
                        modifier = Modifier
                            .width(widthBanner),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        } else {
            // A single banner gets no pager, so there is nothing to swipe and the card is simply
            // centered.
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Card(
                    modifier = Modifier
                        .width(widthBanner)
                        .height(widthBanner / 2)
                        .clickable { onCardClick(promoBannerData[0].id) },
                    shape = RoundedCornerShape(8.dp),
                    elevation = 3.dp
                ) {
                    Image(
                        painter = UiImage.DynamicImage(
                            imageUrl = promoBannerData[0].imageUrl,
                            placeHolderDrawable = R.drawable.bg_special_offer_empty_image
                        ).asPainter(),
                        contentDescription = null,
                        modifier = Modifier
                            .width(widthBanner),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalPagerApi::class)
@Composable
private fun ShimmerBannerView() {
    // The shimmer pager starts at the middle, so it can be swiped either way, and every page is
    // the same empty box.
    val startIndex = Int.MAX_VALUE / 2
    val pagerState = rememberPagerState(startIndex)

    val configuration = LocalConfiguration.current
    val screenWidth = configuration.screenWidthDp.dp
    val widthBanner = screenWidth - 40.dp

    HorizontalPager(
        count = Int.MAX_VALUE,
        state = pagerState,
        itemSpacing = 16.dp,
        contentPadding = PaddingValues(horizontal = 32.dp)
    ) {
        // The box uses the same size and corner radius as a real banner card, so the layout keeps
        // its shape when content replaces the placeholder.
        Box(
            modifier = Modifier
                .width(widthBanner)
                .height(widthBanner / 2)
                .clip(RoundedCornerShape(8.dp))
                .background(shimmerBrush()),
            contentAlignment = Alignment.TopStart
        ) {

        }
    }
}

@Composable
private fun ErrorTypeView(
    onTryAgainClick: () -> Unit,
) {
    // The retry callback is passed through unchanged as the error view's click action.
    ErrorView(
        onClickAction = { onTryAgainClick() }
    )
}
