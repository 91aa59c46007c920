/*
 * Shows the onboarding page as a Compose UI hosted in a fragment, taking its state from
 * OnboardingViewModel and the account-deletion flag from the navigation arguments. When the view
 * is created it reads the current language from the host activity, then builds a ComposeView that
 * collects the view model's state and passes it, the nav controller and the language to
 * OnboardingPageScreen. Screen events go straight to viewModel.onEvent. The language sheet closes
 * itself through the same event path, and only after that asks the activity to apply any newly
 * chosen language.
 */
package com.elvarix.mobileandroid.ui.onboarding

import com.elvarix.mobileandroid.core.base.BaseFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.viewModels
import androidx.navigation.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.main.MainActivity
import com.elvarix.mobileandroid.ui.onboarding.components.ChangeLanguageSheet
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseFragment::class)
class OnboardingPageFragment : Hilt_OnboardingPageFragment() {

    private val viewModel: OnboardingViewModel by viewModels()
    private val args: OnboardingPageFragmentArgs by navArgs()

    // The screen is built with Compose in onCreateView, so no view binding is provided.
    override fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The cast requires this fragment to be hosted by MainActivity; any other host throws
        // ClassCastException, and the reference is kept for the updateLanguage call in the sheet
        // callback.
        val activity = (requireActivity() as MainActivity)
        // Read once per view creation, so the same value feeds both the screen and the sheet for
        // this view's lifetime.
        val language = LocaleHelper.getLanguage(activity)

        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment's view lifecycle rather than to
            // window detachment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Each new state emission recomposes the screen, including the sheet's isHidden
                // check against OnboardingSheetContent.UNKNOWN.
                val state by collectAsStateLifecycleAware(viewModel.state)
                val navigator = findNavController()
                OnboardingPageScreen(
                    navController = navigator,
                    state = state,
                    isFromAccountDeletion = args.isFromAccountDeletion,
                    language = language,
                    onEvent = viewModel::onEvent,
                    sheetContent = {
                        ChangeLanguageSheet(
                            language = language,
                            isHidden = state.sheetContent == OnboardingSheetContent.UNKNOWN,
                        ) { newLanguage ->
                            viewModel.onEvent(
                                OnboardingEvent.OnSetSheetContent(
                                    OnboardingSheetContent.UNKNOWN
                                )
                            )

                            // A null choice means the sheet was dismissed without picking a
                            // language: the sheet is still reset to UNKNOWN above, but the
                            // activity language stays unchanged.
                            newLanguage?.let {
                                activity.updateLanguage(newLanguage)
                            }
                        }
                    },
                )
            }
        }
    }
}
