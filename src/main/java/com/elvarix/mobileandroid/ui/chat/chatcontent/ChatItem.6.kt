package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.utils.UiImage

/**
 * The default border colour equals the default background, so it does not show against the card.
 * Passing null, as the patient item does, drops the border.
 */
@Composable
fun TextCard(
    message: String,
    textAlign: TextAlign,
    borderStroke: BorderStroke? = BorderStroke(
        width = 1.dp,
        color = colorResource(id = com.galralin.patient.R.color.primary_white)
    ),
    backgroundColor: Color = colorResource(id = com.galralin.patient.R.color.primary_white),
    modifier: Modifier
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(dimensionResource(id = com.galralin.patient.R.dimen.margin_1)),
        backgroundColor = backgroundColor,
        border = borderStroke,
        elevation = 2.dp
    ) {
        ElvarixMediumText(
            modifier = Modifier.padding(dimensionResource(id = com.galralin.patient.R.dimen.margin_1)),
            text = message,
            fontWeight = FontWeight.Normal,
            textAlign = textAlign
        )
    }
}

@Composable
fun PatientTextChatItem(
    avatarUrl: String,
    chat: ChatMessageEntity,
    textAlign: TextAlign
) {
    // This padding adds to the card's own padding, so the spacing from the row edge is doubled.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                dimensionResource(id = com.galralin.patient.R.dimen.margin_1)
            ),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.End
    ) {
        // weight(1f) gives the card all width the avatar leaves, and wrapContentWidth(End) then
        // shrinks it to its text and keeps it against the avatar. Padding sits between the two, so
        // it spaces the card from both sides.
        TextCard(
            message = chat.message,
            textAlign = textAlign,
            backgroundColor = colorResource(id = com.galralin.patient.R.color.bg_blue),
            borderStroke = null,
            modifier = Modifier
                .weight(1f)
                .padding(
                    dimensionResource(id = com.galralin.patient.R.dimen.margin_1),
                )
                .wrapContentWidth(Alignment.End),
        )
        // The avatar is drawn at margin_6 square and clipped to a circle, centred against the
        // card's height.
        Image(
            painter = UiImage.DynamicImage(avatarUrl, R.drawable.ic_home_avatar).asPainter(),
            contentDescription = "",
            modifier = Modifier
                .size(dimensionResource(id = com.galralin.patient.R.dimen.margin_6))
                .clip(CircleShape)
                .align(Alignment.CenterVertically)
        )
    }
}
