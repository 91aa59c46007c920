/*
 * Renders one product grid cell and asks for the next page when the last cell is composed. The
 * quantity shown is read from the cart, and a quantity change either calls onNeedLogin for guests
 * or updates the cart and opens the bottom sheet in addToCart mode. The change lambda returns the
 * login result to the item component.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.foundation.layout.height
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.healthshop.components.HealthShopItemComponent
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopProductUiModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Grid item content of the product list (the item view used by ProductListScreen).
 */
@Composable
internal fun ProductItemView(
    dataList: List<Product>,
    index: Int,
    viewModel: ProductListViewModel,
    onClickProduct: (Product) -> Unit,
    paginationEndReached: State<Boolean>,
    itemEndReached: State<Boolean>,
    onNeedLogin: () -> Unit,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
) {
    run {
        // Triggers at the last index or beyond, e.g. with 10 items at index 9, and only while
        // paginationEndReached is true and itemEndReached is false.
        if (index >= dataList.size - 1 && paginationEndReached.value && !itemEndReached.value) {
            viewModel.getProductList(isPagination = true)
        }
        val configuration = LocalConfiguration.current
        // 48dp is removed from the screen width before it is halved for each item image in the
        // next step.
        val screenWidth = configuration.screenWidthDp.dp - 48.dp
        // On a 400dp-wide screen: (400 - 48) / 2 * 0.749 ≈ 131.8dp per item image, as the shop tab's Product.
        val itemHeight = (screenWidth / 2) * 0.749f
        val data = dataList[index]
        HealthShopItemComponent(
            imageModifier = Modifier
                .height(itemHeight),
            uiModel = HealthShopProductUiModel(
                product = data,
                quantityState = mutableStateOf(
                    viewModel.getItemQuantityFromCart(data)
                )
            ),
            onClickProduct = onClickProduct,
            onQuantityChange = {
                val onLoggedIn = viewModel.verifyUserLoggedIn()
                if (!onLoggedIn) {
                    onNeedLogin()
                } else {
                    // The cart update is requested before the sheet coroutine starts, so the sheet
                    // opens after the change.
                    viewModel.updateCartItem(product = data, quantity = it)
                    coroutineScope.launch {
                        // The sheet type is set before show() so its content matches when it
                        // opens; show() suspends, which is why it runs in coroutineScope.
                        viewModel.setBottomSheetType("addToCart")
                        modalSheetState.show()
                    }
                }
                onLoggedIn
            }
        )
    }
}
