/*
 * Hosts the health shop cart screen in a fragment. It hands the screen its view model, the
 * navigation callbacks and the isFromCdm flag from its navigation arguments. Cart items are
 * reloaded on each resume, so the cart is refreshed after returning from product detail or
 * delivery scheduling.
 */
package com.elvarix.mobileandroid.ui.healthshop.cart

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elvarix.mobileandroid.ui.home.model.HomeAction
import com.elvarix.mobileandroid.utils.goToHomeScreenWithAction
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HealthShopCartFragment : Hilt_HealthShopCartFragment(){

    /**
     * isFromCdm is read here and forwarded both to the screen and to the product detail
     * destination.
     */
    private val args: HealthShopCartFragmentArgs by navArgs()
    private val viewModel: HealthShopCartViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        HealthShopCartScreen(
            viewModel = viewModel,
            onNavigateBack = onNavigateBack(),
            onCartItemClick = { productId -> onCartItemClick(productId) },
            onAddMoreItemsClick = onAddMoreItemsClick(),
            onScheduleDeliveryClick = onScheduleDeliveryClick(),
            isFromCdm = args.isFromCdm,
        )
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadCartItems()
    }

    /**
     * Returns a lambda instead of navigating at once, so the nav controller is only looked up when
     * the callback runs.
     */
    private fun onNavigateBack(): () -> Unit = {
        findNavController().popBackStack()
    }

    private fun onCartItemClick(productId: String) {
        val action =
            HealthShopCartFragmentDirections.actionHealthShopCartToProductDetailFragment(
                productId = productId,
                isFromCdm = args.isFromCdm,
            )
        findNavController().navigate(action)
    }

    /**
     * Leaves the cart by going to the home screen with an action that opens the health shop,
     * rather than popping back.
     */
    private fun onAddMoreItemsClick(): () -> Unit = {
        findNavController().goToHomeScreenWithAction(HomeAction.GO_TO_HEALTH_SHOP)
    }


    private fun onScheduleDeliveryClick(): () -> Unit = {
            val action =
                HealthShopCartFragmentDirections.actionHealthShopCartToScheduleDeliveryFragment()
            findNavController().navigate(action)

    }
}
