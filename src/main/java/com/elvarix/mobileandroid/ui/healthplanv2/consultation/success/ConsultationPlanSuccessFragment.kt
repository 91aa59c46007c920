/*
 * Shows a Compose success screen inside a view-binding layout. getBinding inflates the layout and
 * keeps it in binding, and initView reads binding.composeView, so getBinding must have run first.
 * The screen receives the fragment's NavController and the consultation plan state taken from the
 * navigation arguments.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.consultation.success

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.databinding.FragmentScheduleLabTestBinding
import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.base.BaseFragment

@AndroidEntryPoint(BaseFragment::class)
class ConsultationPlanSuccessFragment :
    Hilt_ConsultationPlanSuccessFragment<FragmentScheduleLabTestBinding>() {

    lateinit var binding: FragmentScheduleLabTestBinding
    override fun getBinding(
        inflater: LayoutInflater,
        viewGroup: ViewGroup?,
    ): FragmentScheduleLabTestBinding {
        binding = FragmentScheduleLabTestBinding.inflate(inflater, viewGroup, false)
        return binding
    }

    /**
     * Parsed lazily from the fragment's arguments on first access in initView, so a missing or
     * null plan state fails there rather than when the fragment is created.
     */
    private val args: ConsultationPlanSuccessFragmentArgs by navArgs()

    override fun initView() {
        with(binding.composeView) {
            // Ties disposal of the composition to the fragment view's lifecycle rather than to the
            // view being detached from its window.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConsultationPlanSuccessScreen(
                    findNavController(),
                    consultationPlanState = args.consultationPlanState
                )
            }
        }
    }

    override fun onBackPressed(): Boolean = false
}
