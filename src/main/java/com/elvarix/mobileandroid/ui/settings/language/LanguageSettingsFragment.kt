package com.elvarix.mobileandroid.ui.settings.language

import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.core.base.BaseFragment
import com.elvarix.mobileandroid.ui.home.HomeViewModel

/**
 * Reads the activity-scoped HomeViewModel, so language changes made here reach the same instance
 * the home screen uses.
 */
class LanguageSettingsFragment : BaseFragment() {

    private val homeViewModel: HomeViewModel by activityViewModels()

    @Composable
    override fun ComposeContent() {
        LanguageSettingsScreen(
            navController = findNavController(),
            viewModel = homeViewModel
        )
    }
}
