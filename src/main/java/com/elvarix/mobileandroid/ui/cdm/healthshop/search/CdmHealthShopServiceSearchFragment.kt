/*
 * Shows the health shop search screen in a ComposeView, not through a view binding. It hands the
 * screen this fragment's navigation controller and a Hilt-provided view model scoped to the
 * fragment.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop.search

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.accompanist.pager.ExperimentalPagerApi
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CdmHealthShopServiceSearchFragment : Hilt_CdmHealthShopServiceSearchFragment() {


    private val viewModel : CdmHealthShopSearchViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }



    override fun initView() {

    }

    @OptIn(ExperimentalPagerApi::class)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {


        return ComposeView(requireContext()).apply {
            // The composition is disposed with the fragment's view lifecycle, not the fragment's
            // own lifecycle, so it is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                CdmHealthShopServiceSearchScreen(findNavController(), viewModel)
            }
        }
    }

}
