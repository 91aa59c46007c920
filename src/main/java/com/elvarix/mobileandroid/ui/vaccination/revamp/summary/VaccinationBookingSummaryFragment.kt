/*
 * Hosts the vaccination booking summary screen as Compose content inside a Hilt-injected fragment.
 * onCreateView returns a ComposeView that hands the screen the NavController and a
 * PaymentSuccessViewModel scoped to the activity, so state set on that view model by other screens
 * in the same activity is visible here.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.payment.success.PaymentSuccessViewModel
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class VaccinationBookingSummaryFragment : Hilt_VaccinationBookingSummaryFragment() {

    val paymentSuccessViewModel: PaymentSuccessViewModel by activityViewModels()

    override fun initView() = Unit

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, which for a fragment
            // is its view lifecycle, so the composition is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)

            setContent {
                // findNavController resolves on the ComposeView itself by searching up its
                // parents, and it runs inside setContent, which composes only once the view is
                // attached.
                VaccinationBookingSummaryScreen(
                    findNavController(),
                    paymentSuccessViewModel
                )
            }
        }
    }

}
