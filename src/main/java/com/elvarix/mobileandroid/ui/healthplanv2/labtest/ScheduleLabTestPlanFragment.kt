/*
 * Hosts the lab test scheduling screen as Compose content inside a fragment. The navigation
 * argument's state is copied into a view model scoped to the activity, so that state outlives this
 * fragment. The screen reads the view model and gets the nav controller to navigate on its own.
 * Because the view model survives, a back press clears its UI state before the base class handles
 * it.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest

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
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ScheduleLabTestPlanFragment : Hilt_ScheduleLabTestPlanFragment() {

    /**
     * Scoped to the host activity, so other fragments of the same activity share this instance and
     * its state.
     */
    private val viewModel: ScheduleLabTestPlanViewModel by activityViewModels()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding = TODO("Not yet implemented")

    private val args: ScheduleLabTestPlanFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Runs on every view creation, so the state from the arguments is set again when the view
        // is rebuilt, before the screen composes and reads it.
        viewModel.setScheduleLabTestState(args.scheduleLabTestState)
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        setContent {

            ScheduleLabTestScreen(viewModel, findNavController())
        }
    }

    override fun onBackPressed(): Boolean {
        // Clears first, since the activity-scoped view model would otherwise keep this screen's UI
        // state after leaving.
        viewModel.resetUiState()
        return super.onBackPressed()
    }

    override fun initViewModel() {
        // Runs after the base class setup has finished.
        super.initViewModel()
        viewModel.updatePermissionCountFlag()
    }
}
