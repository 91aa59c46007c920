/*
 * Draws one card-style row for a lazy chat list: a 24dp alert icon beside body text about the
 * chat, framed by a grey rounded border on white. The only input read is the view model's
 * isLiveChat flag, which picks between two string resources.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.galralin.patient.R as PatientR
import com.elvarix.mobileandroid.R

@Composable
fun LazyItemScope.AlertChatInfoCard(
    chatViewModel: ConsultationChatViewModel,
) {
    // Modifier order matters here. The first 16dp padding comes before the clip, border and
    // background, so it acts as a margin outside the card. The last padding insets the icon and
    // text inside it.
    Row(
        Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .clip(RoundedCornerShape(8.dp))
            .border(1.dp, colorResource(PatientR.color.sys_grey_3), RoundedCornerShape(8.dp))
            .background(Color.White)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        // spacedBy(8.dp) on the row leaves an 8dp gap between this icon and the text.
        Image(
            painter = painterResource(id = R.drawable.ic_alert_circle),
            contentDescription = "alert icon",
            modifier = Modifier.size(24.dp)
        )

        // When isLiveChat is true, the live chat notice is shown; when it is false, the general
        // chat notice is shown.
        ElvarixBodyContentTextRegular(
            text = if (chatViewModel.isLiveChat) {
                stringResource(id = R.string.health_plan_consultation_live_chat_card_info)
            } else {
                stringResource(id = R.string.health_plan_consultation_chat_card_info)
            }
        )
    }
}
