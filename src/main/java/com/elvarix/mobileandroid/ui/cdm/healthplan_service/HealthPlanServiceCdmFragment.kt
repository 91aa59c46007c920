/*
 * Hosts the CDM health-plan service Compose screen inside a fragment by returning a ComposeView
 * from onCreateView. The screen gets the fragment's NavController and two parcelable arguments,
 * and each argument falls back to a default when it is absent.
 */
package com.elvarix.mobileandroid.ui.cdm.healthplan_service

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.domain.healthplanv2.usecase.model.HealthPlanProduct

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class HealthPlanServiceCdmFragment : Hilt_HealthPlanServiceCdmFragment() {

    override fun initView() {
    }

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // This strategy disposes the composition when the fragment's view is destroyed, even
            // if the fragment instance stays on the back stack.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HealthPlanServiceCdmScreen(
                    navController = findNavController(),
                    headerPageContent = arguments?.getParcelable<HeaderPageContentEntity>("HeaderPageContent")
                        ?: HeaderPageContentEntity(),
                    healthPlanProduct = arguments?.getParcelable<HealthPlanProduct>(
                        "HealthPlanProduct"
                    ) ?: HealthPlanProduct(
                        "",
                        ""
                    )
                )
            }
        }
    }
}
