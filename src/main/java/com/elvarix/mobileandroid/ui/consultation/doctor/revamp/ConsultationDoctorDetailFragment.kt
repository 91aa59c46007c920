/*
 * Hosts a Compose screen inside a fragment. onCreateView builds a ComposeView in code instead of
 * inflating a view binding, and renders ConsultationDoctorDetailScreen with the doctor id and
 * optional location taken from the navigation arguments.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor.revamp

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
class ConsultationDoctorDetailFragment : Hilt_ConsultationDoctorDetailFragment() {
    /**
     * The navArgs delegate parses the arguments bundle through fromBundle on first access, so a
     * missing or null doctorId throws only once args is first read.
     */
    private val args by navArgs<ConsultationDoctorDetailFragmentArgs>()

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
        val composeView = ComposeView(requireContext())
        // Disposes the composition when the view tree's lifecycle owner is destroyed, so it
        // follows the fragment's view lifecycle rather than window detachment.
        composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeView.setContent {
            ConsultationDoctorDetailScreen(
                fragmentManager = childFragmentManager,
                doctorId = args.doctorId,
                location = args.location,
                navController = composeView.findNavController()
            )
        }
        return composeView
    }


    /**
     * Nothing to set up here because the Compose content draws the whole UI.
     */
    override fun initView() = Unit

}
