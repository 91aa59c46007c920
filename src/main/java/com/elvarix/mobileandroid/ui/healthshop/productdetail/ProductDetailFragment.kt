/*
 * Hosts the product detail Compose screen in a Hilt-injected fragment and feeds it the navigation
 * arguments and the view model. Its callbacks become back navigation, navigation to the cart
 * carrying isFromCdm, and a login check.
 */
package com.elvarix.mobileandroid.ui.healthshop.productdetail

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elvarix.mobileandroid.core.base.BaseFragment
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ProductDetailFragment : Hilt_ProductDetailFragment() {

    private val args: ProductDetailFragmentArgs by navArgs()

    private val viewModel: ProductDetailViewModel by viewModels()

    /**
     * Called before adding to the cart. When verifyUserLoggedIn is false, it shows the non-login
     * dialog with the health-shop origin in the child fragment manager and returns false to block
     * the add; otherwise it returns true.
     */
    private val isAbleAddToCart: () -> Boolean = {
        if (!viewModel.verifyUserLoggedIn()) {
            NonLoginDialog.newInstance(NavigationOrigin.HealthShop)
                .show(childFragmentManager, "")
            false
        } else true
    }

    @Composable
    override fun ComposeContent() {
        ProductDetailScreen(
            productId = args.productId,
            serializedProduct = args.product,
            onNavigateBack = { findNavController().popBackStack() },
            onIconClick = {
                findNavController().navigate(
                    ProductDetailFragmentDirections.actionProductDetailFragmentToHealthShopCartFragment(args.isFromCdm)
                )
            },
            isAbleAddToCart = isAbleAddToCart,
            model = viewModel,
            navController = findNavController()
        )
    }
}
