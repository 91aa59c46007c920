/*
 * Shows the health-shop product categories as a three-column grid. The screen follows the view
 * model's category state and shows an error, loading or success view for it. The error view's
 * retry calls the model's fetch again, so the first load and a retry end in the same state.
 * Tapping a category opens the product list with that category's id and localized name, and the
 * back arrow pops the navigation stack.
 */
package com.elvarix.mobileandroid.ui.healthshop.category

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.general.ErrorView
import com.elvarix.mobileandroid.ui.healthshop.HealthShopUiState
import com.elvarix.mobileandroid.ui.healthshop.components.HealthShopCategoryComponent
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListEnum
import com.elvarix.mobileandroid.ui.healthshop.productlist.ProductListFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.ui.plandetails.common.LoadingInProgress
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

@Composable
fun CategoryScreen(
    controller: NavController?,
    model: CategoryViewModel = viewModel()
) {
    // Reading this state's value below recomposes the screen with the matching branch each time
    // the model publishes a new category state.
    val productCategories = model.productCategoriesState.collectAsStateLifecycleAware()

    val context = LocalContext.current
    // The language is looked up once per composition, and its res is used for both the tile title
    // and the navigation title, so the two always match.
    val language = LocaleHelper.getLanguage(context)

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = com.galralin.patient.R.color.primary_white)),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TopBar(
            title = stringResource(id = R.string.health_shop_category_title_detail),
            leftDrawable = R.drawable.ic_arrow_left_rounded,
            onBackClick = {
                controller?.popBackStack()
            }
        )

        // Copying the state into a local val allows the smart cast in the Success branch, which is
        // what gives access to data.
        val state = productCategories.value
        when (state) {
            HealthShopUiState.Error -> {
                // Retry only asks the model to fetch again. The screen changes only when the model
                // then publishes Loading, Success or Error.
                ErrorView(onClickAction = {
                    model.fetchAllProductCategories()
                })
            }

            HealthShopUiState.Loading -> LoadingInProgress(Modifier.fillMaxSize())
            is HealthShopUiState.Success -> {
                val data = state.data
                // Fixed(3) gives three equal columns at any screen width, so seven categories fill
                // rows of 3, 3 and 1, with 16dp gaps between tiles.
                LazyVerticalGrid(
                    columns = GridCells.Fixed(3),
                    verticalArrangement = Arrangement.spacedBy(16.dp),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    contentPadding = PaddingValues(horizontal = 16.dp, vertical = 24.dp)
                ) {
                    items(data) { item ->
                        HealthShopCategoryComponent(
                            modifier = Modifier
                                .fillMaxSize()
                                .weight(1f),
                            title = UiText.DynamicString(item.getLocalizationName(language.res)),
                            imageUrl = item.iconUrl
                        ) {
                            // This local data shadows the outer list. It holds the arguments for
                            // the product list: all of that category's products, titled with the
                            // same localized name.
                            val data = ProductListFragmentArgs(
                                productListEnum = ProductListEnum.ALL,
                                title = item.getLocalizationName(language.res),
                                category = item.id
                            )
                            // With a null controller, as in the preview, the tap does nothing.
                            controller?.navigate(R.id.healthShopProductList, data.toBundle())
                        }

                    }
                }
            }

            else -> {}
        }
    }
}

@Composable
@Preview
fun CategoryScreenPreview() {
    // The preview passes no controller, so back and category taps are no-ops, and the model still
    // comes from the default viewModel().
    CategoryScreen(controller = null)
}
