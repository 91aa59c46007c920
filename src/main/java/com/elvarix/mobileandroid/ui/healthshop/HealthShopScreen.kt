/*
 * Builds the health shop home screen in Compose: a scrolling list with a collapsing yellow header,
 * a category grid, a horizontal recommendation row and a two-column product grid, with a top bar
 * drawn over the list. HealthShopScreen wires navigation, cart checks and two view models into
 * RootView, which reads products, categories, recommendations and cart count as StateFlows. The
 * grid and the recommendation row are drawn from file-level MutableState holders, not straight
 * from the flows. When a flow reports Success, a refresh from cart state is launched and its
 * result is written into those holders. HealthShopScreen (or the preview) must assign the holders
 * before RootView reads them.
 */
package com.elvarix.mobileandroid.ui.healthshop

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.text.ElvarixHeaderText
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.domain.healthshop.products.model.category.ProductCategory
import com.elvarix.mobileandroid.main.MainViewModel
import com.elvarix.mobileandroid.ui.healthshop.components.HealthShopCategoryComponent
import com.elvarix.mobileandroid.ui.healthshop.components.HealthShopItemComponent
import com.elvarix.mobileandroid.ui.healthshop.components.ItemSectionHealthShopComponent
import com.elvarix.mobileandroid.ui.healthshop.components.SearchBarClickable
import com.elvarix.mobileandroid.ui.healthshop.components.TopBarHealthShop
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopProductUiModel
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListEnum
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListFragmentArgs
import com.elvarix.mobileandroid.ui.healthshop.recommendation.HealthShopRecommendationViewModel
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

@Composable
fun HealthShopScreen(
    navController: NavController?,
    onClickOpenCart: () -> Unit,
    isAbleAddToCart: () -> Boolean,
    mainViewModel: MainViewModel,
    viewModel: HealthShopViewModel = viewModel(),
    hsRecommendationViewModel: HealthShopRecommendationViewModel = androidx.lifecycle.viewmodel.compose.viewModel()
) {
    // Resets the file-level holders that productList and ProductRecommendationItemList read. The
    // grid starts as one empty row, which productList treats as no products until the first
    // cart-state refresh writes real rows.
    productGridList = remember { mutableStateOf(listOf(emptyList())) }
    productRecommendationList = remember { mutableStateOf(listOf()) }

    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    // Read on every composition, so category names and navigation titles follow the current
    // locale.
    val language = LocaleHelper.getLanguage(context)
    // Read inside onLoadNextPage below, so the next page is requested only while the view model
    // still reports more pages.
    val paginationEndReached by viewModel.paginationEndReached
        .collectAsStateLifecycleAware()
    val isInitialLoad by viewModel.isInitialLoad
        .collectAsStateLifecycleAware()

    // Keyed on isInitialLoad, so it runs again only when that value changes. Setting it to false
    // after fetching the recommendation ids means one fetch per true value, not one per
    // composition.
    LaunchedEffect(isInitialLoad) {
        if (isInitialLoad) {
            hsRecommendationViewModel.fetchProductRecommendationIds()
            viewModel.setInitialLoad(false)
        }
    }

    RootView(
        language = language,
        onClickProduct = {
            navController?.navigate(
                HealthShopFragmentDirections.actionHealthShopFragmentToProductDetailFragment(product = it)
            )
        },
        onClickSearchIcon = {
            navController?.navigate(R.id.healthShopSearchFragment)
        },
        onClickCartIcon = onClickOpenCart,
        cartItemCountState = viewModel.cartItemCount,
        productState = viewModel.productsState,
        productCategoryState = viewModel.productCategoriesState,
        productRecommendationState = hsRecommendationViewModel.productsRecommendationState,
        updateCartItem = { product, count ->
            if (isAbleAddToCart.invoke()) {
                // The cart is changed and the added-item tray shown only after isAbleAddToCart
                // approves. The returned Boolean goes back to the item component.
                viewModel.updateCartItem(product, count)
                mainViewModel.showHealthShopAddedBottomTray(product)
                true
            } else {
                false
            }
        },
        onRefreshFromCartState = { productList ->
            coroutineScope.launch {
                // Runs in the screen's coroutine scope because refreshListFromCartState is
                // awaited. Its rows replace the whole grid, and writing the state recomposes the
                // product items.
                productGridList.value = viewModel.refreshListFromCartState(productList)
            }
        },
        onRefreshRecommendationFromCartState = { productList ->
            coroutineScope.launch {
                // Same pattern for the recommendation row: the refreshed models replace
                // productRecommendationList and recompose the LazyRow that reads it.
                productRecommendationList.value = hsRecommendationViewModel.refreshListRecommendationFromCartState(productList)
            }
        },
        onClickCategory = {
            val categoryName = it.getLocalizationName(language.res)
            val categoryId = it.id

            val args = ProductListFragmentArgs(
                ProductListEnum.ALL,
                categoryName,
                category = categoryId
            )

            navController?.navigate(R.id.healthShopProductList, args.toBundle())
        },
        onClickOtherCategory = { navController?.navigate(R.id.categoryFragment) },
        onclickOtherRecommendation = {
            val args = ProductListFragmentArgs(ProductListEnum.RECOMMENDATION, UiText.StringResource(R.string.health_shop_recommended_title).asString(context), "")

            navController?.navigate(R.id.healthShopProductList, args.toBundle())
        },
        onLoadNextPage = {
            if (!paginationEndReached) {
                // Only pagination fetches start here; the first page is loaded elsewhere in the
                // view model.
                viewModel.fetchProductList(
                    isPagination = true
                )
            }
        }
    )
}

/**
 * Draws the first list item: a yellow block with the shop title, a white strip below it, an
 * illustration and the search bar. It receives the scroll-driven alpha and offset from RootView
 * and reports the search bar's measured height back through onSearchBarHeightDpChanged.
 */
@Composable
private fun LazyItemScope.CollapsedHeader(
    toolbarVisibility: Float,
    firstItemTranslationY: Float,
    searchBarHeightDp: Dp,
    onClickSearchIcon: () -> Unit,
    onSearchBarHeightDpChanged: (Dp) -> Unit
) {
    // The header is 122 dp plus the measured search bar height. For a 48 dp bar the item is 170 dp
    // tall, the yellow surface 146 dp and the white strip 24 dp, so the bar sits across the seam
    // between them.
    val headerHeight = 122.dp
    ConstraintLayout(
        Modifier
            .fillParentMaxWidth()
            .height(headerHeight + searchBarHeightDp)
    ) {
        val (surface, searchBar, image, searchIcon) = createRefs()

        Surface(
            modifier = Modifier
                .constrainAs(
                    ref = surface,
                    constrainBlock = {
                        top.linkTo(parent.top)
                        width = Dimension.matchParent
                        height = Dimension.value(headerHeight + searchBarHeightDp / 2)
                    }
                )
                .graphicsLayer {
                    // Fades the yellow block out as the toolbar fades in, and moves it down by the
                    // parallax offset RootView computes.
                    alpha = 1f - toolbarVisibility
                    translationY = firstItemTranslationY
                },
            color = colorResource(com.galralin.patient.R.color.primary_yellow)
        ) {
            Column(
                Modifier.wrapContentHeight()
            ) {
                // Together with the next spacer this leaves 72 dp of space above the title.
                Spacer(Modifier.height(24.dp))

                Spacer(Modifier.height(48.dp))

                Row(
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = 16.dp,
                            vertical = 16.dp
                        )
                ) {
                    ElvarixHeaderText(
                        modifier = Modifier.weight(1f),
                        color = colorResource(id = com.galralin.patient.R.color.primary_white),
                        headerText = stringResource(R.string.health_shop_title)
                    )
                }
                Spacer(Modifier.height(32.dp))
            }
        }

        // White strip half the search bar's height, linked under the yellow surface so the lower
        // half of the bar rests on white.
        Surface(
            modifier = Modifier
                .constrainAs(
                    ref = searchBar,
                    constrainBlock = {
                        top.linkTo(surface.bottom)
                        width = Dimension.matchParent
                        height = Dimension.value(searchBarHeightDp / 2)
                    }
                ),
            color = colorResource(com.galralin.patient.R.color.primary_white)
        ) {
            Column(
                Modifier.wrapContentHeight(),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(Modifier.height(24.dp))
                Spacer(Modifier.height(68.dp))
            }
        }

        // Constrained only to the parent's bottom edge.
        Image(
            modifier = Modifier.constrainAs(
                ref = image,
                constrainBlock = {
                    bottom.linkTo(parent.bottom)
                }
            ),
            painter = painterResource(R.drawable.image_health_shop),
            contentDescription = null
        )

        // Constrained only to the parent's end. Its alpha is toolbarVisibility, the opposite of
        // the yellow block's, so it shows more as the header scrolls away.
        SearchBarClickable(
            modifier = Modifier
                .constrainAs(
                    ref = searchIcon,
                    constrainBlock = {
                        end.linkTo(parent.end)
                    }
                )
                .graphicsLayer {
                    alpha = toolbarVisibility
                },
            text = stringResource(R.string.health_shop_search),
            getHeight = onSearchBarHeightDpChanged,
            onClick = onClickSearchIcon,
        )
    }
}

/**
 * Adds the product grid items to a LazyColumn from productGridList, not from a parameter. With
 * products it adds a header and one ProductRow per row. With no products while loading it adds
 * three spinners. Otherwise it adds nothing.
 */
fun LazyListScope.productList(
    onClickProduct: (Product) -> Unit,
    updateCartItem: (product: Product, updatedQty: Int) -> Boolean,
    onLoadNextPage: () -> Unit,
    isLoading: Boolean,
) {
    // Both checks are needed because the initial value is a list holding one empty row. For
    // listOf(emptyList()), the first check passes and the second fails, so the loading branch is
    // used.
    if (productGridList.value.isNotEmpty() && productGridList.value[0].isNotEmpty()) {
        item {
            ElvarixHeaderText(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 20.dp, start = 18.dp, end = 18.dp),
                headerText = stringResource(R.string.health_shop_main_product)
            )
        }
        // Each row holds one or two models, so products[0] must exist and the second slot may be
        // null. Composing the last row asks for the next page. With 5 rows, index 4 >= 4 triggers
        // onLoadNextPage.
        itemsIndexed(productGridList.value){ index, products ->
            val second = if (products.size > 1) { products[1] } else null
            ProductRow(products[0], second, onClickProduct, updateCartItem)
            if (index >= (productGridList.value.size - 1)) {
                onLoadNextPage()
            }
        }
    } else if (isLoading) {
        // Three separate spinner items fill the space the grid will take.
        item {
            ProgressLoader()
        }
        item {
            ProgressLoader()
        }
        item {
            ProgressLoader()
        }
    }
}

/**
 * Composes the whole screen from flows and callbacks, keeping no view model of its own, which lets
 * the preview drive it with fixed flows. It derives the toolbar fade and the header parallax from
 * the list scroll and keeps the measured search bar height that sizes the header.
 */
@Composable
fun RootView(
    language: Language,
    onClickProduct: (Product) -> Unit,
    onClickSearchIcon: () -> Unit,
    onClickCartIcon: () -> Unit,
    cartItemCountState: StateFlow<Int>,
    productState: StateFlow<HealthShopUiState<Product>>,
    productCategoryState: StateFlow<HealthShopUiState<ProductCategory>>,
    productRecommendationState: StateFlow<HealthShopUiState<Product>>,
    updateCartItem: (product: Product, updatedQty: Int) -> Boolean,
    onRefreshFromCartState: (productList: List<Product>) -> Unit,
    onRefreshRecommendationFromCartState: (productList: List<Product>) -> Unit,
    onClickCategory: (productCategory: ProductCategory) -> Unit,
    onClickOtherCategory: () -> Unit,
    onclickOtherRecommendation: () -> Unit,
    onLoadNextPage: () -> Unit
) {
    val cartItemCount by cartItemCountState.collectAsStateLifecycleAware()
    val productStateCollect by productState.collectAsStateLifecycleAware()
    val lazyListState = rememberLazyListState()
    // derivedStateOf recomputes only when the scroll values it reads change. While the header is
    // the first visible item, the value is its scrolled-off fraction: 150 px scrolled of a 300 px
    // header gives 0.5. Once the header leaves, or before anything is laid out, it stays 1.
    val toolbarVisibility by remember {
        derivedStateOf {
            var visibilityPercentage = 1f
            if (lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
                if (lazyListState.firstVisibleItemIndex == 0) {
                    val itemHeight = lazyListState.layoutInfo.visibleItemsInfo[0].size
                    visibilityPercentage =
                        lazyListState.firstVisibleItemScrollOffset.toFloat() / itemHeight
                }
            }
            visibilityPercentage
        }
    }
    // Moves the header down by 0.6 of its scroll offset so it scrolls slower than the list: 100 px
    // scrolled gives 60 px of translation. It is 0 once the header is gone.
    val firstItemTranslationY by remember {
        derivedStateOf {
            if (lazyListState.layoutInfo.visibleItemsInfo.isNotEmpty()) {
                if (lazyListState.firstVisibleItemIndex == 0) {
                    lazyListState.firstVisibleItemScrollOffset * 0.6f
                } else {
                    0f
                }
            } else {
                0f
            }
        }
    }
    // Starts at 0 dp, so the header is first 122 dp tall. It grows once SearchBarClickable reports
    // its height.
    var searchBarHeightDp by remember {
        mutableStateOf(0.dp)
    }

    // The top bar is placed after the LazyColumn, so it draws over the list.
    Box(modifier = Modifier) {
        LazyColumn(
            state = lazyListState
        ) {
            item {
                CollapsedHeader(
                    toolbarVisibility = toolbarVisibility,
                    firstItemTranslationY = firstItemTranslationY,
                    searchBarHeightDp = searchBarHeightDp,
                    onClickSearchIcon = onClickSearchIcon,
                    onSearchBarHeightDpChanged = {
                        searchBarHeightDp = it
                    }
                )
            }

            item {
                CategorySection(
                    language,
                    productCategoryState,
                    onClickCategory,
                    onClickOtherCategory
                )
            }
            item {
                ProductRecommendList(
                    productRecommendationState,
                    updateCartItem,
                    onClickProduct,
                    onclickOtherRecommendation,
                    onRefreshRecommendationFromCartState
                )
            }

            // Only the main product flow changes how the grid is built. Categories and
            // recommendations handle their own states inside their sections.
            when (val state = productStateCollect) {
                is HealthShopUiState.Error -> {
                    item {
                        Error()
                    }
                }

                is HealthShopUiState.Loading -> {
                    // Loading passes empty click and next-page callbacks with isLoading true. If
                    // rows from an earlier Success are still in productGridList, they are still
                    // drawn, but product clicks do nothing and no page is requested.
                    productList(
                        {},
                        updateCartItem,
                        {},
                        true
                    )
                }

                is HealthShopUiState.Success -> {
                    // Invoked each time this list content block runs with Success. It launches a
                    // refresh whose result replaces productGridList, and the grid below reads that
                    // holder.
                    onRefreshFromCartState.invoke(state.data)
                    productList(onClickProduct, updateCartItem, onLoadNextPage, false)
                }
                else -> {}
            }
        }

        // The badge is shown only when the count is above zero. The bar's background follows
        // toolbarVisibility, so it is transparent while the header is fully in view.
        TopBarHealthShop(
            title = UiText.StringResource(R.string.health_shop_title),
            backgroundAlpha = toolbarVisibility,
            showCartBadgeIcon = cartItemCount > 0,
            cartBadgeCount = cartItemCount,
            onClickSearchIcon = onClickSearchIcon,
            onClickCartIcon = onClickCartIcon
        )
    }
}

/**
 * Draws the recommendation section from its own collected flow. Error draws nothing. Loading draws
 * the section with placeholder boxes and an inactive chevron. A non-empty Success launches a
 * cart-state refresh and draws the items from productRecommendationList. An empty Success draws
 * nothing and leaves the holder unread.
 */
@Composable
fun ProductRecommendList(
    productRecommendationState: StateFlow<HealthShopUiState<Product>>,
    updateCartItem: (product: Product, updatedQty: Int) -> Boolean,
    onClickProduct: (Product) -> Unit,
    onclickOtherRecommendation: () -> Unit,
    onRefreshFromCartState: (productList: List<Product>) -> Unit
) {
    val productStateCollect by productRecommendationState.collectAsStateLifecycleAware()
    when (val state = productStateCollect) {
        HealthShopUiState.Error -> {}
        HealthShopUiState.Loading -> {
            ItemSectionHealthShopComponent(
                modifier = Modifier.padding(bottom = 16.dp),
                headerModifier = Modifier.padding(horizontal = 16.dp),
                title = R.string.health_shop_recommended_title,
                showChevron = true,
                onClickChevron = {},
                content = {
                    ShimmerLazyRow()
                }
            )
        }

        is HealthShopUiState.Success -> {
            if (state.data.isNotEmpty()) {
                // Like the main grid, this runs on every composition with a non-empty Success, and
                // the row below shows the refreshed holder, not state.data.
                onRefreshFromCartState.invoke(state.data)

                ItemSectionHealthShopComponent(
                    modifier = Modifier.padding(bottom = 16.dp),
                    headerModifier = Modifier.padding(horizontal = 16.dp),
                    title = R.string.health_shop_recommended_title,
                    showChevron = true,
                    onClickChevron = { onclickOtherRecommendation() },
                    content = {
                        productRecommendationList.ProductRecommendationItemList(
                            updateCartItem,
                            onClickProduct
                        )
                    }
                )
            }
        }
        else -> {}
    }
}

/**
 * An extension on the recommendation holder. Reading value inside the LazyRow recomposes the row
 * whenever a refresh writes a new list.
 */
@Composable
fun MutableState<List<HealthShopProductUiModel>>.ProductRecommendationItemList(
    updateCartItem: (product: Product, updatedQty: Int) -> Boolean,
    onClickProduct: (Product) -> Unit,
) {
    LazyRow(
        contentPadding = PaddingValues(16.dp),
        horizontalArrangement = Arrangement.spacedBy(
            16.dp
        )
    ) {
        // Every card has a fixed 165 by 320 dp size. The quantity callback passes the card's own
        // product to updateCartItem and returns its Boolean.
        items(this@ProductRecommendationItemList.value) { uiModel ->
            HealthShopItemComponent(
                modifier = Modifier.size(
                    width = 165.dp,
                    height = 320.dp
                ),
                uiModel = uiModel,
                onClickProduct = onClickProduct,
                onQuantityChange = { qty ->
                    updateCartItem.invoke(uiModel.product, qty)
                }
            )
        }
    }
}

/**
 * Draws the category grid only when categories are in Success. Other states draw nothing.
 * Categories are split into rows of four, and the "other category" tile is slotted into the second
 * row.
 */
@Composable
fun CategorySection(
    language: Language,
    productCategoryState: StateFlow<HealthShopUiState<ProductCategory>>,
    onClickCategory: (productCategory: ProductCategory) -> Unit,
    onClickOtherCategory: () -> Unit
) {
    val productCategories by productCategoryState.collectAsStateLifecycleAware()
    if (productCategories is HealthShopUiState.Success) {
        ItemSectionHealthShopComponent(
            modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
            headerModifier = Modifier.padding(
                horizontal = 16.dp
            ),
            title = R.string.health_shop_category_title,
            showChevron = false,
            onClickChevron = {}
        ) {
            // chunked(4) makes rows of at most four. 10 categories give rows of 4, 4 and 2.
            val categories = (productCategories as HealthShopUiState.Success<ProductCategory>).data
                .chunked(4)

            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp)
            ) {
                // Tiles share each row's width equally through weight(1f), so a row with fewer
                // items gets wider tiles.
                categories.forEachIndexed { rowIndex, rowList ->
                    Row(
                        verticalAlignment = Alignment.Top
                    ) {
                        rowList.forEachIndexed { index, category ->
                            HealthShopCategoryComponent(
                                modifier = Modifier.weight(1f),
                                imageUrl = category.iconUrl,
                                title = UiText.DynamicString(category.getLocalizationName(language.res))
                            ) { onClickCategory(category) }

                            // the "other category" tile follows the third item of the second row
                            if (rowIndex == 1 && index == 2) {
                                // This tile appears only when the second row has at least three
                                // categories, so seven or more in total. With 8 categories the
                                // second row holds five tiles: the 5th, 6th and 7th categories,
                                // this tile, then the 8th. With 6 categories it does not appear.
                                HealthShopCategoryComponent(
                                    modifier = Modifier.weight(1f),
                                    imageRes = R.drawable.ic_more_orange_circle,
                                    title = UiText.StringResource(R.string.health_shop_other_category_item)
                                ) { onClickOtherCategory() }
                            }
                        }
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun ProgressLoaderPreview() = ProgressLoader()

/**
 * Centres a spinner in a box padded 24 dp from the top. productList adds three of these while
 * products load.
 */
@Composable
fun ProgressLoader() {
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .fillMaxWidth()
            .padding(top = 24.dp)
    ) {
        CircularProgressIndicator(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .align(Alignment.Center)
        )
    }
}

/**
 * Draws one grid row of up to two product cards on white, 14 dp apart. A missing second model is
 * replaced by a 165 dp square spacer, so a lone last item stays in the left column.
 */
@Composable
fun ProductRow(
    modelOne: HealthShopProductUiModel?,
    modelTwo: HealthShopProductUiModel?,
    onClickProduct: (Product) -> Unit,
    updateCartItem: (Product, Int) -> Boolean
) {
    Row(
        Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(id = com.galralin.patient.R.color.primary_white))
            .padding(horizontal = 18.dp, vertical = 22.dp)
            .border(
                width = 0.dp,
                color = Color.Transparent,
                shape = RoundedCornerShape(13.dp)
            ),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        // A null first model draws nothing, but the gap and the second slot are still added.
        modelOne?.let { Product(it, updateCartItem, onClickProduct) }
        Space(14.dp)
        modelTwo?.let {
            Product(it, updateCartItem, onClickProduct)
        } ?: run {
            Spacer(
                Modifier
                    .width(165.dp)
                    .height(165.dp)
            )
        }
    }
}

/**
 * A spacer of fixed width that stretches to the row's height.
 */
@Composable
fun Space(width: Dp) {
    Spacer(
        Modifier
            .width(width)
            .fillMaxHeight()
    )
}

/**
 * A card taking half the row's weight. The card's width is worked out from the screen width, not
 * from the weighted column.
 */
@Composable
fun RowScope.Product(
    uiModel: HealthShopProductUiModel,
    updateCartItem: (Product, Int) -> Boolean,
    onClickProduct: (Product) -> Unit
) {
    val product = uiModel.product
    Column(
        Modifier
            .weight(0.5f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val screenWidth = LocalConfiguration.current.screenWidthDp
        // Screen width less 48 dp, halved. On a 375 dp screen the card is 163.5 dp wide and, at
        // 0.749 of that, about 122.5 dp tall.
        val width = (screenWidth.dp - 48.dp) / 2
        val height = width * 0.749f
        // The width and height modifiers go in as the first two arguments. The quantity lambda
        // binds this card's product for updateCartItem.
        HealthShopItemComponent(
            Modifier.width(width),
            Modifier.height(height),
            uiModel,
            onClickProduct,
            { updatedQty -> updateCartItem.invoke(product, updatedQty) }
        )
    }
}

/**
 * Placeholders for the recommendation row while it loads: five empty boxes, each half the screen
 * less 48 dp wide and 320 dp tall, spaced 16 dp apart.
 */
@Composable
fun ShimmerLazyRow() {
    val screenWidth = LocalConfiguration.current.screenWidthDp
    val itemWidth = (screenWidth.dp - 48.dp) / 2
    val itemHeight = 320.dp

    val state = rememberLazyListState()
    LazyRow(
        modifier = Modifier.padding(top = 16.dp, bottom = 16.dp),
        state = state,
        contentPadding = PaddingValues(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(
            16.dp
        )
    ) {
        items(5) {
            Box(
                modifier = Modifier.size(
                    width = itemWidth,
                    height = itemHeight
                )
            )
        }
    }
}

/**
 * Drives RootView with fixed flows. It fills productGridList itself by chunking the sample models
 * into pairs.
 */
@Preview(showBackground = true, widthDp = 375)
@Composable
fun HealthShopScreenPreview(
    @PreviewParameter(ProductPreviewParamProvider::class) productList: List<HealthShopProductUiModel>
) {
    // Pairs the models into rows as productList expects. The refresh callback passed below is a
    // no-op, so these rows are never replaced.
    productGridList = remember { mutableStateOf(productList.chunked(2)) }

    val language = Language.ENGLISH
    val cartItemCount = MutableStateFlow(3)
    val productState =
        MutableStateFlow(HealthShopUiState.Success(productList.map { it.product }))
    val productCategoryState = MutableStateFlow(HealthShopUiState.Success(emptyList<ProductCategory>()))
    // An empty recommendation Success keeps ProductRecommendList from reading
    // productRecommendationList, which the preview never assigns.
    val productRecommendationState = MutableStateFlow(HealthShopUiState.Success(emptyList<Product>()))
    RootView(
        language,
        {},
        {},
        {},
        cartItemCount,
        productState,
        productCategoryState,
        productRecommendationState,
        { _, _ ->
            false
        },
        {},
        {},
        {},
        {},
        {},
        {}
    )
}

/**
 * The message for the main product Error state. With a blank searchKeyword it is the generic error
 * string. Otherwise the keyword is inserted into the not-found string.
 */
@Composable
fun Error() {
    val message = if (searchKeyword.isBlank()) {
        stringResource(R.string.something_went_wrong)
    } else {
        stringResource(R.string.product_not_found, searchKeyword)
    }

    ElvarixHeaderText(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 18.dp, top = 24.dp, end = 18.dp),
        headerText = message
    )
}

/**
 * Shared grid rows of one or two models each. It is written by HealthShopScreen, the cart-state
 * refresh and the preview, and read by productList. Reading it before assignment throws, because
 * it is lateinit.
 */
private lateinit var productGridList: MutableState<List<List<HealthShopProductUiModel>>>

/**
 * Shared recommendation models, written by HealthShopScreen and the recommendation refresh and
 * read by ProductRecommendList's item row. It is not assigned in the preview.
 */
private lateinit var productRecommendationList: MutableState<List<HealthShopProductUiModel>>

/**
 * Read by Error to pick between its two messages. While it is blank, the generic message is shown.
 */
private var searchKeyword: String = ""
