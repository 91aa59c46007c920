/*
 * Hosts a Compose screen in a fragment: onCreateView returns a ComposeView that renders
 * ConsultationDetailScreen with the view's nav controller and the consultation from the navigation
 * arguments. Each resume starts a new DurationTracker, emits UserInHome and resets the view
 * model's UI state. Each pause emits UserTimeInHome with that tracker. durationTracker is lateinit
 * and is first set in onResume, so onPause relies on the lifecycle calling onResume first.
 */
package com.elvarix.mobileandroid.ui.consultation.detail.v2

import com.elvarix.mobileandroid.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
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
class ConsultationDetailFragment : Hilt_ConsultationDetailFragment<ViewBinding>() {

    private val viewModel by viewModels<ConsultationDetailViewModel>()
    private lateinit var durationTracker: DurationTracker
    private val args: ConsultationDetailFragmentArgs by navArgs()

    @Inject
    lateinit var engageHandler: EngageEventHandler

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        TODO("Not yet implemented")

    override fun initView() {

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle, so the screen lives
            // as long as the fragment's view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // args.consultation can be null when no argument was passed, so the screen
                // receives a nullable entity.
                ConsultationDetailScreen(navController = this@apply.findNavController(), entity = args.consultation)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // A new tracker on every resume means each pause reports only the time since the most
        // recent resume.
        durationTracker = DurationTracker()
        engageHandler.emitEvent(UserInHome())

        viewModel.setInitUiState()
    }

    override fun onPause() {
        super.onPause()
        // Reads the lateinit tracker set in onResume; a pause without an earlier resume would
        // throw.
        engageHandler.emitEvent(UserTimeInHome(durationTracker))
    }
}
