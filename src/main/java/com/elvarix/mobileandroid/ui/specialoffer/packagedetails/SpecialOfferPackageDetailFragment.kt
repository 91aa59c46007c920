/*
 * Hosts the package-detail Compose screen inside a fragment. onCreateView returns a ComposeView
 * whose content is PackageDetailScreen. It passes the navigation controller, the typed navigation
 * arguments, the child fragment manager and a callback that forwards messages to the inherited
 * showMessage.
 */
package com.elvarix.mobileandroid.ui.specialoffer.packagedetails

import com.elvarix.mobileandroid.core.base.BaseFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class SpecialOfferPackageDetailFragment : Hilt_SpecialOfferPackageDetailFragment() {

    /**
     * The arguments are read lazily from the fragment's bundle on first access, inside setContent.
     */
    private val args: SpecialOfferPackageDetailFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition stays alive until the view tree's lifecycle owner is destroyed, so
            // it follows the fragment's view lifecycle rather than window detachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy
                    .DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                PackageDetailScreen(findNavController(), args, childFragmentManager, { message ->
                    showMessage(message)
                })
            }
        }
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = TODO("Not yet implemented")
}
