package com.elvarix.mobileandroid.ui.loginflownew.check_profile

import android.os.Bundle
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import com.elvarix.mobileandroid.ui.loginflow.register.register_option.RegisterOptionType
import com.elvarix.mobileandroid.ui.loginflownew.model.PatientProfileUI
import com.elvarix.mobileandroid.utils.moveToHomeScreen
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CheckProfileFragment : Hilt_CheckProfileFragment() {

    private val viewModel: CheckProfileViewModel by viewModels()

    companion object {
        private const val PATIENT_PROFILE = "PATIENT_PROFILE"
        private const val REGISTER_OPTION = "REGISTER_OPTION"
        // isKeepLogin reads this key back, so getBundle and the reader must use the same key
        // string.
        private const val IS_KEEP_LOGIN = "isKeepLogin"

        fun getBundle(
            patientProfile: PatientProfileUI,
            registerOption: RegisterOptionType,
            keepLogin: Boolean
        ): Bundle {
            val bundle = Bundle()
            bundle.putParcelable(PATIENT_PROFILE, patientProfile)
            bundle.putParcelable(REGISTER_OPTION, registerOption)
            bundle.putBoolean(IS_KEEP_LOGIN, keepLogin)
            return bundle
        }
    }


    private fun isKeepLogin(): Boolean {
        // False when arguments are missing or the key was never set.
        return arguments?.getBoolean(IS_KEEP_LOGIN) ?: false
    }

    @Composable
    override fun ComposeContent() {
        UploadProfileScreen(
            uploadProfileViewModel = viewModel,
            onSubmitSuccess = {
                viewModel.markUserHasVerified(isKeepLogin())
                moveToHomeScreen(true)
            }
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs again when the fragment is recreated, so the profile is saved again from the same
        // arguments. With no profile under PATIENT_PROFILE, savePatientProfile is not called.
        arguments?.getParcelable<PatientProfileUI?>(PATIENT_PROFILE)?.let {
            viewModel.savePatientProfile(it)
        }
    }

    override fun onBackPressed() = false
}
