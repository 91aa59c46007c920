package com.elvarix.mobileandroid.ui.diagnostics.cart.doctors_referral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.navArgs
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.DoctorReferralLetterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DoctorsReferralFragment : Hilt_DoctorsReferralFragment() {

    private val args: DoctorsReferralFragmentArgs by navArgs()
    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Read once per view creation; a missing or null referralState argument throws when args
        // is first read.
        val referralState = this.args.referralState
        return ComposeView(requireContext()).apply {
            // Disposes the composition with the view lifecycle, not the fragment, so a return from
            // the back stack builds a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DoctorsReferralScreen(
                    navController = this.findNavController(),
                    viewMode = viewModel,
                    referralLetterViewModel = referralLetterViewModel,
                    screenState = referralState
                )
            }
        }
    }

    companion object {
        const val REFERRAL_TYPE = "REFERRAL_TYPE"
    }

    /**
     * Scoped to this fragment, while referralLetterViewModel is scoped to the host activity and
     * shared with its other fragments.
     */
    private val viewModel: DoctorsReferralViewModel by viewModels()
    private val referralLetterViewModel: DoctorReferralLetterViewModel by activityViewModels()
}
