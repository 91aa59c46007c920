/*
 * Shows the success screen after a consultation is paid, reading a summary that the view model
 * exposes as observable state. A payment-success tracking event is sent once, when the fragment is
 * first created. Back navigation is overridden so it never returns to earlier payment steps.
 */
package com.elvarix.mobileandroid.ui.payment.success

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.activityViewModels
import com.elvarix.mobileandroid.core.base.BaseFragment

import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.elvarix.mobileandroid.utils.moveToHomeScreen

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class ConsultationSuccessFragment : Hilt_ConsultationSuccessFragment() {

    /**
     * Scoped to the host activity, so this view model instance and its summary are shared with
     * other fragments in that activity.
     */
    private val viewModel by activityViewModels<ConsultationSuccessViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A saved state exists only when the fragment is recreated, for example after rotation, so
        // this check keeps the event from firing twice.
        if (savedInstanceState == null) {
            viewModel.trackConsultationPaidSuccessfully()
        }
    }

    @Composable
    override fun ComposeContent() {
        // Collection follows the lifecycle, and the screen recomposes whenever a new summary is
        // emitted.
        val consultationSuccessSummary = viewModel.consultationSuccessSummary.collectAsStateLifecycleAware()

        ConsultationSuccessScreen(consultationSuccessSummary = consultationSuccessSummary.value)
    }

    override fun onBackPressed(): Boolean {
        // Back always leads to the home screen
        this.moveToHomeScreen()
        return true
    }
}
