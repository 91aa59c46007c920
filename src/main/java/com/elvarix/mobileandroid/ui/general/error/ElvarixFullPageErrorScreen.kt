/*
 * Draws a full-page error layout: a close icon at the top end, a large illustration, a centered
 * title and subtitle, and a full-width action button. The caller supplies both click handlers and
 * all content. Every parameter has a default, so a bare call shows the warning drawable with blank
 * text. While the screen is shown, the status bar is tinted white, and a disposable effect sets it
 * to the yellow color once the screen leaves composition.
 */
package com.elvarix.mobileandroid.ui.general.error

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.google.accompanist.systemuicontroller.rememberSystemUiController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText

@Composable
fun ElvarixFullPageErrorScreen(
    onButtonPress: () -> Unit = {},
    onClosePress: () -> Unit = {},
    @DrawableRes imageInt: Int = R.drawable.ic_warning,
    title: String = "",
    subTitle: String = "",
    buttonText: String = "",
) {
    // The controller is remembered across recompositions, so the dispose block below acts on this
    // same instance.
    val systemUiController = rememberSystemUiController()
    // This is read during composition because colorResource is composable and cannot be called
    // inside the onDispose lambda.
    val defaultColor = colorResource(id = com.galralin.patient.R.color.primary_yellow)
    // This runs on every recomposition, not only the first, so the white tint is reapplied each
    // time this function recomposes.
    systemUiController.setStatusBarColor(color = colorResource(id = com.galralin.patient.R.color.primary_white))

    // Restore the default status bar color when leaving this screen
    DisposableEffect(Unit) {
        // The Unit key means the effect starts once, and this block runs only when the screen
        // leaves composition.
        onDispose {
            systemUiController.setStatusBarColor(defaultColor)
        }
    }

    // The screen width in dp caps both images, so neither can be laid out wider than the display.
    val screenWidth = LocalConfiguration.current.screenWidthDp.dp

    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A full-width inner column with End alignment pushes the close icon to the trailing edge,
        // while the outer column centers everything else.
        Column(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalAlignment = Alignment.End
        ) {
            Image(
                painter = painterResource(id = R.drawable.ic_close),
                contentDescription = null,
                modifier = Modifier
                    .widthIn(max = screenWidth)
                    .size(24.dp)
                    .clickable {
                        // Tapping the 24 dp icon only calls the callback, so dismissing the screen
                        // is left to the caller.
                        onClosePress()
                    }
            )
        }
        // A fixed 133 dp gap sets the illustration's vertical position and does not adapt to
        // screen height.
        Spacer(modifier = Modifier.height(133.dp))
        Image(
            painter = painterResource(id = imageInt),
            contentDescription = null,
            modifier = Modifier
                .widthIn(max = screenWidth)
                .size(200.dp)
        )

        Spacer(modifier = Modifier.height(16.dp))
        ElvarixStandardText(text = title, fontSize = 16.sp, fontWeight = FontWeight.SemiBold, textAlign = TextAlign.Center)
        ElvarixStandardText(text = subTitle, fontSize = 14.sp, fontWeight = FontWeight.Normal, textAlign = TextAlign.Center)
        Spacer(modifier = Modifier.height(24.dp))
        // The button content is passed positionally. Its extra 8 dp top padding adds to the 24 dp
        // spacer, giving 32 dp above the button.
        ElvarixRoundedButtonWithColor(
            {
                ElvarixButtonText(text = buttonText)
            },
            onClick = onButtonPress,
            modifier = Modifier
                .fillMaxWidth()
                .padding(top = 8.dp)
        )
    }
}

@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PreviewElvarixFullPageErrorScreen() {
    // The preview shows the payment-expired illustration with sample text and leaves both handlers
    // as the no-op defaults.
    ElvarixFullPageErrorScreen(
        imageInt = R.drawable.illustration_payment_expired,
        title = "some title",
        subTitle = "There was no activity for a while so the session has expired. Refresh to continue your activity.",
        buttonText = "some button"
    )
}
