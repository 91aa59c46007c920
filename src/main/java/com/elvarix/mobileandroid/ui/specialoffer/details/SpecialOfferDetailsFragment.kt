/*
 * Hosts the special offer details screen in a fragment whose view is a ComposeView. The fragment
 * hands SpecialOfferDetailScreen its NavController and two callbacks, one that opens a login
 * dialog and one that shows a toast. That screen collects the view model state and wraps a
 * Scaffold in the cart validation screen to get the cart count. The body stacks a header image
 * with an overlapping card, an expandable description, and a tab row that shares one PagerState
 * with a pager of discounted items and HTML terms. Sharing sends a deeplink built from the offer
 * id through a system chooser.
 */
package com.elvarix.mobileandroid.ui.specialoffer.details

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.os.bundleOf
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import com.elvarix.mobileandroid.utils.toast
import dagger.hilt.android.AndroidEntryPoint
import android.content.Context
import android.content.Intent
import android.text.Html
import android.widget.TextView
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Share
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.pager.ExperimentalPagerApi
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.PagerState
import com.google.accompanist.pager.pagerTabIndicatorOffset
import com.google.accompanist.pager.rememberPagerState
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentStrikeText
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithLink
import com.elvarix.mobileandroid.design.text.ElvarixCardBodyTextWithThreshold
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleSemiBoldText
import com.elvarix.mobileandroid.design.text.ElvarixContentSmallText
import com.elvarix.mobileandroid.design.toolbar.IconWithBadgeCount
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.specialoffer.entity.ItemType
import com.elvarix.mobileandroid.domain.specialoffer.entity.SpecialOfferDetailsEntity
import com.elvarix.mobileandroid.ui.cart.CartWithValidationScreen
import com.elvarix.mobileandroid.ui.cart.ItemListCartButton
import com.elvarix.mobileandroid.ui.plandetails.common.SelectableText
import com.elvarix.mobileandroid.utils.UiImage
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.deeplinkHost
import com.elvarix.mobileandroid.utils.getDateRange
import com.elvarix.mobileandroid.utils.navigateToCart
import com.elvarix.mobileandroid.utils.toCurrency
import java.math.BigDecimal
import kotlinx.coroutines.launch

/**
 * With this form of the annotation, BaseFragment is the class that the
 * Hilt_SpecialOfferDetailsFragment parent extends, so the fragment keeps BaseFragment's behaviour
 * while Hilt injects its dependencies.
 */
@AndroidEntryPoint(BaseFragment::class)
class SpecialOfferDetailsFragment : Hilt_SpecialOfferDetailsFragment() {
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = TODO("Not yet implemented")

    /**
     * Returns a ComposeView instead of inflating a layout, so the screen's view is built entirely
     * in Compose and composition starts once the view is attached.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment view's lifecycle is destroyed rather than
            // when the view leaves a window, so the composition survives temporary detaches and is
            // still released together with the view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // This is the View extension from androidx.navigation, resolved on the
                // ComposeView; it walks up the view hierarchy to the enclosing navigation host,
                // which the view can reach because composition runs after the view is attached.
                val navController = findNavController()

                // Both callbacks are remembered with the fragment as key, so the same lambda
                // instances are passed on every recomposition. The login callback opens
                // NonLoginDialog on the child fragment manager with the offer id stored under the
                // same key that SpecialOfferDetailsFragmentArgs reads. The toast callback calls
                // requireContext when invoked, which throws if the fragment is no longer attached
                // at that moment.
                SpecialOfferDetailScreen(
                    navController = navController,
                    onNeedLogin = remember(this@SpecialOfferDetailsFragment) {
                        { specialOfferId: String ->
                            NonLoginDialog.newInstance(
                                origin = NavigationOrigin.SpecialOfferDetail,
                                payload = bundleOf("specialOfferId" to specialOfferId)
                            ).show(childFragmentManager, "")
                        }
                    },
                    onShowToast = remember(this@SpecialOfferDetailsFragment) {
                        { message: String -> message.toast(requireContext()) }
                    }
                )
            }
        }
    }
}

/**
 * Connects the view model to the Scaffold. The model defaults to the one viewModel() resolves from
 * the composition's ViewModelStoreOwner, and the caller supplies both callbacks, so the screen
 * itself opens no dialogs and shows no toasts.
 */
@Composable
fun SpecialOfferDetailScreen(
    navController: NavController,
    model: SpecialOfferDetailViewModel = viewModel(),
    onNeedLogin: (String) -> Unit,
    onShowToast: (String) -> Unit,
) {
    // Kept as a State object and read through state.value inside the lambdas below, so each click
    // reads the values current at click time, for example the id used when sharing.
    val state = model.state.collectAsStateLifecycleAware()
    // The cart count comes from cartState provided here, while the offer details, the in-cart ids
    // and the total price come from the view model state.
    CartWithValidationScreen(viewModel = model) { cartState ->
        val context = LocalContext.current
        // The top bar badge and the footer button both take the cart count from
        // cartState.cartItems.size, so they always show the same number.
        Scaffold(
            topBar = {
                TopBarSection(
                    cartItemsCount = cartState.cartItems.size,
                    onBackClick = { navController.popBackStack() },
                    onShareClick = { shareSpecialOffer(context, state.value.id) },
                    onCartClick = {
                        if (model.verifyUserLoggedIn()) {
                            // Reached only when verifyUserLoggedIn returns true; logged-in users
                            // go straight to the cart destination.
                            navController.navigate(R.id.addToCartFragment)
                        } else {
                            // For a guest, the model's id goes to onNeedLogin, which the fragment
                            // turns into a NonLoginDialog carrying that id.
                            onNeedLogin(model.id)
                        }
                    }
                )
            },
            bottomBar = {
                // The footer is drawn only while some discounted item of this offer is in the cart.
                if (state.value.itemsIdInCart.isNotEmpty()) {
                    FooterSection(
                        totalPrice = state.value.totalPrice,
                        totalItemInCart = cartState.cartItems.size,
                        onCartClick = { navController.navigate(R.id.addToCartFragment) }
                    )
                }
            },
            content = { paddingValues ->
                SpecialOfferDetailScreenContent(
                    context, state, model, navController, onNeedLogin, onShowToast
                )(paddingValues)
            }
        )
    }
}

/**
 * Builds the body in order: header, description, tab row, then a pager with one page per
 * SpecialOfferDetailTab value. Page 0 is the discounts grid and every other page index shows the
 * terms, so adding enum entries adds more terms pages. The two callbacks go straight to
 * DiscountsTab: onItemClick for card taps and onAddToCartClicked for the cart button.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
internal fun Content(
    context: Context,
    data: SpecialOfferDetailsEntity,
    itemsIdInCart: List<String>,
    onItemClick: (itemId: String, itemType: ItemType) -> Unit,
    onAddToCartClicked: (itemId: String, itemType: String, name: String) -> Unit
) {
    val entity = data
    // One PagerState is shared by TabsSection and HorizontalPager, so tapping a tab scrolls the
    // pager and swiping the pager moves the selected tab and its indicator.
    val pagerState = rememberPagerState()
    // The tab count and order follow the enum's declaration order, which also fixes which index is
    // the discounts page.
    val tabs = SpecialOfferDetailTab.values().toList()

    HeaderSection(entity.image, entity.title, entity.startDate, entity.endDate)
    DescriptionSection(entity.description)
    TabsSection(tabs, pagerState)
    // animateContentSize animates the height change when pages differ in height, such as a long
    // item grid against short terms.
    HorizontalPager(
        count = tabs.size,
        state = pagerState,
        verticalAlignment = Alignment.Top,
        modifier = Modifier
            .fillMaxHeight()
            .animateContentSize()
    ) { position ->
        if (position == 0) {
            // itemsIdInCart decides, for each item, whether its card shows the in-cart state.
            DiscountsTab(
                entity.discountedItems,
                itemsIdInCart,
                onItemClick,
                onAddToCartClick = onAddToCartClicked
            )
        } else {
            TnCTabs(context, entity.tnc)
        }
    }
}

/**
 * Supplies the title, the back action and a custom action row that holds a share button and the
 * cart icon.
 */
@Composable
private fun TopBarSection(
    cartItemsCount: Int,
    onBackClick: () -> Unit,
    onShareClick: () -> Unit,
    onCartClick: () -> Unit
) {
    TopBar(
        title = stringResource(id = R.string.special_offer_details),
        contentColor = R.color.color_indicator_active,
        onBackClick = onBackClick,
        elevation = 7.dp,
        customAction = {
            Row(
                verticalAlignment = Alignment.Top,
                horizontalArrangement = Arrangement.Start
            ) {
                IconButton(onClick = onShareClick) {
                    Icon(Icons.Filled.Share,null)
                }
                // The badge is hidden when the count is zero; for example, 3 items shows a badge
                // of 3 and 0 items shows the plain cart icon.
                IconWithBadgeCount(
                    badgeCount = cartItemsCount,
                    showBadge = cartItemsCount > 0,
                    drawableRes = R.drawable.ic_shopping_cart,
                    onClick = onCartClick
                )
            }
        }
    )
}

/**
 * Lays the title card over the bottom of a 16:9 image that spans the screen width.
 */
@Composable
private fun HeaderSection(image: String, title: String, startDate: String, endDate: String) {
    // image above and card as cover
    val screenWidthDp = LocalConfiguration.current.screenWidthDp.dp
    // Height is width times 9/16; on a screen 360dp wide that gives 202.5dp.
    val heightDp = screenWidthDp * (9f / 16f)
    Box(contentAlignment = Alignment.TopStart) {
        // The image URL goes to UiImage.DynamicImage together with a local placeholder drawable.
        // Crop fills the 16:9 box by cutting off the overflow instead of stretching the image.
        Image(
            painter = UiImage.DynamicImage(
                image,
                R.drawable.bg_special_offer_empty_image
            ).asPainter(),
            contentDescription = null,
            modifier = Modifier.size(screenWidthDp,heightDp),
            contentScale = ContentScale.Crop
        )
        // Because Box stacks its children, a top padding of height minus 24dp starts the card 24dp
        // above the image's bottom edge; in the 202.5dp example the card begins at 178.5dp and
        // overlaps the image by 24dp.
        HeaderCardSection(
            title = title,
            startDate = startDate,
            endDate = endDate,
            modifier = Modifier.padding(
                top = heightDp - 24.dp,
                start = 16.dp,
                end = 16.dp,
                bottom = 16.dp
            )
        )
    }
}

/**
 * Card showing the offer title and its validity range; the caller's modifier carries the offset
 * that places the card over the image, and fillMaxWidth is added after it.
 */
@Composable
private fun HeaderCardSection(
    modifier: Modifier = Modifier, title: String, startDate: String, endDate: String
) {
    Card(
        shape = RoundedCornerShape(8.dp),
        elevation = 7.dp,
        modifier = modifier.fillMaxWidth()
    ) {
        Column(
            horizontalAlignment = Alignment.Start,
            modifier = Modifier
                .padding(16.dp)
        ) {
            ElvarixBodyContentText(
                text = title,
                modifier = Modifier.padding(bottom = 8.dp),
                fontSize = 16.sp,
                fontWeight = FontWeight.SemiBold,
                textColor = R.color.primary_black
            )
            // Both dates go to getDateRange with the yyyy-MM-dd pattern, and the resulting range
            // fills the special_offer_valid_from string.
            ElvarixBodyContentText(text = stringResource(R.string.special_offer_valid_from,getDateRange(startDate, endDate, "yyyy-MM-dd")), textColor = R.color.primary_black)
        }
    }
}

/**
 * Shows the description cut to five lines, with a link that toggles between five and fifty lines
 * once the text is long enough to need it.
 */
@Composable
private fun DescriptionSection(description: String) {
    // Set to true by the threshold callback and never set back, so once the link appears it stays
    // for the life of this composition.
    var isReadMoreShown: Boolean by remember {
        mutableStateOf(false)
    }
    // Toggled by the link; true means the text is expanded.
    var isFullContentShown: Boolean by remember {
        mutableStateOf(false)
    }

    // maxLines switches between 5 and 50, so even the expanded text stops after 50 lines.
    // thresholdLines matches the collapsed limit, so reaching it is what reveals the link.
    ElvarixCardBodyTextWithThreshold(
        text = description,
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 24.dp),
        fontSize = 14.sp,
        textColor = R.color.primary_black,
        maxLines = if (isFullContentShown) 50 else 5,
        thresholdLines = 5,
        onThresholdReached = { isReadMoreShown = true }
    )

    // Picks the link text: show more while the threshold has been reached and the text is
    // collapsed, show less while it is expanded, and null otherwise. If the threshold callback
    // never fires, no link is drawn; when it has fired, the first tap expands the text and the
    // next collapses it.
    val readMoreText: String? = when {
        isReadMoreShown && isFullContentShown.not() -> stringResource(R.string.special_offer_show_more)
        isFullContentShown -> stringResource(R.string.special_offer_show_less)
        else -> null
    }

    if (readMoreText != null) {
        ElvarixCardBodyTextWithLink(
            text = readMoreText,
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                bottom = 24.dp
            ),
            onClick = {
                isFullContentShown = isFullContentShown.not()
            },
            fontSize = 14.sp
        )
    }
}

/**
 * Draws one selectable label per tab and keeps the selection and the indicator in step with the
 * shared PagerState.
 */
@OptIn(ExperimentalPagerApi::class)
@Composable
private fun TabsSection(tabs: List<SpecialOfferDetailTab>, pagerState: PagerState) {
    // Taps need a coroutine because animateScrollToPage suspends; this scope is tied to the
    // composition, so a running scroll is cancelled if the tabs leave it.
    val coroutineScope = rememberCoroutineScope()
    // The selected index is read from the pager's current page, so the tab row holds no selection
    // state of its own. pagerTabIndicatorOffset moves the indicator along with the pager's scroll
    // offset rather than jumping between tabs.
    TabRow(
        selectedTabIndex = pagerState.currentPage,
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        backgroundColor = colorResource(id = R.color.bg_transparent),
        contentColor = colorResource(id = R.color.bg_transparent),//remove default divider from tab
        indicator = { tabPositions ->
            TabRowDefaults.Indicator(
                modifier = Modifier
                    .pagerTabIndicatorOffset(pagerState = pagerState, tabPositions = tabPositions)
                    .wrapContentWidth(),
                color = colorResource(id = R.color.primary_black)
            )
        }
    ) {
        tabs.forEachIndexed { index, tab ->
            Row(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 6.dp)
                    .wrapContentWidth(),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Tapping label index animates the pager to that page, and the label shows as
                // selected while that index is the pager's current page.
                SelectableText(
                    text = stringResource(id = tab.titleResId),
                    selected = index == pagerState.currentPage,
                    onClick = { coroutineScope.launch { pagerState.animateScrollToPage(index) } })
            }
        }
    }
}

/**
 * Bottom bar with the offer's total price on the left and a button on the right that opens the
 * cart, labelled with the number of items in it.
 */
@Composable
private fun FooterSection(
    totalPrice: BigDecimal,
    totalItemInCart: Int,
    onCartClick: () -> Unit
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .shadow(16.dp),
        backgroundColor = colorResource(id = R.color.primary_white)
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                verticalArrangement = Arrangement.SpaceEvenly,
                horizontalAlignment = Alignment.Start
            ) {
                ElvarixContentSmallText(text = stringResource(id = R.string.total_price),fontSize = 12.sp)
                // totalPrice is formatted with toCurrency and placed into the test_price string.
                ElvarixCardTitleSemiBoldText(text = stringResource(R.string.test_price, totalPrice.toCurrency()))
            }
            // All button elevations are zero so the button sits flat on the card, which carries
            // the 16dp shadow.
            ElvarixRoundedButtonWithColor(
                content = {
                    var footerButtonText =
                        stringResource(id = R.string.review_cart) + " ($totalItemInCart Test)"
                    ElvarixBodyContentText(
                        text = footerButtonText,
                        textColor = R.color.white
                    )
                }, onClick = onCartClick,
                elevation = ButtonDefaults.elevation(
                    defaultElevation = 0.dp, pressedElevation = 0.dp, focusedElevation = 0.dp,
                    hoveredElevation = 0.dp
                )
            )
        }
    }
}

/**
 * Lays out one card per discounted item in a flowing grid and marks the items already in the cart.
 */
@Composable
private fun DiscountsTab(
    discountedItems: List<SpecialOfferDetailsEntity.Item>,
    itemsInCart: List<String>,
    onCardClick: (itemId: String, itemType: ItemType) -> Unit,
    onAddToCartClick: (itemId: String, itemType: String, name: String) -> Unit
) {
    FlowRow(
        modifier = Modifier
            .padding(horizontal = 10.dp, vertical = 16.dp)
            .fillMaxWidth(),
    ) {
        // isItemInCart is true only when the item's id appears in itemsInCart; the list is scanned
        // once for each item.
        discountedItems.forEach { item ->
            val isItemInCart = itemsInCart.contains(item.id)

            // fillMaxWidth(0.5f) gives each card half the row, so the FlowRow places two
            // 200dp-tall cards per row. originalPrice becomes the card's price and actualPrice its
            // discounted price, both as Int. The click and add-to-cart actions are built from the
            // matching callback and this item.
            TestPackageCard(
                modifier = Modifier
                    .fillMaxWidth(0.5f)
                    .height(200.dp)
                    .padding(horizontal = 6.dp, vertical = 8.dp),
                name = item.name,
                price = item.originalPrice.toInt(),
                inCart = isItemInCart,
                discountedPrice = item.actualPrice.toInt(),
                onClick = DiscountsTabCardClickAction(onCardClick, item),
                onAddToCartClick = DiscountsTabAddToCartAction(onAddToCartClick, item)
            )
        }
    }
}

/**
 * Renders the terms in a platform TextView, with the string parsed as HTML through Html.fromHtml
 * rather than shown as plain text.
 */
@Composable
private fun TnCTabs(context: Context, tnc: String) {
    // The factory runs when the view is created, so the text and colour are set once at that
    // point.
    AndroidView(
        factory = {
             TextView(it).apply {
                // FROM_HTML_MODE_LEGACY separates block-level elements with two newlines.
                text = Html.fromHtml(tnc, Html.FROM_HTML_MODE_LEGACY)
                // The colour is resolved from the context passed in, not from the one the factory
                // receives.
                setTextColor(ContextCompat.getColor(context, R.color.primary_black))
            }
        },
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 24.dp, vertical = 16.dp)
    )
}

/**
 * Card for one item: its name, the effective price, an optional struck-through original price, and
 * the cart button anchored at the bottom. The whole card is clickable through onClick, separate
 * from the cart button's own action.
 */
@Composable
private fun TestPackageCard(
    modifier: Modifier = Modifier,
    name: String,
    price: Int,
    inCart:Boolean,
    discountedPrice: Int? = null,
    onClick: () -> Unit,
    onAddToCartClick:()->Unit
) {
    Card(
        modifier = modifier
            .background(Color.White)
            .clickable { onClick() },
        shape = RoundedCornerShape(8.dp),
        elevation = 5.dp
    ) {
        Box(
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 16.dp),
            contentAlignment = Alignment.TopStart
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ElvarixBodyTitleText(
                    text = name,
                    maxLines = 2,
                    overflow = TextOverflow.Ellipsis,
                    textColor = colorResource(id = R.color.primary_black),
                    textAlign = TextAlign.Center
                )

                // Shows discountedPrice when it is given and price otherwise.
                ElvarixBodyTitleText(
                    modifier = Modifier.padding(top = 8.dp),
                    text = stringResource(
                        R.string.test_price,
                        (discountedPrice ?: price).toCurrency()
                    ),
                    textColor = colorResource(id = R.color.accent_color),
                    textAlign = TextAlign.Center,
                    fontSize = 14.sp
                )
                // The original price is struck through only when a discount exists and is lower.
                // For example, price 500 with discountedPrice 400 shows 400 and a struck-through
                // 500; discountedPrice 500 shows only 500; null shows only price.
                if (discountedPrice != null && discountedPrice < price) {
                    ElvarixBodyContentStrikeText(
                        text = stringResource(
                            R.string.test_price, price.toCurrency()
                        )
                    )
                }
            }
            // Aligned to the bottom centre of the Box, so the button sits at the card's bottom
            // however many lines the name takes; inCart tells the button which state to draw.
            ItemListCartButton(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .fillMaxWidth()
                    .align(Alignment.BottomCenter),
                inCart = inCart,
                onAddToCartClick = onAddToCartClick
            )
        }
    }
}

/**
 * Shares the offer as a plain-text link through the system share sheet.
 */
private fun shareSpecialOffer(context: Context, id: String?) {
    val sendIntent = Intent().apply {
        // The id is interpolated as-is, so a null id is written into the link as the text null.
        val deeplink = "$deeplinkHost/app/patient/deeplink?page=promo-offer&id=${id}"
        action = Intent.ACTION_SEND
        putExtra(Intent.EXTRA_TEXT, deeplink)
        type = "text/plain"
    }

    // The chooser makes the system show its app picker with the given title instead of opening a
    // default handler; the context comes from the composition, which here is the one the
    // ComposeView was created with.
    val shareIntent = Intent.createChooser(sendIntent, "Share via")
    context.startActivity(shareIntent)
}
