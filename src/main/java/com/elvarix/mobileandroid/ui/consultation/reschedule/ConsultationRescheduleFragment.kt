/*
 * Hosts the reschedule flow in a Fragment whose onCreateView returns a ComposeView rather than an
 * inflated layout. That view renders ConsultationRescheduleScreen under MaterialTheme. The screen
 * receives the child fragment manager, the navigation controller, a view model shared at activity
 * scope, and the isFromMyOrders flag read from the navigation arguments.
 */
package com.elvarix.mobileandroid.ui.consultation.reschedule

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.os.Bundle
import androidx.compose.material.MaterialTheme
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.payment.success.ConsultationSuccessViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ConsultationRescheduleFragment : Hilt_ConsultationRescheduleFragment()  {

    private val args: ConsultationRescheduleFragmentArgs by navArgs()
    /**
     * Scoped to the hosting activity, so other fragments in that activity get the same instance
     * and see the same state.
     */
    private val consultationSuccessViewModel: ConsultationSuccessViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = ComposeView(requireContext()).apply {
        // Releases the composition when the fragment's view lifecycle is destroyed, so the
        // composition does not outlive its view after navigation.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            MaterialTheme {
                ConsultationRescheduleScreen(
                    fragmentManager = childFragmentManager,
                    navController = findNavController(),
                    consultationSuccessViewModel = consultationSuccessViewModel,
                    isFromMyOrders = args.isFromMyOrders
                )
            }

        }
    }

}
