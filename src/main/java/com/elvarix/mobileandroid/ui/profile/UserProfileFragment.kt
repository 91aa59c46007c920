package com.elvarix.mobileandroid.ui.profile

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.general.error.ElvarixErrorDialog
import com.elvarix.mobileandroid.utils.moveToHomeScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UserProfileFragment : BaseComposeFragment() {

    private val viewModel: UserProfileViewModel by viewModels()

    @Composable
    override fun ComposeContent() {
        val context = requireContext()
        val navController = findNavController()
        // The title is empty, so the dialog shows only the logout message with confirm and cancel
        // buttons.
        val bundle = ElvarixErrorDialog.getBundle(
            title = "",
            message = stringResource(R.string.profile_logout_message),
            positiveButtonText = stringResource(R.string.profile_logout),
            negativeButtonText = stringResource(R.string.profile_cancel)
        )
        // The trailing callback sends the user to the home screen.
        UserProfileView(context, bundle, navController, childFragmentManager) {
            moveToHomeScreen()
        }
    }

    override fun initView() {
        // Tied to viewLifecycleOwner, so the observer stops when the view is destroyed even if the
        // fragment lives on.
        viewModel.loadingModalState.observe(viewLifecycleOwner) {
            if (it) {
                showLoading(false)
            } else {
                hideLoading()
            }
        }
    }
}
