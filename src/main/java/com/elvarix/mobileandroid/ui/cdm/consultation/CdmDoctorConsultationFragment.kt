/*
 * Hosts the doctor consultation screen by returning a ComposeView in place of an inflated view
 * binding. The Compose content passes four things to CdmDoctorConsultationScreen: the navigation
 * controller, the child fragment manager, the fragment-scoped view model, and an error-dialog
 * bundle built from string resources. It also passes values read from the fragment arguments. When
 * the view is destroyed, the view model's chat room detail data is reset.
 */
package com.elvarix.mobileandroid.ui.cdm.consultation

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.domain.cdm.entity.cdmresult.HeaderPageContentEntity
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class CdmDoctorConsultationFragment : Hilt_CdmDoctorConsultationFragment() {
    private val viewModel: CdmDoctorConsultationViewModel by viewModels()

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
            // The composition is disposed when the view tree's lifecycle is destroyed, so it is
            // rebuilt with each new view rather than kept for the fragment's whole life.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // A missing arguments bundle or HeaderPageContent key falls back to a default
                // HeaderPageContentEntity, while a missing CustomSystemMessage is passed on as
                // null.
                CdmDoctorConsultationScreen(
                    navController = findNavController(),
                    childFragmentManager = childFragmentManager,
                    viewModel = viewModel,
                    alertDialogBundle = ElvarixErrorDialog.getBundle(
                        alertTitle = stringResource(R.string.chat_with_doctor_alert_title),
                        alertDescription = stringResource(R.string.chat_with_doctor_alert_description),
                        alertButtonText = stringResource(R.string.chat_with_doctor_alert_button_text)
                    ),
                    headerPageContent = arguments?.getParcelable<HeaderPageContentEntity>("HeaderPageContent") ?: HeaderPageContentEntity(),
                    customSystemMessage = arguments?.getString("CustomSystemMessage")
                )
            }
        }
    }

    override fun initView() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment-scoped view model outlives the view, so its chat room detail is cleared
        // every time the view is torn down.
        viewModel.resetChatRoomDetailData()
    }
}
