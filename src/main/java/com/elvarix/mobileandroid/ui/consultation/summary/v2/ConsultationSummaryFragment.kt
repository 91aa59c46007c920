/*
 * Shows a Compose summary screen inside a fragment and reports the time spent on it to an
 * engagement handler. onCreateView builds the screen from the navigation argument. onResume and
 * onPause bracket each visible period: a new DurationTracker is made on resume and passed along in
 * the pause event.
 */
package com.elvarix.mobileandroid.ui.consultation.summary.v2

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.engage.DurationTracker
import com.elvarix.mobileandroid.engage.EngageEventHandler
import com.elvarix.mobileandroid.engage.UserInHome
import com.elvarix.mobileandroid.engage.UserTimeInHome
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint(BaseFragment::class)
class ConsultationSummaryFragment : Hilt_ConsultationSummaryFragment() {
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    val args by navArgs<ConsultationSummaryFragmentArgs>()
    private lateinit var durationTracker: DurationTracker

    @Inject
    lateinit var engageHandler: EngageEventHandler

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The composition is disposed when the view tree's lifecycle is destroyed, so it
            // follows the fragment's view rather than the fragment itself.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ConsultationSummaryScreen(
                    navController = findNavController(),
                    entity = args.consultation
                )
            }
        }
    }

    override fun initView() {
    }

    override fun onResume() {
        super.onResume()
        // A new tracker is made on every resume, so each pause event covers only the most recent
        // visible stretch.
        durationTracker = DurationTracker()
        engageHandler.emitEvent(UserInHome())
    }

    override fun onPause() {
        super.onPause()

        // durationTracker is lateinit, so this depends on onResume having run before onPause to
        // set it.
        engageHandler.emitEvent(UserTimeInHome(durationTracker))
    }

}
