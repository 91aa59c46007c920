/*
 * Shows the screen after a consultation payment succeeds. The fragment inflates its binding, then
 * hosts a Compose view that draws ConsultationSuccessScreen from the view model's summary state.
 * The view model is scoped to the activity, so a summary set there by another screen in the same
 * activity is what this screen shows.
 */
package com.elvarix.mobileandroid.ui.payment.consultation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.core.base.BaseFragment
import com.elvarix.mobileandroid.databinding.FragmentConsultationSuccessBinding
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.moveToHomeScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ConsultationSuccessFragment: Hilt_ConsultationSuccessFragment() {
    lateinit var binding: FragmentConsultationSuccessBinding
    /**
     * Because of activityViewModels, this instance is shared with every fragment in the host
     * activity that asks for the same type.
     */
    private val viewModel: ConsultationSuccessViewModel by activityViewModels()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        binding = FragmentConsultationSuccessBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {
        // Keeps the composition alive until the fragment's view lifecycle is destroyed.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            // Recomposes the screen each time the summary flow emits.
            val consultationSuccessSummary by viewModel.consultationSuccessSummary.collectAsStateLifecycleAware()
            ConsultationSuccessScreen(
                consultationSuccessSummary = consultationSuccessSummary
            )
        }
    }

    /**
     * Every back press calls moveToHomeScreen and reports the press as handled.
     */
    override fun onBackPressed(): Boolean {
        moveToHomeScreen()
        return true
    }


}
