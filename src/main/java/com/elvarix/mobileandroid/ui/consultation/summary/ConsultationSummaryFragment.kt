/*
 * Hosts the consultation payment screen inside a fragment and reports how long the user stays on
 * it. Each resume creates a fresh duration tracker and emits an entry event. Each pause emits a
 * time event built from that tracker, so onPause depends on onResume having run first.
 */
package com.elvarix.mobileandroid.ui.consultation.summary

import com.elvarix.mobileandroid.core.base.BaseFragment
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.elvarix.mobileandroid.engage.DurationTracker
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.UserInHome
import com.elvarix.mobileandroid.engage.UserTimeInHome

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ConsultationSummaryFragment : Hilt_ConsultationSummaryFragment() {

    @Inject
    lateinit var engageHandler: EngageEventHandler

    /**
     * consultation may be null and is passed unchanged to the screen.
     */
    private val args: ConsultationSummaryFragmentArgs by navArgs()
    private lateinit var durationTracker: DurationTracker

    override fun onResume() {
        super.onResume()
        // A new tracker on every resume means each pause reports only the time since the latest
        // resume.
        durationTracker = DurationTracker()
        engageHandler.emitEvent(UserInHome())
    }

    override fun onPause() {
        super.onPause()
        // durationTracker is lateinit, so this would throw if a pause came without an earlier
        // resume.
        engageHandler.emitEvent(UserTimeInHome(durationTracker))
    }

    @Composable
    override fun ComposeContent() {
        MaterialTheme {
            ConsultationPaymentScreen(findNavController(), args.consultation)
        }
    }
}
