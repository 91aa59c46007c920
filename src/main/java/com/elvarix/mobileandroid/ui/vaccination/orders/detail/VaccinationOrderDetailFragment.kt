/*
 * Shows one vaccination order's details in a Compose screen hosted by this fragment. The order ID
 * comes from the fragment arguments under ORDER_ID and is handed to the view model, which the
 * screen reads. The first load runs from initViewModel, and the screen's retry action repeats the
 * same load.
 */
package com.elvarix.mobileandroid.ui.vaccination.orders.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class VaccinationOrderDetailFragment :
    Hilt_VaccinationOrderDetailFragment<ViewBinding>() {

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle ends, so it does not
            // outlive the view it draws into.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                val args = arguments
                // With no arguments, nothing is composed and the view stays blank.
                if (args != null) {
                    VaccineOrderDetailsScreen(
                        findNavController(),
                        viewModel,
                        // Set by the navigation component when the screen was opened from a deep link
                        args.containsKey("android-support-nav:controller:deepLinkIntent"),
                        onClickTryAgain = { getOrderDetailById() }
                    )
                }
            }
        }
    }

    companion object {
        const val ORDER_ID = "ORDER_ID"
    }

    /**
     * Scoped to this fragment and created lazily, so the screen and the load calls share one
     * instance.
     */
    private val viewModel: VaccinationOrderDetailViewModel by viewModels()

    override fun initViewModel() {
        super.initViewModel()
        // This is the initial fetch, and the retry callback reuses it, so both read the same
        // argument.
        getOrderDetailById()
    }

    fun getOrderDetailById() {
        // A missing ORDER_ID falls back to an empty string rather than skipping the call.
        val orderId = arguments?.getString(ORDER_ID) ?: ""
        viewModel.getOrderDetails(orderId)
    }


}
