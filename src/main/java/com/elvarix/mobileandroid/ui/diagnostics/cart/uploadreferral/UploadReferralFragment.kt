package com.elvarix.mobileandroid.ui.diagnostics.cart.uploadreferral

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavController
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.diagnostics.cart.schedule.DoctorReferralLetterViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UploadReferralFragment : BaseFragment() {

    companion object{
        /**
         * 2 * 1024 * 1024 = 2,097,152 bytes, i.e. 2 MiB.
         */
        const val MAX_FILE_SIZE = 2 * 1024 * 1024

        fun navigationToScheduleTest(navController: NavController) {
            navController.navigate(R.id.action_uploadReferralFragment_to_scheduleTestLandingFragment)
        }
    }

    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?
    ): ViewBinding? {
        TODO("Not yet implemented")
    }

    private val viewModel: UploadReferralViewModel by viewModels()
    /**
     * Activity-scoped, so the same instance is shared with other fragments of the host activity
     * and outlives this fragment, unlike the fragment-scoped viewModel.
     */
    private val referralLetterViewModel: DoctorReferralLetterViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return ComposeView(requireContext()).apply {
            // Dispose of the Composition when the view's LifecycleOwner is destroyed
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                // View.findNavController() resolves through the ComposeView's parents, so it needs
                // the view attached; composition starts only once the view is attached.
                UploadReferralBottomSheetWrapper(findNavController(), viewModel, referralLetterViewModel)
            }
        }
    }
}
