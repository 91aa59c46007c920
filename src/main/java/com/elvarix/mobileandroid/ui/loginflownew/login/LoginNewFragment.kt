/*
 * Hosts the login UI in a fragment by returning a ComposeView whose content is the LoginScreen
 * composable. The fragment hands its child fragment manager, nav controller and arguments down to
 * the screen. It also supplies two callbacks: one routes to the profile check through
 * goToCheckProfile, and the other forwards the token from a successful login to the MoEngage
 * Firebase push helper. The composition's lifetime is tied to the view tree's lifecycle rather
 * than to view attachment.
 */
package com.elvarix.mobileandroid.ui.loginflownew.login

import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenFragment
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import androidx.navigation.findNavController
import androidx.viewbinding.ViewBinding
import com.moengage.firebase.MoEFireBaseHelper
import com.elvarix.mobileandroid.ui.home.HomeViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseAuthenFragment::class)
class LoginNewFragment : Hilt_LoginNewFragment() {

    companion object {
        const val NON_LOGIN_ORIGIN = "non_login_origin"
    }

    /**
     * This view model is scoped to the hosting activity, so the fragment gets the same
     * HomeViewModel instance as other fragments in that activity.
     */
    private val homeViewModel by activityViewModels<HomeViewModel>()

    override fun getBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        TODO("Not yet implemented")
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Return a ComposeView that will contain our LoginScreen
        return ComposeView(requireContext()).apply {
            // Set the content to the actual LoginScreen composable
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            // The composition is disposed only when the view tree lifecycle owner is destroyed, so
            // it survives detaching and reattaching.
            setContent {
                LoginScreen(
                    childFragmentManager,
                    findNavController(),
                    arguments,
                    onNavigateToCheckProfile = { patientProfile, registerOptionType, isRegistered ->
                        goToCheckProfile(
                            findNavController(),
                            patientProfile,
                            registerOptionType,
                            isRegistered
                        )
                    },
                    onSuccessLogin = { token ->
                        sendTokenToMoEngage(token)
                    }
                )
            }
        }
    }

    /**
     * Passes the push token to MoEngage with the fragment's context. requireContext throws if the
     * fragment is no longer attached.
     */
    fun sendTokenToMoEngage(token: String) {
        MoEFireBaseHelper.getInstance().passPushToken(requireContext(), token)
    }

}
