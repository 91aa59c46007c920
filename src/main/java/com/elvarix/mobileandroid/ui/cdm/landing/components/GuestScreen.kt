/*
 * Draws a full-screen guest-mode view: a background image picked by the current language, a small
 * back icon that pops the navigation stack, and a login button at the bottom that hands its tap to
 * the caller's onClick. Both parameters have defaults, so the view can render with no navigation
 * at all, as the preview does. LoadingView is separate and shows a spinner tinted with the
 * bg_dark_orange color.
 */
package com.elvarix.mobileandroid.ui.cdm.landing.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.core.common.ui.helper.locale.LocaleHelper
import com.elvarix.mobileandroid.utils.rippleClickable
import com.galralin.patient.R as PatientR

@Composable
fun GuestScreen(
    controller: NavController? = null,
    onClick: () -> Unit = {}
) {
    // res is the language code from LocaleHelper. Only an exact "en" selects the English
    // background, and any other value falls back to the _id image.
    val res = LocaleHelper.getLanguage(LocalContext.current).res

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {

        // FillBounds stretches the artwork to the Box on both axes instead of cropping it, so its
        // aspect ratio can change on different screens.
        Image(
            modifier = Modifier
                .fillMaxSize(),
            painter = painterResource(id = if (res == "en") R.drawable.bg_guest_mode_cdm_en else R.drawable.bg_guest_mode_cdm_id),
            contentDescription = null,
            contentScale = ContentScale.FillBounds
        )

        // Drawn after the background, so it sits on top of it. rippleClickable comes after size,
        // so the tap target is only the 16dp icon, not the padding around it.
        Image(
            modifier = Modifier
                .padding(start = 16.dp, top = 40.dp, end = 16.dp, bottom = 16.dp)
                .size(16.dp)
                .rippleClickable {
                    // The controller is null in the preview, so there a tap does nothing.
                    controller?.popBackStack()
                },
            painter = painterResource(id = R.drawable.ic_arrow_right),
            contentDescription = null,
            contentScale = ContentScale.Crop
        )

        // fillMaxWidth makes the BottomEnd alignment act as bottom-center, because the button is
        // centered across the full width.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomEnd),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The button does no navigation itself. Only the passed onClick runs, and the default
            // onClick does nothing.
            Button(
                onClick = onClick,
                modifier = Modifier.padding(24.dp),
                shape = RoundedCornerShape(25.dp),
                colors = ButtonDefaults.buttonColors(
                    backgroundColor = colorResource(id = PatientR.color.primary_black)
                )
            ) {
                Text(
                    stringResource(id = R.string.login_main_content),
                    color = colorResource(id = PatientR.color.white),
                    modifier = Modifier
                        .padding(PaddingValues(vertical = 8.dp, horizontal = 32.dp))
                )
            }
        }
    }
}

@Composable
@Preview(showBackground = true)
fun GuestScreenPreview() {
    // Depends on both defaults: there is no controller and the click does nothing.
    GuestScreen()
}

@Composable
fun LoadingView() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The two values set the padding as 0dp horizontal and 16dp vertical, which leaves space
        // above and below the spinner.
        CircularProgressIndicator(
            modifier = Modifier.padding(0.dp, 16.dp),
            color = colorResource(id = PatientR.color.bg_dark_orange)
        )
    }
}
