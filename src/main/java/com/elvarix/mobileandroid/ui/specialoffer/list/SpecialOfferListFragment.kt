/*
 * Hosts the special-offer list as a Compose screen inside a fragment. Instead of inflating a view
 * binding, the fragment returns a ComposeView whose content is SpecialOfferListScreen. It gives
 * the screen a NavController and a callback that opens the non-login dialog.
 */
package com.elvarix.mobileandroid.ui.specialoffer.list

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SpecialOfferListFragment : Hilt_SpecialOfferListFragment() {
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun initView() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view built here is what the fragment shows, in place of anything from getBinding.
        return ComposeView(requireContext()).apply {
            // The composition is released when the lifecycle owner of the view tree is destroyed,
            // which ties it to the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Called on the ComposeView, this finds the NavController by walking up from the
                // view to its parents.
                val navHostController = findNavController()
                // Keyed on the fragment, remember keeps the same lambda across recompositions, so
                // the screen gets a stable callback.
                val onNonLoginClick = remember(this@SpecialOfferListFragment) {
                    {
                        // The dialog is shown on the child fragment manager and is told that it
                        // was opened from the special-offer list.
                        NonLoginDialog
                            .newInstance(
                                origin = NavigationOrigin.SpecialOfferList
                            )
                            .show(childFragmentManager, "")
                    }
                }
                SpecialOfferListScreen(
                    navController = navHostController,
                    onNonLoginClick = onNonLoginClick
                )
            }
        }
    }
}
