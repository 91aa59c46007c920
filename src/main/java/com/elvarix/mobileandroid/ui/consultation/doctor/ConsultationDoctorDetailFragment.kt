/*
 * Hosts the consultation doctor detail screen and reports engagement through an injected event
 * handler. Each resume starts a fresh DurationTracker and emits UserInHome. Each pause emits
 * UserTimeInHome carrying that tracker, so the two lifecycle callbacks must run in that order.
 */
package com.elvarix.mobileandroid.ui.consultation.doctor

import com.elvarix.mobileandroid.core.base.BaseFragment
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.navArgs
import com.elvarix.mobileandroid.engage.DurationTracker
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.UserInHome
import com.elvarix.mobileandroid.engage.UserTimeInHome
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ConsultationDoctorDetailFragment : Hilt_ConsultationDoctorDetailFragment() {

    private val args by navArgs<ConsultationDoctorDetailFragmentArgs>()

    @Inject
    lateinit var engageHandler: EngageEventHandler

    /**
     * Set only in onResume and read in onPause, which works because a fragment is always resumed
     * before it is paused.
     */
    private lateinit var durationTracker: DurationTracker


    @Composable
    override fun ComposeContent() {
        MaterialTheme {

        }
    }

    override fun onResume() {
        super.onResume()
        durationTracker = DurationTracker()
        engageHandler.emitEvent(UserInHome())
    }

    override fun onPause() {
        super.onPause()
        engageHandler.emitEvent(
            UserTimeInHome(
                durationTracker = durationTracker
            )
        )
    }
}
