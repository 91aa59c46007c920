/*
 * Shows the lab test plan success screen, built with Compose, inside a fragment. getBinding
 * inflates a layout that holds a ComposeView and keeps the binding in a field. initView reads that
 * field and sets the view's content to ScheduleLabTestPlanSuccessScreen. The screen receives the
 * fragment's nav controller and the LabTestSuccessState taken from the navigation arguments.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.labtest.success

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.databinding.FragmentScheduleLabTestBinding
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ScheduleLabTestPlanSuccessFragment: Hilt_ScheduleLabTestPlanSuccessFragment() {
    private val args: ScheduleLabTestPlanSuccessFragmentArgs by navArgs()

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        // initView reads this lateinit field, so calling initView before getBinding would throw
        // UninitializedPropertyAccessException.
        binding = FragmentScheduleLabTestBinding.inflate(inflater, container, false)
        return binding
    }

    lateinit var binding: FragmentScheduleLabTestBinding

    override fun initView() {
        binding.composeView.apply {
            // This disposes the composition when the view tree's lifecycle is destroyed. The
            // composition therefore ends with the fragment's view, not with the fragment instance.
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                ScheduleLabTestPlanSuccessScreen(
                    controller = findNavController(),
                    labTestSuccessState = args.labTestSuccessState
                )
            }
        }
    }

    override fun onBackPressed(): Boolean = false
}
