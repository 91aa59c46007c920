/*
 * Hosts the health shop order detail screen inside a Hilt-injected fragment. The injected assisted
 * factory and the navigation arguments (an optional order and an optional order id) build the view
 * model. ComposeContent then hands that view model and the nav controller to the composable
 * screen. A product chosen on that screen navigates on to product detail.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.orderdetail

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HealthShopOrderDetailFragment : Hilt_HealthShopOrderDetailFragment() {

    @Inject lateinit var viewModelAssistedFactory: HealthShopOrderDetailViewModelFactory.AssistedFactory

    private val args: HealthShopOrderDetailFragmentArgs by navArgs()

    /**
     * The factory lambda runs only when the view model is first created, so it needs the lateinit
     * factory to be injected already and the navigation args to be readable.
     */
    private val viewModel: HealthShopOrderDetailViewModel by viewModels {
        HealthShopOrderDetailViewModelFactory.provideFactory(
            assistedFactory = viewModelAssistedFactory,
            healthShopOrder = args.healthShopOrder,
            orderId = args.orderId
        )
    }

    @Composable
    override fun ComposeContent() {
        // The trailing lambda takes the value the screen passes and uses it as the product
        // argument of the product-detail action.
        HealthShopOrderDetailScreen(
            model = viewModel,
            navController = findNavController()
        ) {
            findNavController()
                .navigate(HealthShopOrderDetailFragmentDirections.actionHealthShopOrderDetailFragmentToProductDetailFragment(it))
        }
    }
}
