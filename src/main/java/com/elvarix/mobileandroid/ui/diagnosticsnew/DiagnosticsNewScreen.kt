/*
 * Builds the diagnostics screen: a scrolling list, a collapsing header with a search bar, and a
 * top bar laid over the list that fades in as the header fades out. RootView owns the list state
 * and derives two values from how far item 0 has scrolled: a 0-to-1 visibility share and a
 * parallax offset. It passes both to the list content and the visibility share to
 * TopBarDiagnostics, so the header and bar cross-fade in step. The search bar reports its measured
 * height into a shared state that sizes the header. Helpers open a test panel list, draw loading
 * placeholders and show an empty-section message.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew

import android.content.Context
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.ui.cart.CartWithValidationScreen
import com.elvarix.mobileandroid.ui.diagnosticsnew.components.TopBarDiagnostics
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListEnum
import com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.TestPanelGenericListFragmentArgs
import com.elvarix.mobileandroid.ui.healthshop.components.SearchBarClickable
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText

@Composable
fun DiagnosticsNewScreen(
    controller: NavController?,
    model: DiagnosticsNewViewModel = viewModel(),
    onClickOpenCart: () -> Unit,
    onClickReferralCode: () -> Unit,
    onClickChatWithDoctor: () -> Unit,
    onClickTakeAssessment: () -> Unit,
    onNeedLogin: () -> Unit
) {
    // With a null controller nothing is drawn; the search callback captures the non-null
    // controller and navigates to the search fragment.
    if (controller != null) {
        RootView(controller, model,
            onClickSearchIcon = {
                controller.navigate(R.id.testPanelSearchFragment)
            }, onClickOpenCart, onClickReferralCode, onClickChatWithDoctor,
            onClickTakeAssessment, onNeedLogin
        )
    }
}

@Composable
private fun LazyItemScope.CollapsedHeader(
    toolbarVisibility: Float,
    firstItemTranslationY: Float,
    searchBarHeightDp: Dp,
    onClickSearchIcon: () -> Unit,
    onSearchBarHeightDpChanged: (Dp) -> Unit
) {
    // Total height is this fixed part plus the measured search bar. With a 56dp bar the item is
    // 178dp, the yellow box 150dp and the white strip 28dp, and the bar spans 122dp to 178dp,
    // straddling the colour boundary at 150dp.
    val headerHeight = 122.dp
    ConstraintLayout(
        modifier = Modifier
            .fillParentMaxWidth()
            .height(headerHeight + searchBarHeightDp)
    ) {
        // The yellow box and white strip together fill the item's height, split at half the search
        // bar's height, so the bar appears half on yellow and half on white.
        val (yellowBox, topIconWithTitle, imageView, textFieldSearch) = createRefs()
        Surface(
            color = colorResource(id = com.galralin.patient.R.color.primary_yellow),
            modifier = Modifier
                .constrainAs(yellowBox) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.value(headerHeight + searchBarHeightDp / 2)
                    width = Dimension.fillToConstraints
                }
                .graphicsLayer {
                    // Fades out while the top bar fades in and scrolls slower than the list.
                    alpha = 1f - toolbarVisibility
                    translationY = firstItemTranslationY
                }
        ) {
            Spacer(modifier = Modifier.fillMaxSize())
        }
        Surface(
            color = colorResource(id = com.galralin.patient.R.color.primary_white),
            modifier = Modifier
                .constrainAs(topIconWithTitle) {
                    top.linkTo(yellowBox.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    height = Dimension.value(searchBarHeightDp / 2)
                    width = Dimension.fillToConstraints
                }
        ) {
            Spacer(modifier = Modifier.fillMaxSize())
        }
        // Pinned to the top end only, it keeps its intrinsic size and takes no alpha or
        // translation, so it moves with the item.
        Image(
            painter = painterResource(id = R.drawable.image_diagnostics),
            contentDescription = null,
            modifier = Modifier
                .constrainAs(imageView) {
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
        )
        // Bottom-aligned, so its top sits at 122dp whatever its height. getHeight writes the
        // measured height back into the caller's state, which resizes the header on the next
        // composition. Until then the height is 0dp and the header is 122dp.
        SearchBarClickable(
            modifier = Modifier
                .constrainAs(textFieldSearch) {
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    width = Dimension.fillToConstraints
                }
                .graphicsLayer {
                    // Fades with the yellow box but gets no translationY.
                    alpha = 1f - toolbarVisibility
                },
            hint = stringResource(id = R.string.diagnostics_hint_search),
            getHeight = onSearchBarHeightDpChanged
        ) {
            onClickSearchIcon()
        }
    }
}

@Composable
fun LazyItemScope.RootViewFirstItem(
    onClickSearchIcon: () -> Unit,
    searchBarHeightDp: MutableState<Dp>,
    toolbarVisibility: State<Float>,
    firstItemTranslationY: State<Float>
) {
    // Reading each State's value here makes this item recompose when the derived values change.
    // Height reports go back into the MutableState shared with RootView.
    CollapsedHeader(
        toolbarVisibility = toolbarVisibility.value,
        firstItemTranslationY = firstItemTranslationY.value,
        searchBarHeightDp = searchBarHeightDp.value,
        onClickSearchIcon = onClickSearchIcon,
        onSearchBarHeightDpChanged = { searchBarHeightDp.value = it }
    )
}

@Composable
fun RootView(
    navController: NavController,
    viewModel: DiagnosticsNewViewModel,
    onClickSearchIcon: () -> Unit,
    onClickCartIcon: () -> Unit,
    onClickReferralCode: () -> Unit,
    onClickChatWithDoctor: () -> Unit,
    onClickTakeAssessment: () -> Unit,
    onNeedLogin: () -> Unit
) {
    val lazyColumnState = rememberLazyListState()
    // Share of the first item scrolled away; 1 once it has left the screen.
    val toolbarVisibilityState = remember {
        derivedStateOf {
            // Before the first layout, or once item 0 is off screen, the share is 1, which fully
            // hides the header and fully shows the top bar.
            if (
                lazyColumnState.layoutInfo.visibleItemsInfo.isEmpty()
                || lazyColumnState.firstVisibleItemIndex != 0
            ) {
                1f
            } else {
                lazyColumnState.firstVisibleItemScrollOffset.toFloat() /
                        lazyColumnState.layoutInfo.visibleItemsInfo[0].size.toFloat()
            }
        }
    }
    // The offset is in pixels, matching graphicsLayer translationY. Example: a 50px scroll gives
    // 30px, so the yellow box moves up only 20px on screen.
    val firstItemTranslationYState = remember {
        derivedStateOf {
            if (
                lazyColumnState.layoutInfo.visibleItemsInfo.isEmpty()
                || lazyColumnState.firstVisibleItemIndex != 0
            ) {
                // Once item 0 is gone the offset resets to 0, since the box is off screen anyway.
                0f
            } else {
                lazyColumnState.firstVisibleItemScrollOffset * 0.6f
            }
        }
    }
    // Starts at 0dp and is updated by the search bar's height callback in the header.
    val searchBarHeightDp = remember { mutableStateOf(0.dp) }
    val toolbarVisibility by toolbarVisibilityState
    CartWithValidationScreen(
        viewModel = viewModel
    ) { cartState ->
        Box(
            modifier = Modifier
        ) {
            // The State objects themselves are handed to the content, not their current values, so
            // the content can read them where they are used.
            LazyColumn(
                state = lazyColumnState,
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = RootViewLazyColumnContent(
                    onClickSearchIcon = onClickSearchIcon,
                    searchBarHeightDp = searchBarHeightDp,
                    toolbarVisibility = toolbarVisibilityState,
                    firstItemTranslationY = firstItemTranslationYState,
                    navController = navController,
                    onClickReferralCode = onClickReferralCode,
                    onClickChatWithDoctor = onClickChatWithDoctor,
                    viewModel = viewModel,
                    onClickTakeAssessment = onClickTakeAssessment,
                    onNeedLogin = onNeedLogin
                )
            )
            // Declared after the list inside the Box, so it draws over the list. Its fade comes
            // from the same share as the header, and the badge count is the size of the cart list
            // from CartWithValidationScreen.
            TopBarDiagnostics(
                title = UiText.StringResource(R.string.diagnostics_title),
                visibilityFactor = toolbarVisibility,
                cartCount = cartState.cartItems.size,
                onClickSearchIcon = onClickSearchIcon,
                onClickCartIcon = onClickCartIcon
            )
        }
    }
}

/**
 * Needs a Context to turn the enum's string resource id into the title text. The args carry that
 * title, null for the second argument and the enum itself.
 */
fun Context.navigateToPanelPage(
    navController: NavController,
    panelName: TestPanelGenericListEnum
) {
    val title =
        getString(panelName.title)
    navController.navigate(
        R.id.testPanelGenericListFragment,
        TestPanelGenericListFragmentArgs(title, null, panelName).toBundle()
    )
}

@Composable
fun ShimmerLazyRow(
    contentWidth: Dp = 152.dp,
    contentHeight: Dp = 250.dp
) {
    val lazyRowState = rememberLazyListState()
    LazyRow(
        state = lazyRowState,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        // A fixed count of five placeholders of the given size, laid out with the same 16dp
        // padding and spacing.
        items(5) {
            ShimmerLazyRowItem(
                contentWidth = contentWidth,
                contentHeight = contentHeight
            )
        }
    }
}

@Composable
fun EmptyItemView(nameSection: String) {
    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Image(
            painter = painterResource(id = R.drawable.bg_not_found),
            contentDescription = null
        )
        // The section name is formatted into the string resource. The horizontal padding of 48dp
        // keeps the centred text narrower than the image's column.
        ElvarixBodyContentTextRegular(
            modifier = Modifier
                .padding(start = 48.dp, top = 16.dp, end = 48.dp, bottom = 0.dp)
                .fillMaxWidth(),
            text = stringResource(id = R.string.diagnostics_item_empty, nameSection),
            fontSize = 14.sp,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_4),
            textAlign = TextAlign.Center
        )
    }
}
