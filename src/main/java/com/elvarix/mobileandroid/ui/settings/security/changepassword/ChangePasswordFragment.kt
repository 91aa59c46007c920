/*
 * Shows a screen where the user asks for a password-reset link to be sent to their email.
 * ChangePasswordFragment hosts ChangePasswordScreen and passes it the inherited navController. The
 * screen collects three flows from ChangePasswordViewModel, each collected in a lifecycle-aware
 * way: the send result, the email and the banner visibility. Pressing the button calls
 * sendResetLink. The send result then decides whether the button stays enabled and which floating
 * banner is shown. A banner's hide callback writes back to the view model, so visibility stays in
 * the view model's state rather than in the composable.
 */
package com.elvarix.mobileandroid.ui.settings.security.changepassword

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavController
import com.elvarix.mobileandroid.core.base.BaseFragment
import dagger.hilt.android.AndroidEntryPoint

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentAnnotatedText
import com.elvarix.mobileandroid.design.toolbar.TopBar
import com.elvarix.mobileandroid.ui.loginflownew.component.ErrorFloatingBanner
import com.elvarix.mobileandroid.ui.loginflownew.component.SuccessFloatingBanner
import com.elvarix.mobileandroid.utils.collectAsStateLifecycleAware

/** Destination changePasswordFragment, opened from the security settings. */
@AndroidEntryPoint(BaseFragment::class)
class ChangePasswordFragment : Hilt_ChangePasswordFragment() {

    @Composable
    override fun ComposeContent() {
        // The back arrow in the screen's TopBar pops this destination through the navController
        // passed here.
        ChangePasswordScreen(navController)
    }
}

@Composable
fun ChangePasswordScreen(
    navController: NavController,
    model: ChangePasswordViewModel = viewModel()
) {
    // The send result acts as three states. True disables the button and selects the success
    // banner. False selects the error banner and keeps the button enabled. Any other value, such
    // as null, shows no banner.
    val successSent by model.successSentResetPasswordLink.collectAsStateLifecycleAware()
    val email by model.email.collectAsStateLifecycleAware()
    // Visibility is kept apart from the send result. This lets a banner disappear while the result
    // stays set, so the button stays disabled after a success.
    val showFloatingBanner by model.floatingBannerVisible.collectAsStateLifecycleAware()

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(colorResource(id = com.galralin.patient.R.color.bg_color_gray))
    ) {
        TopBar(
            title = stringResource(id = R.string.security_settings_change_password),
            backgroundColor = com.galralin.patient.R.color.primary_white,
            contentColor = R.color.color_indicator_active,
            onBackClick = { navController.popBackStack() },
            elevation = 3.dp
        )
        Card(
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 24.dp)
                .fillMaxWidth(),
            shape = RoundedCornerShape(8.dp),
            elevation = 3.dp
        ) {
            Column(
                modifier = Modifier.padding(16.dp)
            ) {
                // The email is formatted into the string resource and then located again by
                // highLightValue, which styles its first occurrence.
                ElvarixBodyContentAnnotatedText(
                    message = stringResource(
                        id = R.string.change_password_send_link_text,
                        email
                    ).highLightValue(
                        value = email
                    ),
                    fontSize = 14.sp,
                    colorText = com.galralin.patient.R.color.primary_black
                )
                // The enabled check compares with true, so a failed send leaves the button
                // pressable and a retry is possible.
                ElvarixRoundedButtonWithColor(
                    {
                        Text(text = stringResource(id = R.string.change_password_send_link))
                    },
                    onClick = { model.sendResetLink() },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 24.dp),
                    enabled = successSent != true,
                )
            }
        }
    }
    // A banner is composed only after a send result exists. Its visibility comes from the separate
    // banner flow.
    if (successSent == true) {
        // When the banner reports it has hidden, the visibility flag is set to false. A later
        // recomposition then keeps it hidden even though the send result is unchanged.
        SuccessFloatingBanner(
            text = stringResource(id = R.string.change_password_send_link_success),
            visible = showFloatingBanner,
            onBannerHidden = { model.updateFloatingBannerVisibility(false) }
        )
    } else if (successSent == false) {
        ErrorFloatingBanner(
            text = stringResource(id = R.string.change_password_send_link_failed),
            visible = showFloatingBanner,
            onBannerHidden = { model.updateFloatingBannerVisibility(false) }
        )
    }
}

/**
 * Returns this text with the first occurrence of [value] drawn in black, medium weight.
 */
fun String.highLightValue(
    value: String
): AnnotatedString = buildAnnotatedString {
    val startIndex = indexOf(value)
    // The full text is appended before styling because addStyle's indices refer to the text
    // already in the builder.
    append(this@highLightValue)
    addStyle(
        style = SpanStyle(
            color = Color.Black,
            fontWeight = FontWeight.Medium
        ),
        start = startIndex,
        end = startIndex + value.length
    )
}
