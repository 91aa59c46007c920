/*
 * Renders the health shop product detail page inside a modal bottom sheet: a top bar with a cart
 * badge sits above a spinner, an error view or the product content, chosen from the view model's
 * UI state. The product is loaded when the column enters composition, and the view model is told
 * to pause when it leaves. Tapping the bottom bar first runs the caller's isAbleAddToCart check.
 * If that passes, a coroutine reloads the cart, picks an entry-point category, updates the cart
 * item and may open the sheet, which offers closing it or opening the cart.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.domain.cart.model.EpCategory
import com.elvarix.mobileandroid.domain.healthshop.products.model.Product
import com.elvarix.mobileandroid.ui.diagnostics.labtestreports.components.ElvarixBottomSheet
import com.elvarix.mobileandroid.ui.general.EmptyView
import com.elvarix.mobileandroid.ui.healthshop.HealthShopAddToCartBottomSheet
import com.elvarix.mobileandroid.ui.healthshop.model.HealthShopProductUiModel
import com.elvarix.mobileandroid.ui.healthshop.productdetail.components.ProductDetailBottomBar
import com.elvarix.mobileandroid.ui.healthshop.productdetail.components.ProductDetailItemDescription
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@Composable
fun ProductDetailScreen(
  productId: String?,
  serializedProduct: Product?,
  onNavigateBack: () -> Unit,
  onIconClick: () -> Unit,
  isAbleAddToCart: () -> Boolean,
  model: ProductDetailViewModel = viewModel(),
  navController: NavController
) {
  // The sheet content reads addedProduct, so it shows whatever product the view model last stored
  // there, not necessarily the one on this page.
  val addedProduct by model.addedProduct.collectAsStateLifecycleAware()
  // earnPoint is null unless the loyalty state is Success, so any loading or failed points
  // calculation simply passes no points to the content.
  val earnPoint = ((model.loyaltyUiState.collectAsStateLifecycleAware().value as? ProductDetailViewModel.LoyaltyCalculatePointUiState.Success)?.data)
  MaterialTheme {
    // This single scope is shared by the sheet callbacks and Content, so every show and hide call
    // runs in this composition's scope.
    val scope = rememberCoroutineScope()
    // The sheet only ever rests hidden or fully expanded: skipHalfExpanded skips the middle stop,
    // and confirmValueChange rejects any move to HalfExpanded.
    val modalSheetState = rememberModalBottomSheetState(
      initialValue = ModalBottomSheetValue.Hidden,
      skipHalfExpanded = true,
      confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded }
    )

    ElvarixBottomSheet(
      modalSheetState = modalSheetState,
      onDismiss = {
        scope.launch { modalSheetState.hide() }
      },
      sheetContent = {
        HealthShopAddToCartBottomSheet(
          product = addedProduct,
          onCloseClick = {
            scope.launch { modalSheetState.hide() }
          },
          onClickOpenCart = {
            scope.launch {
              // hide suspends until the sheet is hidden, so onIconClick runs only after the sheet
              // has closed.
              modalSheetState.hide()
              onIconClick()
            }
          },
        )
      },
    ) {
      Column(
        modifier = Modifier
          .fillMaxSize()
          .background(colorResource(android.R.color.background_light)),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.Start
      ) {
        TopBar(
          rightDrawable = R.drawable.ic_shopping_cart,
          onBackClick = { onNavigateBack() },
          onIconClick = { onIconClick() },
          badgeCount = model.cartItemCount.collectAsStateLifecycleAware().value.toInt()
        )

        // Keyed on Unit, the effect runs once per entry into composition, so recompositions do not
        // reload the product.
        DisposableEffect(Unit) {
          // Load the product details when the view becomes visible
          model.loadProductDetail(productId, serializedProduct)

          onDispose {
            // Runs when the column leaves composition, moving the state to Paused so a later entry
            // starts from a reload.
            model.setStateToPausedOnDispose()
          }
        }

        // Paused and any state not listed here draw nothing below the top bar.
        when (val uiState = model.uiState.collectAsStateLifecycleAware().value) {
          is ProductDetailViewModel.ProductDetailUiState.Loading -> Loading()
          is ProductDetailViewModel.ProductDetailUiState.Error -> Error(navController)
          is ProductDetailViewModel.ProductDetailUiState.Success -> Content(
            uiModel = uiState.productUiModel,
            isAbleAddToCart = isAbleAddToCart,
            viewModel = model,
            coroutineScope = scope,
            modalSheetState = modalSheetState,
            earnPoint = earnPoint?.totalPoint
          )

          is ProductDetailViewModel.ProductDetailUiState.Paused -> {
            // Nothing is shown while paused
          }

          else -> {}
        }
      }
    }
  }
}

@Composable
private fun Loading() {
  Column(
    modifier = Modifier.fillMaxSize(),
    verticalArrangement = Arrangement.Center,
    horizontalAlignment = Alignment.CenterHorizontally
  ) {
    CircularProgressIndicator()
  }
}

@Composable
private fun Error(controller: NavController? = null) {
  EmptyView(
    image = R.drawable.bg_empty_state,
    title = UiText.DynamicString(stringResource(R.string.cdm_health_shop_product_not_available_title)),
    description = UiText.DynamicString(stringResource(R.string.cdm_health_shop_product_not_available_description)),
    buttonText = UiText.DynamicString(stringResource(R.string.cdm_health_shop_view_other_products)),
    onClickAction = {
      controller?.popBackStack()
    },
  )
}

@Composable
private fun Content(
  uiModel: HealthShopProductUiModel,
  isAbleAddToCart: () -> Boolean,
  viewModel: ProductDetailViewModel,
  coroutineScope: CoroutineScope,
  modalSheetState: ModalBottomSheetState,
  earnPoint : String? = null
) {
  // The quantity is read when Content composes, so the click handler compares against the quantity
  // shown at that moment, not one changed by updateCartItem.
  val quantityState = uiModel.quantityState.value.toInt()
  val product = uiModel.product
  // This is a plain local rather than remembered state, so it resets to null on each recomposition
  // and only carries the chosen category into the let below.
  var epCategory: EpCategory? = null

  Box(
    contentAlignment = Alignment.TopStart
  ) {
    ProductDetailItemDescription(product = product)

    Row(
      modifier = Modifier.align(Alignment.BottomCenter),
      horizontalArrangement = Arrangement.Start,
      verticalAlignment = Alignment.Top
    ) {
      ProductDetailBottomBar(
        onClick = { quantity ->
          val result = isAbleAddToCart()

          if (result) {
            coroutineScope.launch {
              // To check the new list including current item
              viewModel.loadCartItems()
              // Use the entry-point category if the item is not in the cart yet (quantity == 0)
              // Follow the existing category if the current item is existed in the current cart
              epCategory = if (quantityState == 0) {
                if (viewModel.isFromCdm) EpCategory.CDM_DIABETES else EpCategory.DEFAULT
              } else {
                viewModel.existingEpCategory ?: if (viewModel.isFromCdm) EpCategory.CDM_DIABETES else EpCategory.DEFAULT
              }

              // Both branches above always produce a category, so this block always runs.
              epCategory?.let {
                viewModel.updateCartItem(
                  product = product.copy(
                    epCategory = it
                  ),
                  quantity = quantity
                )
              }

              // Show the bottom sheet if the quantity increased to the first multiplier step
              if (quantity == product.quantityMultiplier && quantity > quantityState) {
                // show suspends inside the launched coroutine, so the sheet opens only after the
                // cart update call has returned.
                modalSheetState.show()
              }
            }
          }

          result
        },
        earnPoint = earnPoint,
        uiModel = uiModel,
      )
    }
  }
}
