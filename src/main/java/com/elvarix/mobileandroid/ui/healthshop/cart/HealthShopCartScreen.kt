/*
 * Builds the health-shop cart screen from HealthShopCartViewModel. uiState selects a spinner, an
 * error message or the success content, and a modal bottom sheet explaining earned points wraps
 * the whole scaffold. The screen, Content and the rows share one coroutine scope and one sheet
 * state, so every tap that opens or hides the sheet goes through them. Quantity changes go to
 * updateCartItemsWithTotal, and the totals come back through the separately collected
 * totalPriceState. Navigation is left to the callbacks the caller passes in.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Add
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.toDisplayCurrency
import kotlinx.coroutines.CoroutineScope

/**
 * The health-shop cart: the items with their quantity steppers, the total, the points to earn and
 * the place-order button that leads to delivery scheduling.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HealthShopCartScreen(
    viewModel: HealthShopCartViewModel,
    onNavigateBack: () -> Unit,
    onCartItemClick: (String) -> Unit,
    onAddMoreItemsClick: () -> Unit,
    onScheduleDeliveryClick: () -> Unit,
    isFromCdm: Boolean = false,
) {
    // state is read through a delegate, while loyaltyUiState stays a State object and is handed on
    // as such to the success content.
    val state by viewModel.uiState.collectAsStateLifecycleAware()
    val loyaltyUiState = viewModel.loyaltyUiState.collectAsStateLifecycleAware()
    val coroutineScope = rememberCoroutineScope()
    // skipHalfExpanded limits the sheet to hidden and expanded. ModalSheetNotHalfExpanded is
    // passed as the confirmValueChange check, which vetoes any state change it returns false for.
    val modalSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = ModalSheetNotHalfExpanded,
        skipHalfExpanded = true,
    )
    // Dismissing the sheet runs HideModalSheetAction with the same scope and state, and the sheet
    // body is the points explanation.
    ElvarixBottomSheet(
        modalSheetState,
        onDismiss = HideModalSheetAction(coroutineScope, modalSheetState),
        sheetContent = { EarnPointAboutSheetContent(coroutineScope, modalSheetState) },
    ) {
        Scaffold(
            topBar = { TopBar(title = stringResource(R.string.cart), onBackClick = onNavigateBack) },
            backgroundColor = colorResource(id = com.galralin.patient.R.color.bg_color_gray),
        ) { padding ->
            Box(modifier = Modifier.padding(padding).fillMaxSize()) {
                // Each branch is placed in a Box that fills the padded area so align(Center) can
                // centre it. Only Success renders the cart, through HealthShopCartSheetContent.
                when (state) {
                    is HealthShopCartViewModel.HealthShopCartUiState.Loading ->
                        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))

                    is HealthShopCartViewModel.HealthShopCartUiState.Error ->
                        ElvarixBodyContentTextRegular(
                            modifier = Modifier.align(Alignment.Center),
                            text = stringResource(R.string.error_cart_loading)
                        )

                    is HealthShopCartViewModel.HealthShopCartUiState.Success ->
                        HealthShopCartSheetContent(
                            state, viewModel, onCartItemClick, onAddMoreItemsClick, onScheduleDeliveryClick,
                            coroutineScope, modalSheetState, loyaltyUiState
                        )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun Content(
    viewModel: HealthShopCartViewModel,
    onCartItemClick: (String) -> Unit,
    cartItems: Map<Product, Int>,
    onAddMoreItemsClick: () -> Unit,
    onScheduleDeliveryClick: () -> Unit,
    coroutineScope: CoroutineScope,
    modalSheetState: ModalBottomSheetState,
    totalPoint: String,
) {
    // The total is collected here from its own flow rather than worked out from cartItems.
    val totalPrice by viewModel.totalPriceState.collectAsStateLifecycleAware()
    Column(modifier = Modifier.fillMaxSize()) {
        LazyColumn(modifier = Modifier.weight(1f).padding(16.dp)) {
            // Rows are keyed by product id so a row keeps its identity when quantities change or a
            // product is removed. LazyColumn requires these keys to be unique.
            items(cartItems.entries.toList(), key = { it.key.id }) { (product, quantity) ->
                CartItem(product, quantity, viewModel, onCartItemClick)
            }
            // The add-more link is the last list item. On each tap it wraps the callback in
            // IndexedAddMoreItemsClick and passes the number of distinct products. A cart with 2
            // of one product and 1 of another passes 2.
            item {
                ElvarixBodyContentTextInSemiBold(
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .clickable { IndexedAddMoreItemsClick(onAddMoreItemsClick)(cartItems.size) },
                    text = stringResource(R.string.health_shop_add_to_cart),
                )
            }
        }
        Card(modifier = Modifier.fillMaxWidth(), elevation = 8.dp) {
            Column(modifier = Modifier.padding(16.dp)) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.SpaceBetween
                ) {
                    ElvarixBodyContentTextRegular(text = stringResource(R.string.health_shop_cart_payment_summary))
                    ElvarixBodyContentTextInSemiBold(text = totalPrice.toDisplayCurrency())
                }
                // An empty points text hides the line entirely. When the line is shown, tapping it
                // opens the points sheet.
                if (totalPoint.isNotEmpty()) {
                    ElvarixBodyContentTextRegular(
                        modifier = Modifier
                            .padding(top = 4.dp)
                            .clickable { ShowModalSheetAction(coroutineScope, modalSheetState)() },
                        text = totalPoint
                    )
                }
                // Placing the order does not touch the view model here; it only calls
                // onScheduleDeliveryClick.
                ElvarixRoundedButtonWithColor(
                    modifier = Modifier.fillMaxWidth().padding(top = 12.dp),
                    onClick = onScheduleDeliveryClick,
                    content = { ElvarixButtonText(text = stringResource(id = R.string.health_shop_cart_place_order)) }
                )
            }
        }
    }
}

/**
 * A single cart row: tapping the card reports the product id, and the two icon buttons step the
 * quantity through the view model.
 */
@Composable
private fun CartItem(
    product: Product,
    quantity: Int,
    viewModel: HealthShopCartViewModel,
    onCartItemClick: (String) -> Unit,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 8.dp)
            .clickable { onCartItemClick(product.id) },
        backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
    ) {
        Row(modifier = Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier.weight(1f)) {
                ElvarixBodyContentTextInSemiBold(text = product.name)
                ElvarixBodyContentTextRegular(text = product.price.toDisplayCurrency())
            }
            // At one item the minus button removes the product instead of going to zero.
            IconButton(onClick = {
                if (quantity <= 1) RemoveCartItemAction(viewModel, product)()
                else viewModel.updateCartItemsWithTotal(product, quantity - 1)
            }) {
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_minus),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp)
                )
            }
            ElvarixBodyContentTextRegular(text = quantity.toString())
            // Plus stays enabled while quantity is below maxQuantity. With a maximum of 5, a tap
            // at 4 requests 5 and the button then disables. Minus has no enabled check, and its
            // lower bound is handled in its click handler.
            IconButton(
                enabled = quantity < product.maxQuantity,
                onClick = { viewModel.updateCartItemsWithTotal(product, quantity + 1) }
            ) {
                Icon(imageVector = Icons.Rounded.Add, contentDescription = null, modifier = Modifier.size(14.dp))
            }
        }
    }
}

/**
 * Fills the screen with a white background and centres the empty-cart message.
 */
@Composable
internal fun Empty() {
    Box(modifier = Modifier.fillMaxSize().background(colorResource(id = com.galralin.patient.R.color.primary_white))) {
        ElvarixBodyContentTextRegular(
            modifier = Modifier.align(Alignment.Center),
            text = stringResource(R.string.cart_empty)
        )
    }
}
