/*
 * Builds the forgot-password screen in Jetpack Compose. ForgotPasswordScreen collects the view
 * model's page state and reset-button state, picks a body for the current page state and passes
 * it, along with the callbacks, to ForgotPasswordView. ForgotPasswordView lays out a header, a
 * scaffold body and a footer. The three content variants all delegate to ContentCommon, which
 * keeps the typed email in local remembered state and sends each trimmed change to a validator
 * supplied by the caller. The footer's send button calls sendResetLink and is enabled only when
 * the view model reports Enabled.
 */
package com.elvarix.mobileandroid.ui.loginflow.forgotpassword

import android.util.Log
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixHeaderText
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.design.utils.keyboardAsState
import com.elvarix.mobileandroid.ui.personalization.survey.SurveyTextFieldComponent
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware
import com.galralin.patient.R as PatientR
import kotlinx.coroutines.FlowPreview

/**
 * Previews the finished state with read-only input and the done card; enableResetButton keeps its
 * false default, so the button renders grey and disabled.
 */
@Preview
@Composable
fun ForgotPasswordScreenDonePreview() {
    ForgotPasswordView(
        content = {
            ContentInfoCompleted()
        },
        onClickSendResetLink = {},
        onClickBackToLogin = {}
    )
}

/**
 * Previews the error state; the null message and description have no visible effect, because
 * ContentCommon only checks the state's type.
 */
@Preview
@Composable
fun ForgotPasswordScreenErrorPreview() {
    ForgotPasswordView(
        content = {
            ContentInfoError(
                state = ForgotPasswordUiState.Error(
                    message = null,
                    description = null
                )
            )
        },
        onClickSendResetLink = {},
        onClickBackToLogin = {}
    )
}

/**
 * Previews the editable form with a validator that always returns true, so the invalid-email
 * warning never appears, and with the send button forced on.
 */
@Preview
@Composable
fun ForgotPasswordScreenResetPreview() {
    ForgotPasswordView(
        content = {
            ContentInitReset(changeEmail = {true})
        },
        onClickSendResetLink = {},
        onClickBackToLogin = {},
        enableResetButton = true
    )
}

/**
 * Connects the view model to the stateless view: the reset-button state decides enableResetButton,
 * and the page state chooses which content composable fills the scaffold body.
 */
@OptIn(FlowPreview::class)
@FlowPreview
@ExperimentalComposeUiApi
@Composable
fun ForgotPasswordScreen(
    navController: NavController,
    model: ForgotPasswordViewModel = viewModel()
) {

    // Both flows are read through delegated state, so each new emission recomposes this function
    // and rebuilds the content lambda.
    val uiState by collectAsStateLifecycleAware(flow = model.uiState)
    val forgotPasswordResetButtonState by collectAsStateLifecycleAware(flow = model.uiResetButtonState)

    // The keyboard state is only logged on each recomposition; nothing else in this function reads
    // it.
    val keyboardAsState = keyboardAsState(); Log.d("isKeyboardOpen", keyboardAsState.value.toString())

    // Back to login navigates to loginFlowNavigation with popUpTo on that same destination,
    // inclusive, so the existing copy is removed from the back stack before the new one is added.
    ForgotPasswordView(
        content = {
            when (val state = uiState) {
                is ForgotPasswordUiState.Loading -> {
                    // Only the Loading state gives an editable field; the Boolean returned by
                    // updateEmail becomes the field's validity and drives the inline warning.
                    ContentInitReset(
                        changeEmail = {model.updateEmail(it)}
                    )
                }
                is ForgotPasswordUiState.Done -> {
                    ContentInfoCompleted()
                }
                is ForgotPasswordUiState.Error -> {
                    ContentInfoError(state)
                }
                else -> {
                    // Other states keep the current content
                }
            }
        },
        onClickSendResetLink = {
            model.sendResetLink()
        },
        onClickBackToLogin = {
            navController.navigate(
                R.id.loginFlowNavigation,
                null,
                NavOptions.Builder()
                    .setPopUpTo(
                        R.id.loginFlowNavigation,
                        true
                    )
                    .build()
            )
        },
        enableResetButton =
        forgotPasswordResetButtonState is ForgotPasswordResetButtonUiState.Enabled
    )
}

/**
 * Places Header above a Scaffold inside a Column, with Footer as the scaffold's bottomBar.
 * enableResetButton defaults to false here, while Footer defaults to true, so callers that omit it
 * get a disabled button.
 */
@Composable
private fun ForgotPasswordView(
    content: @Composable () -> Unit,
    onClickSendResetLink: () -> Unit,
    onClickBackToLogin: () -> Unit,
    enableResetButton: Boolean = false
) {
    MaterialTheme {
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Header()

            Scaffold(
                bottomBar = {
                    Footer(
                        onClickSendResetLink = onClickSendResetLink,
                        onClickBackToLogin = onClickBackToLogin,
                        enableResetButton = enableResetButton
                    )
                },
                backgroundColor = colorResource(id = PatientR.color.bg_color_gray),
                content = { padding ->
                    Box(modifier = Modifier.padding(padding)) {
                        // The Box applies the scaffold's inner padding so the body is not drawn
                        // under the bottom bar.
                        content()
                    }
                }
            )
        }
    }
}

@Composable
private fun Header() {
   Surface {
       ConstraintLayout(
           modifier = Modifier.fillMaxWidth()
       ) {
           val (appbarArrow, menu) = createRefs()


       }
   }
}

/**
 * Passes Loading, which gives ContentCommon the taller 60dp top gap and no status card.
 */
@Composable
fun ContentInitReset(changeEmail: (String) -> Boolean) {
    ContentCommon(
        changeEmail = changeEmail,
        state = ForgotPasswordUiState.Loading
    )
}

/**
 * The validator stub always returns true and the field is read-only; Done makes ContentCommon add
 * the green confirmation card.
 */
@Composable
fun ContentInfoCompleted() {
    ContentCommon(
        changeEmail = { true },
        editable = false,
        state = ForgotPasswordUiState.Done
    )
}

/**
 * The field is read-only and the validator is a stub; the Error state makes ContentCommon show the
 * orange card.
 */
@Composable
fun ContentInfoError(
    state: ForgotPasswordUiState.Error
) {
    ContentCommon(
        changeEmail = { true },
        editable = false,
        state = state
    )
}


/**
 * A flat card (elevation 0, 15dp corners, height wrapped to content) with 22dp of space above and
 * 24dp below; its body comes from ForgotPasswordEmailSentContent.
 */
@Composable
private fun CardInfoCompleted() {

    Spacer(modifier = Modifier.height(22.dp))

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = colorResource(id = PatientR.color.bg_green_light),
        elevation = 0.dp
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth(),) {
            val (checkmarkrefs, textrefs) = createRefs()
            ForgotPasswordEmailSentContent()

        }
    }
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Uses the same spacing and card shape as CardInfoCompleted, with the orange background used for
 * the failure case.
 */
@Composable
private fun ContentResetFailed() {

    Spacer(modifier = Modifier.height(22.dp))

    Card(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = RoundedCornerShape(15.dp),
        backgroundColor = colorResource(id = PatientR.color.bg_card_orange),
        elevation = 0.dp
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxWidth(),) {
            val (alert, textrefs) = createRefs()


        }
    }
    Spacer(modifier = Modifier.height(24.dp))
}

/**
 * Returns styled text rather than emitting UI. The title and description share colour, size and
 * font and differ only in weight. The space is appended inside the bold span, so a title "T" and
 * description "d" produce "T d".
 */
@Composable
private fun TextErrorReset(): AnnotatedString {
    val boldStyle = SpanStyle(
        color = colorResource(id = PatientR.color.primary_black),
        fontSize = 12.sp,
        fontWeight = FontWeight.Bold,
        fontFamily = poppinsFamily
    )

    val normalStyle = SpanStyle(
        color = colorResource(id = PatientR.color.primary_black),
        fontSize = 12.sp,
        fontWeight = FontWeight.Normal,
        fontFamily = poppinsFamily
    )

    val boldPartOfTextError = stringResource(id = R.string.forgot_password_email_error_title)
    val normalPartOfTextError = stringResource(id = R.string.forgot_password_email_error_description)

    return androidx.compose.ui.text.buildAnnotatedString {
        withStyle(style = boldStyle){
            append(boldPartOfTextError)
            append(" ")
        }
        withStyle(style = normalStyle){
            append(normalPartOfTextError)
        }
    }
}


/**
 * email and emailValidity are remembered here, not in the view model. Each branch of the screen's
 * when calls a different composable, so switching page state starts this function with a fresh
 * empty email. The editable flag is passed straight through to the text field.
 */
@Composable
private fun ContentCommon(
    changeEmail: (String) -> Boolean,
    editable: Boolean = true,
    state: ForgotPasswordUiState
) {
    var email by remember { mutableStateOf("") }
    var emailValidity by remember { mutableStateOf(false) }

    // The initial form uses a 60dp top gap; the done and error layouts use 30dp, leaving room for
    // their status card.
    if (state is ForgotPasswordUiState.Loading) {
        Spacer(modifier = Modifier.height(60.dp))
    } else {
        Spacer(modifier = Modifier.height(30.dp))
    }

    ElvarixHeaderText(
        text = stringResource(id = R.string.forgot_password_title),
        fontSize = 16.sp
    )

    // Only Done and Error insert a status card between the title and the subtitle; Loading shows
    // none.
    if (state is ForgotPasswordUiState.Done) {
        CardInfoCompleted()
    } else if (state is ForgotPasswordUiState.Error) {
        ContentResetFailed()
    }

    Spacer(modifier = Modifier.height(12.dp))

    ElvarixMediumText(
        text = stringResource(id = R.string.forgot_password_subtitile),
        fontSize = 16.sp,
        fontWeight = FontWeight.Normal
    )

    Spacer(modifier = Modifier.height(12.dp))

    SurveyTextFieldComponent(
        name = email,
        placeHolder = stringResource(id = R.string.forgot_password_prompt_email),
        onValueChange = {
            email = it.trim()
            emailValidity = changeEmail(email)
        },
        modifier = Modifier.fillMaxWidth(),
        editable = editable
    )

    // The warning needs all three conditions. An empty field shows nothing even though
    // emailValidity starts false, and read-only states never show it because editable is false.
    if (email.isNotBlank() && editable && !emailValidity) {
        ElvarixMediumText(
            text = stringResource(id = R.string.auth_error_invalid_email),
            fontSize = 12.sp,
            color = Color(0xFFEA4646)
        )
    }
}

/**
 * Stacks the back-to-login link above the send button. Both the button background and its label
 * colour switch with enableResetButton.
 */
@Composable
fun Footer(
    onClickSendResetLink: () -> Unit,
    onClickBackToLogin: () -> Unit,
    enableResetButton: Boolean = true
) {


    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
        ) {

        // The tap offset passed to onClick is ignored, so a tap anywhere on the text triggers back
        // navigation. wrapContentWidth centres the text within the full width.
        ClickableText(
            text = AnnotatedString(stringResource(id = R.string.forgot_password_button_back_to_login)),
            style = TextStyle(color = Color(0xFFFE6940), fontSize = 12.sp, fontWeight = FontWeight.SemiBold),
            onClick = { onClickBackToLogin() },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentWidth(Alignment.CenterHorizontally)
        )

        Spacer(modifier = Modifier.height(30.dp))

        // The enabled flag blocks clicks, and the explicit colour choice gives black with white
        // text when enabled and light grey with dark grey text when disabled. Height and corner
        // radius come from dimension resources, and the button is inset 60dp on each side.
        Button(
            onClick = onClickSendResetLink,
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 60.dp)
                .height(dimensionResource(id = PatientR.dimen.margin_5)),
            enabled = enableResetButton,
            shape = RoundedCornerShape(
                dimensionResource(PatientR.dimen.corner_25)
            ),
            colors = ButtonDefaults.buttonColors(
                backgroundColor = if (enableResetButton) Color.Black else Color(0xFFE0E0E0)
            ),
            content = {
                ElvarixButtonText(
                    text = stringResource(id = R.string.forgot_password_button_send_reset_link),
                    color = if (enableResetButton) Color.White else Color(0xFF666666)
                )
            }
        )

        Spacer(modifier = Modifier.height(35.dp))
    }
}
