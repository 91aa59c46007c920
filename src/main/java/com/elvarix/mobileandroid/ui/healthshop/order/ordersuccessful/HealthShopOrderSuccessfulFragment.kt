/*
 * Shows the order-success Compose screen, whose view model is built through an assisted factory
 * from the order id and state passed as navigation arguments. Back presses return to the health
 * shop destination instead of stepping back through the order flow.
 */
package com.elvarix.mobileandroid.ui.healthshop.order.ordersuccessful

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.elvarix.mobileandroid.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class HealthShopOrderSuccessfulFragment: Hilt_HealthShopOrderSuccessfulFragment() {
    @Inject
    lateinit var viewModelAssistedFactory: HealthShopOrderSuccessfulViewModelFactory.AssistedFactory

    private val args : HealthShopOrderSuccessfulFragmentArgs by navArgs()
    /**
     * The lazy delegate reads the injected factory and args only when viewModel is first used, so
     * that first use must come after Hilt has injected the fields.
     */
    private val viewModel : HealthShopOrderSuccessfulViewModel by viewModels {
        HealthShopOrderSuccessfulViewModelFactory.provideFactory(viewModelAssistedFactory, args.orderId, args.orderState)
    }

    @Composable
    override fun ComposeContent() {
        HealthShopOrderSuccessfulScreen(
            model = viewModel,
            navController = findNavController()
        )
    }

    override fun onBackPressed(): Boolean {
        // Pops every destination above healthShopFragment and keeps it on top (inclusive is
        // false); if it is not on the back stack, nothing is popped.
        findNavController().popBackStack(R.id.healthShopFragment, false)
        return true
    }
}
