package com.elvarix.mobileandroid.ui.diagnostics.orders

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TrackOrderStatusFragment : Hilt_TrackOrderStatusFragment() {
    @Composable
    override fun ComposeContent() {
        TrackOrderStatusScreen(findNavController(), viewModel)
    }
    private val viewModel by viewModels<OrderDetailsViewModel>()

    override fun initViewModel() {
        super.initViewModel()
        // A missing or null ORDER_ID argument becomes an empty string, so the status request still
        // runs instead of failing here.
        val orderId = arguments?.getString(ORDER_ID) ?: ""
        viewModel.getOrderVisitStatus(orderId)
    }

    companion object {
        const val ORDER_ID = "ORDER_ID"
    }
}
