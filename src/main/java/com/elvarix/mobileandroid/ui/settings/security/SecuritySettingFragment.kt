/*
 * A Hilt-injected fragment that builds its view directly as a `ComposeView` showing
 * `SecuritySettingsScreen`. The screen receives the fragment itself, a nav controller and a
 * fragment-scoped view model.
 */
package com.elvarix.mobileandroid.ui.settings.security

import com.elvarix.mobileandroid.base.BaseFragment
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

@AndroidEntryPoint(BaseFragment::class)
class SecuritySettingFragment : Hilt_SecuritySettingFragment<ViewBinding>() {
    /**
     * `viewModels()` scopes this instance to this fragment, so it is cleared when the fragment is
     * destroyed.
     */
    private val viewModel: SecuritySettingsViewModel by viewModels()
    override fun getBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the fragment's view lifecycle is destroyed, rather
            // than when the view leaves the window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // `findNavController` here is the `View` extension called on the `ComposeView`, so
                // it finds the controller through the view hierarchy.
                SecuritySettingsScreen(this@SecuritySettingFragment,findNavController(), viewModel)
            }
        }

    }

    override fun initView() {

    }

}
