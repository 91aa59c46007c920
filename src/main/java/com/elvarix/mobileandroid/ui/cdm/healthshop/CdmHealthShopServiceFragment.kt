/*
 * Hosts the health shop screen as Compose content inside a fragment. onCreateView returns a
 * ComposeView that renders CdmHealthShopServiceScreen. It passes the fragment's nav controller, a
 * header read from the arguments and the Hilt-provided view model.
 */
package com.elvarix.mobileandroid.ui.cdm.healthshop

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
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CdmHealthShopServiceFragment : Hilt_CdmHealthShopServiceFragment() {

    /**
     * Scoped to this fragment, so loaded pages survive configuration changes while the fragment
     * lives.
     */
    private val viewModel: CdmHealthShopViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view's lifecycle owner, so it ends with the
            // fragment's view.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                CdmHealthShopServiceScreen(
                    navController = findNavController(),
                    headerPageContent = arguments?.getParcelable("HeaderPageContent")
                        ?: HeaderPageContentEntity(),
                    viewModel = viewModel,
                )
            }
        }
    }

    override fun initView() {
        //Not yet implemented
    }

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }
}
