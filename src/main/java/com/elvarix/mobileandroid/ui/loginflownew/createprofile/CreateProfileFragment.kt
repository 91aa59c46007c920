package com.elvarix.mobileandroid.ui.loginflownew.createprofile

import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CreateProfileFragment : Hilt_CreateProfileFragment() {


    companion object {
        private const val IS_KEEP_LOGIN = "isKeepLogin"
    }

    private val viewModel: CreateProfileViewModel by viewModels()

    /**
     * Back handling is delegated to the base class only when the view model reports an existing
     * user.
     */
    override fun onBackPressed(): Boolean {
        return if (viewModel.isExistingUser()) super.onBackPressed()
        else false // set false for unable to go back
    }

    @Composable
    override fun ComposeContent() {
        CreateProfileScreen(
            viewModel = viewModel,
            navController = findNavController(),
            goToVerifyEmail = {
                goToCheckProfile(
                    navController = findNavController(),
                    patient = viewModel.patientProfile,
                    graphRegisterOptionType = viewModel.registerOption.value as RegisterOptionType?,
                    isKeepLogin = isKeepLogin()
                )
            }
        )
    }

    private fun isKeepLogin(): Boolean {
        // Missing arguments or an absent key both give false.
        return arguments?.getBoolean(IS_KEEP_LOGIN, false) ?: false
    }
}
