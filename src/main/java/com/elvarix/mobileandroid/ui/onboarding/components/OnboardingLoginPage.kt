/*
 * Draws the final onboarding page as a full-screen background image with a column over it: a
 * language button pinned to the top end, a flexible gap, then the sign-in and guest buttons at the
 * bottom. It holds no state of its own; the caller supplies the language and the guest button's
 * enabled flag and receives each click through the lambdas.
 */
package com.elvarix.mobileandroid.ui.onboarding.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.systemBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.Language
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText

/**
 * The page shown once onboarding is done: sign in, or explore the app as a guest. The guest
 * button stays disabled until the guest session is registered.
 */
@Composable
fun OnboardingLoginPage(
    language: Language = Language.ENGLISH,
    isContinueAsGuestButtonEnabled: Boolean,
    onShowChangeLanguageSheet: () -> Unit,
    onLoginClick: () -> Unit,
    onContinueAsGuestClick: () -> Unit,
) {
    // The Box stacks its children in order, so the image is drawn first and the column lies on top
    // of it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        // FillBounds stretches the image to the Box in both directions without keeping its aspect
        // ratio.
        Image(
            painter = painterResource(R.drawable.background_onboarding),
            contentDescription = null,
            modifier = Modifier.fillMaxSize(),
            contentScale = ContentScale.FillBounds
        )

        // systemBarsPadding applies only to this column, so the background still reaches under the
        // status and navigation bars while the buttons stay clear of them.
        Column(
            modifier = Modifier.fillMaxSize().systemBarsPadding()
        ) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 24.dp)
            ) {
                ChangeLanguageButton(
                    modifier = Modifier.align(Alignment.TopEnd),
                    language = language,
                    onClick = onShowChangeLanguageSheet
                )
            }

            // The weighted spacer takes all the height left over, pushing both buttons to the
            // bottom whatever the screen height.
            Spacer(modifier = Modifier.weight(1f))

            ElvarixRoundedButtonWithColor(
                content = {
                    ElvarixButtonText(
                        text = stringResource(R.string.action_sign_in),
                        color = colorResource(id = com.galralin.patient.R.color.primary_black)
                    )
                },
                onClick = onLoginClick,
                color = com.galralin.patient.R.color.primary_yellow,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
            )

            Spacer(modifier = Modifier.height(12.dp))

            // Unlike the sign-in button, which passes no enabled flag and uses the yellow fill
            // with black text, this one sets no color and takes enabled from the caller; its 32dp
            // bottom padding sets the gap to the bottom edge.
            ElvarixRoundedButtonWithColor(
                content = {
                    ElvarixButtonText(text = stringResource(R.string.explore_app))
                },
                onClick = onContinueAsGuestClick,
                enabled = isContinueAsGuestButtonEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
            )
        }
    }
}
