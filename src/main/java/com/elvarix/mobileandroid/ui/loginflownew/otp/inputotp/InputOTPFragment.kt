package com.elvarix.mobileandroid.ui.loginflownew.otp.inputotp

import android.app.Activity.RESULT_OK
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.util.Log
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.loginflow.profile.component.dialogAlertRetry
import com.elvarix.mobileandroid.ui.loginflownew.createprofile.CreateProfileFragmentArgs
import com.elvarix.mobileandroid.ui.loginflownew.login.login_option.LoginOptionType
import com.elvarix.mobileandroid.utils.moveToHomeScreen
import com.elvarix.mobileandroid.utils.parseOneTimeCode
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class InputOTPFragment: Hilt_InputOTPFragment() {

    private val viewModel : InputOTPViewModel by viewModels()
    private var smsRetrieverLauncher: ActivityResultLauncher<Intent>? = null

    @Composable
    override fun ComposeContent() {

        InputOTPScreen(
            nav = findNavController(),
            viewModel = viewModel ,
            showLoading = {
                if(it) showLoading()
                else hideLoading()
            } ,
            requestSmsListener = this::startSmsRetriever,
            successResetPinVerify = {
                viewModel.patientProfile.value?.let { profile ->
                    goToCheckProfile(
                        findNavController(),
                        profile,
                        viewModel.registerOption.value,
                        isKeepLogin()
                    )
                }
            },
            retryFetchProfile = {
                viewModel.getPatientProfile(
                    successFetchPatient = this::onProfileExists,
                    showErrorPopUp = this::showRetryDialog,
                    notFoundPatient = this::navigateToCreateProfile
                )
            }
        )
    }

    override fun initView() {

        // Result launchers have to be registered before the fragment starts, so this cannot move
        // into the receiver.
        smsRetrieverLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(),
        ) { result ->
            if (result.resultCode == RESULT_OK && result.data != null) {
                // Only the parsed code is passed on. If no code is found, an empty string is sent.
                val message = result.data
                    ?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    ?.parseOneTimeCode().orEmpty()
                Log.d("RegistrationDebug", "verifyPhoneOTP -> otp received")
                viewModel.onEvent(InputOTPEvent.OnGetOTPAutomatically(message ))
            }
            // The receiver is removed after every consent result, accepted or not. Another code
            // needs requestSmsListener to run again.
            stopReceiver()
        }
    }

    private fun onProfileExists(){
        viewModel.markUserHasVerified(isKeepLogin())
        moveToHomeScreen()
    }

    private fun showRetryDialog(msg: String){
        // Retrying reuses the same callbacks, so each new failure opens this dialog again.
        requireContext().dialogAlertRetry( msg ) {
            viewModel.getPatientProfile(
                successFetchPatient = this::onProfileExists,
                showErrorPopUp = this::showRetryDialog,
                notFoundPatient = this::navigateToCreateProfile
            )
        }
    }

    private fun navigateToCreateProfile(){

        // Without a loaded profile there is nothing to hand over, and no navigation happens.
        viewModel.patientProfile.value?.let {
            val action = CreateProfileFragmentArgs(
                registerOptionType = viewModel.registerOption.value,
                loginOptionType = LoginOptionType.NORMAL,
                isKeepLogin = isKeepLogin(),
                dataPatient = it

            ).toBundle()

            findNavController().navigate(
                R.id.CreateProfileFragment ,
                action
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        smsRetrieverLauncher = null
    }

    private val smsVerificationReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION == intent.action) {
                val extras = intent.extras
                val smsRetrieverStatus = extras?.get(SmsRetriever.EXTRA_STATUS) as Status

                when (smsRetrieverStatus.statusCode) {
                    CommonStatusCodes.SUCCESS -> {
                        // This intent opens the system prompt asking the user to share the single
                        // received message with the app.
                        val consentIntent = extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                        try {
                            // The launcher is null after onDestroy, so a late broadcast launches
                            // nothing.
                            smsRetrieverLauncher?.launch(consentIntent)
                        } catch (e: Exception) {
                            // ignore
                        }
                    }
                }
            }
        }
    }

    private fun startSmsRetriever() {
        val client = SmsRetriever.getClient(requireContext())
        // A null sender means a message from any number can bring up the consent prompt. The
        // prompt only appears for a message that contains a one-time code.
        val task = client.startSmsUserConsent(null)

        task.addOnSuccessListener {
            val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
            // Android 13 and later require an explicit export flag. The broadcast comes from Play
            // services, so the receiver is exported, and SEND_PERMISSION limits it to senders
            // holding that permission.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                requireContext().registerReceiver(
                    smsVerificationReceiver,
                    filter,
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                requireContext().registerReceiver(
                    smsVerificationReceiver,
                    filter,
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }
        }
    }

    private fun stopReceiver() {
        try {
            requireContext().unregisterReceiver(smsVerificationReceiver)
        } catch (e: Exception) {
            //ignore
        }
    }

    private fun isKeepLogin() : Boolean{
        // A missing argument counts as not keeping the login.
        return arguments?.getBoolean(IS_KEEP_LOGIN, false) ?: false
    }

    companion object {
        private const val IS_KEEP_LOGIN = "isKeepLogin"
    }
}
