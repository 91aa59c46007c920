/*
 * Shows the user profile screen as a Compose fragment. It builds the logout confirmation dialog's
 * arguments from string resources and passes them to UserProfileView, along with the context, nav
 * controller, child fragment manager and a callback that calls moveToHomeScreen. It also mirrors
 * the view model's loading flag into the loading overlay.
 */
package com.elvarix.mobileandroid.ui.profile

import com.elvarix.mobileandroid.ui.loginflow.BaseAuthenFragment
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import com.elvarix.mobileandroid.utils.moveToHomeScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(BaseAuthenFragment::class)
class UserProfileFragment : Hilt_UserProfileFragment() {

    private val viewModel: UserProfileViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val context = requireContext()
        val navController = findNavController()
        // stringResource works only inside a composable, so the bundle is built here rather than
        // in initView; the dialog title is deliberately an empty string.
        val bundle = ElvarixErrorDialog.getBundle(
            alertTitle = "",
            alertDescription = stringResource(R.string.profile_logout_message),
            alertButtonText = stringResource(R.string.profile_logout),
            alertCancelButtonText = stringResource(R.string.profile_cancel)
        )
        UserProfileView(context, bundle, navController, childFragmentManager) {
            moveToHomeScreen()
        }
    }

    override fun initView() {
        // Observing with viewLifecycleOwner stops updates once the view is destroyed; true shows
        // the loading overlay and false hides it.
        viewModel.loadingModalState.observe(viewLifecycleOwner) {
            if (it) {
                showLoading(false)
            } else {
                hideLoading()
            }
        }
    }
}
