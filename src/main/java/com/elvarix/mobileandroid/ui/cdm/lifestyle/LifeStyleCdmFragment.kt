/*
 * Hosts a Compose screen in a Hilt-injected fragment. onCreateView returns a ComposeView instead
 * of an inflated binding. That view reads the nav controller and an optional parcelable header
 * argument, then renders LifeStyleCdmScreen.
 */
package com.elvarix.mobileandroid.ui.cdm.lifestyle

import com.elvarix.mobileandroid.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class LifeStyleCdmFragment : Hilt_LifeStyleCdmFragment<ViewBinding>() {
    override fun initView() {
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed only when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view lifetime rather than window attachment.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                val navController = findNavController()
                // If the "HeaderPageContent" argument or the arguments bundle is missing, a
                // default HeaderPageContentEntity is used, so the screen always gets a non-null
                // header.
                LifeStyleCdmScreen(
                    navController = navController,
                    headerPageContent = arguments?.getParcelable("HeaderPageContent") ?: HeaderPageContentEntity()
                )
            }
        }
    }
}
