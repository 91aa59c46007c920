package com.elvarix.mobileandroid.ui.loginflownew.existaccountsync

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ExistAccountSyncFragment : Hilt_ExistAccountSyncFragment() {

    private val viewModel: ExistAccountSyncViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val navController = findNavController()
        ExistAccountSyncScreen(
            viewModel = viewModel, navController = navController
        ) {
            // Sent before navigating, so the view model handles the login click first.
            viewModel.onEvent(ExistAccountSyncEvent.OnLoginClicked)
            // Popping up to loginFlowNavigation inclusively clears the whole login graph before it
            // is re-entered, so Back won't return here.
            val navOptions =
                NavOptions.Builder().setPopUpTo(R.id.loginFlowNavigation, inclusive = true).build()
            findNavController().navigate(R.id.loginFlowNavigation, null, navOptions)
        }
    }
}
