/*
 * Builds the voucher redemption UI as a Compose view rather than an inflated layout. It hands the
 * screen a Hilt-provided view model and a back callback that uses this fragment's nav controller.
 */
package com.elvarix.mobileandroid.ui.loyalty.redeemvoucher

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts [LoyaltyVoucherRedemptionScreen] in a [ComposeView]; going back pops the nav back stack.
 */
@AndroidEntryPoint(BaseFragment::class)
class LoyaltyVoucherRedemptionFragment : Hilt_LoyaltyVoucherRedemptionFragment() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    /**
     * Scoped to this fragment through viewModels(), so the instance and its loaded state survive
     * configuration changes but not the fragment's removal.
     */
    private val viewModel: LoyaltyVoucherRedemptionViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the view tree's lifecycle owner is destroyed, so the
            // composition follows the fragment's view rather than window attachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                LoyaltyVoucherRedemptionScreen(
                    model = viewModel,
                    onBackClick = { findNavController().popBackStack() }
                )
            }
        }
    }
}
