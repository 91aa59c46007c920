/*
 * Shows a referral code form inside a bottom sheet by hosting Compose content in a fragment. The
 * fragment builds a ComposeView whose content is ReferralCodeSheetContent. That composable reads
 * ReferralCodeViewModel's uiState and turns each state into local flags for the error text, and
 * the same state drives the button spinner. The typed code is kept in remembered local state and
 * is sent to setReferralCode when the button is tapped. On Success it resets the view model's
 * state and then calls the success callback, which hands this sheet to the caller.
 */
package com.elvarix.mobileandroid.ui.diagnostics.usereferralcode

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Button
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleText
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.text.ElvarixTextField
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware


/**
 * Bottom sheet around ReferralCodeSheetContent: the exit icon dismisses it, and a referral code
 * the server accepts is handed to onReferralCodeSuccess with this sheet, so the caller decides
 * when to dismiss it. A sheet the system recreates has lost the caller's callback, so an accepted
 * code just dismisses it.
 */
@AndroidEntryPoint(BottomSheetDialogFragment::class)
class ReferralCodeBottomSheetDialog(
    private val onReferralCodeSuccess: (ReferralCodeBottomSheetDialog) -> Unit = { it.dismiss() }
) : Hilt_ReferralCodeBottomSheetDialog() {

    // Returns a ComposeView built in code instead of an inflated layout, so inflater and container
    // are not used.
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Ties disposal of the composition to the view tree's lifecycle owner, which for a
        // fragment is its view lifecycle, so the composition is torn down along with the
        // fragment's view.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent {
            // The exit callback dismisses the sheet directly, but the success callback passes the
            // fragment itself through this@ReferralCodeBottomSheetDialog to the constructor
            // lambda.
            ReferralCodeSheetContent(
                onExitButtonClick = { dismiss() },
                onReferralCodeSuccess = { onReferralCodeSuccess(this@ReferralCodeBottomSheetDialog) }
            )
        }
    }
}

/**
 * With no model argument, viewModel() resolves to the nearest ViewModelStoreOwner, which is the
 * hosting fragment when this runs inside the sheet.
 */
@Composable
internal fun ReferralCodeSheetContent(
    model: ReferralCodeViewModel = viewModel(),
    onExitButtonClick: () -> Unit,
    onReferralCodeSuccess: () -> Unit
) {
    // Every new uiState value recomposes this function and reruns the when block below.
    val uiState: ReferralCodeUiState by model.uiState.collectAsStateLifecycleAware()

    // These use remember and not rememberSaveable, so they survive recomposition but start empty
    // again when the sheet is recreated.
    var referralCode by remember {
        mutableStateOf("")
    }
    var isInvalid by remember {
        mutableStateOf(false)
    }
    var errorMessage by remember {
        mutableStateOf("")
    }
    val keyboardController = LocalSoftwareKeyboardController.current

    // The branches run directly during composition, so they run on every recomposition that sees
    // the current state, not once per state change.
    when (uiState) {
        is ReferralCodeUiState.Success -> {
            isInvalid = false
            // The state is reset before the callback runs, so the view model has already left
            // Success when the caller reacts.
            model.resetState()
            onReferralCodeSuccess()
        }

        is ReferralCodeUiState.Error -> {
            // Any Error state marks the field invalid, and the fixed invalid-code text below is
            // shown.
            isInvalid = true
            errorMessage = (uiState as ReferralCodeUiState.Error).message.orEmpty()
        }

        is ReferralCodeUiState.Loading -> {}
        is ReferralCodeUiState.Initial -> {
            // Initial clears the flag, for example after resetState is called from the text field.
            isInvalid = false
        }
    }

    MaterialTheme {
        Column(
            modifier = Modifier.padding(15.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Exit Button
            Image(
                painter = painterResource(id = R.drawable.ic_exit_button),
                contentDescription = "",
                modifier = Modifier
                    .padding(top = 6.dp)
                    .align(Alignment.End)
                    .clickable { onExitButtonClick.invoke() }
            )

            // Referral Code Title
            ElvarixBodyTitleText(
                text = stringResource(id = R.string.referral_code_title_text),
                modifier = Modifier.padding(
                    top = 20.dp,
                    bottom = 35.dp
                ),
                textSize = 16.sp
            )

            // Referral Code Drawable
            Image(
                painter = painterResource(id = R.drawable.ic_referral_code),
                contentDescription = "",
                modifier = Modifier.size(80.dp)
            )

            // Label
            ElvarixMediumText(
                text = stringResource(id = R.string.referral_code_field_label),
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(top = 25.dp)
            )

            // Referral Code Field
            ElvarixTextField(
                value = referralCode,
                placeholder = stringResource(id = R.string.referral_code_field_placeholder),
                modifier = Modifier.padding(top = 10.dp),
                keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActions(
                    onDone = {
                        keyboardController?.hide()
                    }
                )
            ) { referralCodeText ->
                isInvalid = false
                // Without this reset, the next recomposition would still see Error and set
                // isInvalid back to true, so the message would come back as soon as the user
                // typed.
                if (uiState is ReferralCodeUiState.Error) {
                    model.resetState()
                }
                // The limit is checked on trimmed text, but the raw text is stored. "abc123 "
                // trims to 6 characters and is accepted with its space. "abc1234" is 7 characters
                // and is rejected, so the field keeps its previous value.
                if (referralCodeText.trim().length <= 6) {
                    referralCode = referralCodeText
                }
            }

            // Error Text
            if (isInvalid) {
                // Only shown while isInvalid is true, which is set by an Error state and cleared
                // by typing, Success or Initial.
                ElvarixMediumText(
                    text = stringResource(id = R.string.referral_code_field_invalid),
                    textSize = 12.sp,
                    color = colorResource(id = com.galralin.patient.R.color.color_otp_error),
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(top = 5.dp),
                )
            }

            // Together with the limit of 6 or fewer characters on input, the button is enabled
            // only when the trimmed code is exactly 6 characters long. " ab12c" trims to 5, so the
            // button stays disabled.
            val isButtonEnabled = referralCode.trim().length >= 6
            // Submit Button
            Button(
                onClick = {
                    model.setReferralCode(referralCode)
                    keyboardController?.hide()
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        top = 15.dp,
                        bottom = 20.dp
                    ),
                enabled = isButtonEnabled,
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_black))
            ) {
                // The spinner is placed before the label in the button's content while the state
                // is Loading. Whether the button is enabled depends only on the code's length.
                if (uiState is ReferralCodeUiState.Loading) {
                    CircularProgressIndicator(
                        modifier = Modifier
                            .padding(end = 10.dp)
                            .size(15.dp),
                        color = colorResource(id = com.galralin.patient.R.color.sys_grey_5)
                    )
                }

                // The label string is uppercased at runtime, so the resource can be stored in any
                // case.
                ElvarixButtonText(
                    text = stringResource(id = R.string.referral_code_button_text).uppercase(),
                    modifier = Modifier.padding(vertical = 5.dp)
                )
            }
        }
    }
}
