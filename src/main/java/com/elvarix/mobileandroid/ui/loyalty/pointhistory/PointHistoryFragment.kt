/*
 * Builds its view as a ComposeView instead of an inflated layout, and passes a fragment-scoped
 * view model plus two navigation callbacks to PointHistoryScreen, which renders everything.
 */
package com.elvarix.mobileandroid.ui.loyalty.pointhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hosts the point history screen as Compose content.
 */
@AndroidEntryPoint(BaseFragment::class)
class PointHistoryFragment : Hilt_PointHistoryFragment() {

    /**
     * The view model is created lazily on first access, scoped to this fragment, and kept across
     * configuration changes.
     */
    private val viewModel: PointHistoryViewModel by viewModels()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding = TODO("Not yet implemented")

    /**
     * The inflater and container are ignored because the returned ComposeView is the whole view
     * hierarchy.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View =
        ComposeView(requireContext()).apply {
            // Disposing when the fragment's view lifecycle is destroyed keeps the composition
            // alive while the view is detached but still owned, and gives a recreated view a fresh
            // composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Back pops the current destination off the stack, and redeem navigates by
                // destination id without arguments.
                PointHistoryScreen(
                    viewModel = viewModel,
                    onBackClick = { findNavController().popBackStack() },
                    onClickRedeemVoucher = {
                        findNavController().navigate(R.id.loyaltyVoucherRedemptionFragment)
                    },
                )
            }
        }
}
