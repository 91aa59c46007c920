package com.elvarix.mobileandroid.ui.diagnostics.cart.reschedule

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.ui.orderdetail.components.BannerInfo

// Summary of the rescheduled appointment, with a confirm button and a back button.
@Composable
fun OrderLabTestSummaryComponent(
    scrollState: ScrollState,
    newServiceType: Int = R.string.home_service,
    newPlace: String,
    newAddress: String,
    isSecondVisit: Boolean = false,
    initialAppointment: String,
    initialAppointment2: String,
    newAppointment: String,
    newScheduleTime1: String,
    newScheduleTime2: String,
    onClickConfirm: () -> Unit,
    onCloseDialog: () -> Unit
) {
    // The caller owns scrollState, so it keeps and can read the scroll position across
    // recompositions.
    val verticalFullScroll = Modifier.verticalScroll(scrollState)

    // Padding sits before verticalScroll, so the 16dp top gap stays fixed outside the scrolling
    // area and does not scroll away with the content.
    val scrollView = Modifier
        .fillMaxWidth()
        .padding(top = 16.dp)
        .then(verticalFullScroll)

    Column(
        modifier = scrollView,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // This overrides the Column's Alignment.Start for the title alone and leaves the other
        // children left-aligned.
        ElvarixCardTitleText(
            modifier = Modifier
                .padding(bottom = 40.dp)
                .align(Alignment.CenterHorizontally),
            text = stringResource(R.string.reschedule_summary))
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // buildAnnotatedString is inline, so the composable stringResource call is allowed
            // inside its builder.
            val note = buildAnnotatedString {
                append(stringResource(id = R.string.order_reschedule_home_service_note_confirmaton))
            }
            BannerInfo(text = note)
        }

        OrderLabTestSummaryChangeScheduleComponent(
            newServiceType = newServiceType,
            newPlace = newPlace,
            newAddress = newAddress,
            isSecondVisit = isSecondVisit,
            initialAppointment = initialAppointment,
            initialAppointment2 = initialAppointment2,
            newAppointment = newAppointment,
            newScheduleTime1 = newScheduleTime1,
            newScheduleTime2 = newScheduleTime2
        )
        // The two paddings add up: the 16dp horizontal inset applies inside the 16dp top and 12dp
        // bottom spacing.
        ElvarixRoundedButtonWithColor(
            content = "Konfirmasi".asButtonStringTemplate(),
            onClick = onClickConfirm,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 12.dp)
                .padding(horizontal = 16.dp),
            fullWidth = true
        )
        // The label is uppercased at runtime, so the resource can stay in normal case.
        ElvarixRoundedButtonWithOutline(
            content = stringResource(R.string.back).uppercase(),
            onClick = onCloseDialog,
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 0.dp, end = 16.dp, bottom = 16.dp),
            fontSize = 12.sp
        )
    }
}
