/*
 * Hosts the consultation plan screen as a Compose view inside a fragment. On view creation it
 * seeds the activity-scoped view model with the plan state passed as a navigation argument. It
 * then renders ConsultationPlanScreen with that view model and the fragment's nav controller. Back
 * presses clear the view model's UI state before the base handling runs, and view model setup also
 * refreshes a permission count flag.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ConsultationPlanFragment : Hilt_ConsultationPlanFragment<ViewBinding>() {
    /**
     * Scoped to the host activity, so this instance and its state outlive the fragment and are
     * shared with other fragments of that activity that use activityViewModels; onBackPressed
     * clears the UI state for that reason.
     */
    private val viewModel: ConsultationPlanViewModel by activityViewModels()
    private val args: ConsultationPlanFragmentArgs by navArgs()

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
        val composeView =
            ComposeView(requireContext()).apply {
                // Runs on every view creation, so a recreated view writes the navigation argument
                // over whatever the shared view model already held.
                viewModel.setTimeSlotsState(args.consultationPlanState)
                // Disposes the composition when the fragment's view lifecycle is destroyed, not
                // when the ComposeView detaches, so the composition follows the fragment's view
                // lifetime.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    ConsultationPlanScreen(
                        viewModel = viewModel,
                        controller = findNavController()
                    )
                }
            }

        return composeView
    }

    override fun onBackPressed(): Boolean {
        // The reset runs before super, so the shared view model is cleared whatever the base class
        // returns.
        viewModel.resetUiState()
        return super.onBackPressed()
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.updatePermissionCountFlag()

    }
}
