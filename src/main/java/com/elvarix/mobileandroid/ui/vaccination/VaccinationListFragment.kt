package com.elvarix.mobileandroid.ui.vaccination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VaccinationListFragment : TopBarFragment<ViewBinding>() {

    private val viewModel: VaccinationListViewModel by viewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    companion object {
        /**
         * Argument keys; when a key is absent, the title and business ID reach the screen as null.
         */
        const val CATEGORY_TITLE = "CATEGORY_TITLE"
        const val BUSINESS_ID = "BUSINESS_ID"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The screen is drawn with Compose, so this ComposeView is returned instead of an inflated
        // binding.
        return ComposeView(requireContext()).apply {
            setContent {
                VaccinationListScreenContent(
                    navController = findNavController(),
                    vaccinationListViewModel = viewModel,
                    categoryTitle = arguments?.getString(CATEGORY_TITLE),
                    businessId = arguments?.getString(BUSINESS_ID)
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The catalogue is requested only when a business ID argument exists.
        arguments?.getString(BUSINESS_ID)?.let {
            getVaccinationCatalogue(it, viewModel)
        }
    }
}
