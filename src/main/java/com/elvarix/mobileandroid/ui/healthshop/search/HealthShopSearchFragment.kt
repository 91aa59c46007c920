/*
 * Builds the health shop search screen: a fragment hosts a Compose tree showing a search bar, the
 * user's recent search keywords, recent purchases and up to three top categories. The fragment
 * passes its NavController and HealthShopSearchViewModel to HealthShopSearchScreen. That screen
 * starts the view model's init once and hands both down to the top bar and the lazy list.
 * Submitting text and tapping a stored keyword both call applySearch before opening the product
 * list with that keyword. The purchase and category sections obtain their own view models and
 * navigate directly. Each section reads its data as state and renders nothing on error.
 */
package com.elvarix.mobileandroid.ui.healthshop.search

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
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import coil.compose.AsyncImage
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.SearchBarView
import com.elvarix.mobileandroid.ui.healthshop.HealthShopUiState
import com.elvarix.mobileandroid.ui.healthshop.category.CategoryViewModel
import com.elvarix.mobileandroid.ui.healthshop.components.HealthShopCategoryComponent
import com.elvarix.mobileandroid.ui.healthshop.components.ItemSectionHealthShopComponent
import com.elvarix.mobileandroid.ui.healthshop.productdetail.ProductDetailFragmentArgs
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListEnum
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListFragmentArgs
import com.elvarix.mobileandroid.ui.healthshop.recentpurchase.RecentPurchaseViewModel
import com.elvarix.mobileandroid.ui.loginflownew.component.LoadingIndicator
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.plandetails.common.LoadingInProgress
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.noRippleClickable
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.base.BaseFragment


/**
 * Builds its view in onCreateView as a ComposeView, so the binding and initView hooks of the base
 * class do no view work here.
 */
@AndroidEntryPoint(BaseFragment::class)
class HealthShopSearchFragment : Hilt_HealthShopSearchFragment() {

    /**
     * viewModels() scopes this instance to the fragment, so it outlives configuration changes and
     * is the same object handed to every composable below.
     */
    private val viewModel: HealthShopSearchViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        throw NotImplementedError("An operation is not implemented: Not yet implemented")
    }

    override fun initView() = Unit

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment, so state is torn down together with the fragment view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // The NavController is looked up from the ComposeView's place in the view
                // hierarchy when content is composed.
                HealthShopSearchScreen(findNavController(), viewModel)
            }
        }
    }

}

@Composable
internal fun HealthShopSearchScreen(
    navController: NavController,
    viewModel: HealthShopSearchViewModel
) {
    // Scaffold lays out the search bar above the body; the body receives the remaining space.
    Scaffold(
        topBar = {
            SearchTopBar(navController, viewModel)
        },
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
    ) {
        // Only the bottom inset reported by the scaffold is applied to the list.
        Content(Modifier.fillMaxSize().padding(bottom = it.calculateBottomPadding()), navController, viewModel)
    }

    // Keyed on Unit, so init runs once per composition of this screen, and again whenever the
    // composition is rebuilt, such as after the fragment view is recreated on returning from the
    // product list.
    LaunchedEffect(key1 = Unit) {
        viewModel.init()
    }
}

@Composable
fun SearchTopBar(
    navController: NavController,
    viewModel: HealthShopSearchViewModel
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp)
    ) {
        // remember keeps one FocusRequester across recompositions, so the effect below focuses the
        // same instance that the search bar's modifier is attached to.
        val focusRequester = remember {
            FocusRequester()
        }
        // Text changes and clearing are not forwarded anywhere. Only a submitted search is
        // recorded through applySearch and then opens the product list filtered by that keyword
        // across all products.
        SearchBarView(
            modifier = Modifier
                .weight(1f)
                .focusRequester(focusRequester),
            onTextChanged = { },
            onSearchClick = { text ->
                viewModel.applySearch(text)
                navController.navigate(
                    R.id.healthShopProductList,
                    args = ProductListFragmentArgs(
                        productListEnum = ProductListEnum.ALL,
                        keyword = text
                    ).toBundle()
                )
            },
            onClear = { }
        )
        // Cancel pops this screen off the back stack without recording anything.
        ElvarixBodyContentText(
            text = stringResource(id = R.string.general_button_cancel),
            fontSize = 14.sp,
            textAlign = TextAlign.Center,
            color = com.galralin.patient.R.color.primary_black,
            modifier = Modifier.noRippleClickable {
                navController.popBackStack()
            }
        )

        // Focus is requested inside an effect because effects run after the composition is
        // applied. By then focusRequester is attached to the search bar, which is what makes the
        // keyboard-ready state possible on entry.
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}

@Composable
fun Content(
    modifier: Modifier,
    navController: NavController,
    viewModel: HealthShopSearchViewModel
) {
    // Both flows are read as Compose state, so the list recomposes when either the search state or
    // the keyword list changes.
    val state by viewModel.uiState.collectAsStateLifecycleAware()
    val recentSearchKeywords by viewModel.recentSearchKeywords.collectAsStateLifecycleAware()

    LazyColumn(modifier = modifier) {
        // Keywords appear only when the state is Success and the list is non-empty. For example, a
        // Success state with an empty list, or any other state, skips the block entirely and
        // leaves just the two sections below.
        if (state is HealthShopSearchState.Success && recentSearchKeywords.isNotEmpty()) {
            item {
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The index is ignored and no key is given, so rows are identified by position. Two
            // equal keywords appear as two separate rows.
            itemsIndexed(recentSearchKeywords) { _, keyword ->
                ElvarixBodyContentText(
                    text = keyword,
                    fontSize = 14.sp,
                    textAlign = TextAlign.Start,
                    color = com.galralin.patient.R.color.primary_black,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                        .noRippleClickable {
                            // Follows the same record-then-navigate path as submitting from the
                            // search bar, so a tapped keyword is recorded as a search again.
                            viewModel.applySearch(keyword)
                            navController.navigate(
                                R.id.healthShopProductList,
                                args = ProductListFragmentArgs(
                                    productListEnum = ProductListEnum.ALL,
                                    keyword = keyword
                                ).toBundle()
                            )
                        }
                )
            }
            item {
                Spacer(modifier = Modifier.height(8.dp))
            }
        }

        // Both sections are added in every state. Each pulls its data from its own view model,
        // independent of the search state above.
        item {
            RecentProductSection(navController = navController)
        }
        item {
            TopCategoriesSection(navController = navController)
        }
    }
}

/**
 * The default viewModel() returns the instance held by the nearest ViewModelStoreOwner, so
 * repeated compositions reuse the same RecentPurchaseViewModel.
 */
@Composable
internal fun RecentProductSection(
    navController: NavController,
    viewModel: RecentPurchaseViewModel = viewModel()
) {
    val state by viewModel.recentPurchases.collectAsStateLifecycleAware()

    // Loading shows a spinner. Success draws the header and row only for a non-empty list, so an
    // empty list, Error and any other state leave the section blank.
    when (val s = state) {
        HealthShopUiState.Loading -> {
            LoadingIndicator(modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 16.dp))
        }

        is HealthShopUiState.Success -> {
            val recentPurchases = s.data
            if (recentPurchases.isNotEmpty()) {
                // The title is resolved during composition because stringResource is composable
                // and cannot be called inside the onClick lambda. The captured string is then
                // passed as the product list title.
                val titleRecentPurchase = stringResource(R.string.health_shop_recent_purchase)
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ElvarixMediumText(
                        text = stringResource(id = R.string.search_health_shop_recent_purchase),
                        fontSize = 16.sp,
                        fontWeight = FontWeight.SemiBold,
                        modifier = Modifier.weight(1f)
                    )
                    Spacer(modifier = Modifier.width(8.dp))
                    // Opens the full product list in recent-purchase mode. It passes the captured
                    // title and no keyword or category.
                    IconButton(
                        onClick = {
                            navController.navigate(
                                R.id.healthShopProductList,
                                args = ProductListFragmentArgs(
                                    productListEnum = ProductListEnum.RECENT_PURCHASE,
                                    title = titleRecentPurchase
                                ).toBundle()
                            )
                        },
                        modifier = Modifier.size(24.dp)
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_arrow_right_black),
                            contentDescription = null,
                            modifier = Modifier.size(24.dp)
                        )
                    }
                }
                // A horizontal lazy row nested inside a vertical lazy list item. The 16dp content
                // padding applies on every side, and cards sit 8dp apart.
                LazyRow(
                    contentPadding = PaddingValues(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(8.dp)
                ) {
                    // Each card opens the product detail screen for that product's id.
                    items(recentPurchases) { product ->
                        RecentProductCard(
                            name = product.name,
                            imageUrl = product.imageUrl,
                            onClick = {
                                navController.navigate(
                                    R.id.productDetailFragment,
                                    args = ProductDetailFragmentArgs(
                                        productId = product.id
                                    ).toBundle()
                                )
                            }
                        )
                    }
                }
            }
        }

        is HealthShopUiState.Error -> {}
        else -> {}
    }
}

/**
 * Opts in because the clickable Card overload that takes onClick is marked experimental in
 * Material.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun RecentProductCard(
    name: String,
    imageUrl: String,
    onClick: () -> Unit
) {
    // The card has a fixed 79 by 91dp size, so long names are cut by the single-line ellipsis
    // below instead of growing the card.
    Card(
        onClick = onClick,
        modifier = Modifier.size(79.dp, 91.dp),
        shape = RoundedCornerShape(8.dp)
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // weight(1f) gives the image box whatever height remains after the name text is
            // measured.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                 // The placeholder and error painters are the same drawable, so a loading image
                 // and a failed one look identical.
                 AsyncImage(
                    model = imageUrl,
                    contentDescription = null,
                    contentScale = ContentScale.Fit,
                    placeholder = painterResource(id = R.drawable.ic_product_placeholder),
                    error = painterResource(id = R.drawable.ic_product_placeholder),
                    modifier = Modifier.align(Alignment.Center)
                )
                // Drawn after the image in the Box, so this 16dp badge sits on top of it in the
                // top-end corner.
                Image(
                    painter = painterResource(id = R.drawable.ic_product_placeholder),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(4.dp)
                        .size(16.dp)
                        .align(Alignment.TopEnd)
                )
            }
            ElvarixMediumText(
                text = name,
                fontSize = 10.sp,
                fontWeight = FontWeight.Normal,
                textAlign = TextAlign.Center,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(8.dp)
            )
        }
    }
}

// -----------------------------------------------------------------------------
// Top Categories Section (ViewModel)
// -----------------------------------------------------------------------------
@Composable
internal fun TopCategoriesSection(
    navController: NavController,
    categoryViewModel: CategoryViewModel = viewModel()
) {
    // The category list comes from CategoryViewModel's state, collected like the other sections.
    val state by categoryViewModel.productCategoriesState.collectAsStateLifecycleAware()
    val context = LocalContext.current
    // The language is read from the current context on each composition. Its res value selects
    // which localized category name is shown and passed on.
    val language = LocaleHelper.getLanguage(context)

    when (val s = state) {
        HealthShopUiState.Loading -> {
            LoadingInProgress(modifier = Modifier.fillMaxWidth().padding(vertical = 16.dp))
        }
        is HealthShopUiState.Success -> {
            // Keeps at most the first three categories: five categories give three tiles, two give
            // two. An empty list renders nothing, including the extra tile.
            val topThree = s.data.take(3)
            if (topThree.isNotEmpty()) {
                Column(
                    modifier = Modifier
                        .background(colorResource(id = com.galralin.patient.R.color.primary_white))
                        .padding(start = 16.dp, end = 16.dp, bottom = 24.dp),
                    horizontalAlignment = Alignment.Start
                ) {
                    ItemSectionHealthShopComponent(
                        title = R.string.search_health_shop_category,
                        showChevron = false,
                        onClickChevron = { }
                    ) {
                        // Every tile gets weight 1f, so the row splits evenly. Three categories
                        // plus the extra tile give four equal columns, and one category plus the
                        // extra tile give two halves.
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement = Arrangement.spacedBy(16.dp)
                        ) {
                            // A category tile opens the product list for all products, filtered by
                            // the category id and titled with the same localized name shown on the
                            // tile.
                            topThree.forEach { category ->
                                HealthShopCategoryComponent(
                                    modifier = Modifier.weight(1f),
                                    imageUrl = category.iconUrl,
                                    title = UiText.DynamicString(category.getLocalizationName(language.res)),
                                    onClickCategory = {
                                        navController.navigate(
                                            R.id.healthShopProductList,
                                            args = ProductListFragmentArgs(
                                                productListEnum = ProductListEnum.ALL,
                                                title = category.getLocalizationName(language.res),
                                                category = category.id
                                            ).toBundle()
                                        )
                                    }
                                )
                            }
                            // This extra tile is always appended after the categories. Unlike
                            // them, it navigates to the order screen rather than the product list.
                            HealthShopCategoryComponent(
                                modifier = Modifier.weight(1f),
                                imageRes = R.drawable.ic_more_orange_circle,
                                title = UiText.StringResource(R.string.health_shop_other_category_item),
                                onClickCategory = {
                                    navController.navigate(R.id.orderFragment)
                                }
                            )
                        }
                    }
                }
            }
        }
        // Error and any other state leave the section blank.
        HealthShopUiState.Error -> {}
        else -> {}
    }
}

/**
 * The preview renders one card with a fixed name and a click handler that does nothing.
 */
@Preview(showBackground = true)
@Composable
fun RecentProductCardPreview() {
    RecentProductCard(
        name = "Item ${0}",
        imageUrl = "",
        onClick = { }
    )
}
