/*
 * Shows the consultation booking screen in Compose, wrapped in MaterialTheme and given the nav
 * controller and the optional location argument. While the screen is resumed it reports
 * engagement: each onResume starts a fresh DurationTracker and emits UserInHome, and the next
 * onPause emits UserTimeInHome with that tracker. The tracker is lateinit, so onPause depends on
 * onResume having run first, which the fragment lifecycle ensures.
 */
package com.elvarix.mobileandroid.ui.consultation.booking

import com.elvarix.mobileandroid.core.base.BaseFragment
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.elvarix.mobileandroid.engage.DurationTracker
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.UserInHome
import com.elvarix.mobileandroid.engage.UserTimeInHome
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ConsultationBookingFragment : Hilt_ConsultationBookingFragment() {

    @Inject
    lateinit var engageHandler: EngageEventHandler

    // traker for calculating durations
    private lateinit var durationTracker: DurationTracker

    private val viewModel: ConsultationBookingViewModel by viewModels()
    /**
     * Read from the fragment arguments on first access; location is null when the caller passed
     * none.
     */
    private val args: ConsultationBookingFragmentArgs by navArgs()

    @Composable
    override fun ComposeContent() {
        MaterialTheme {
            ConsultationBookingScreen(navController, args.location)
        }
    }

    override fun initViewModel() {
        super.initViewModel()
        viewModel.updatePermissionCountFlag()
    }

    override fun onResume() {
        super.onResume()

        // track duration and emit event
        durationTracker = DurationTracker()
        engageHandler.emitEvent(UserInHome())
    }

    override fun onPause() {
        super.onPause()
        engageHandler.emitEvent(UserTimeInHome(durationTracker))
    }
}
