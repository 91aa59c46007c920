/*
 * Hosts the health assessment landing page as a Compose screen inside a Hilt-injected fragment.
 * onCreateView returns a ComposeView that renders AssessmentHealthScoreLandingPage with this
 * fragment's NavController, so navigation from the screen runs through this fragment's navigation
 * graph.
 */
package com.elvarix.mobileandroid.ui.healthscore.landing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding

import dagger.hilt.android.AndroidEntryPoint
import com.elvarix.mobileandroid.core.base.BaseFragment

/**
 * BaseFragment is named here because the class extends the generated Hilt_ base, which in turn
 * extends BaseFragment.
 */
@AndroidEntryPoint(BaseFragment::class)
class HealthAssessmentLandingPageFragment : Hilt_HealthAssessmentLandingPageFragment() {

    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return ComposeView(requireContext()).apply {
            // Ties disposal to the view's lifecycle rather than the fragment's, so each new view
            // gets a fresh composition.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                AssessmentHealthScoreLandingPage(findNavController())
            }
        }
    }

}
