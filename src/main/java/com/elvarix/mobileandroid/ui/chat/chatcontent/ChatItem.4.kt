package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.text.style.TextAlign
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R

// Chat row for a text message from the doctor: round avatar followed by the message card.
@Composable
fun DoctorTextChatItem(
  avatarUrl: String,
  chat: ChatMessageEntity,
  textAlign: TextAlign
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(dimensionResource(R.dimen.margin_1)),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    // Size comes before clip, so the circle is cut from the margin_6 square.
    Image(
      painter = UiImage.DynamicImage(avatarUrl).asPainter(),
      contentDescription = "",
      modifier = Modifier
        .size(dimensionResource(R.dimen.margin_6))
        .clip(CircleShape)
        .align(Alignment.CenterVertically)
    )
    // Weight with fill = false gives the card only the width left after the avatar, so long text
    // wraps inside the row instead of overflowing. Short messages keep their own narrower width,
    // held against the avatar by the start alignment.
    TextCard(
      chat.message,
      textAlign,
      modifier = Modifier
        .weight(weight = 1f, fill = false)
        .padding(dimensionResource(R.dimen.margin_1))
        .wrapContentWidth(Alignment.Start)
    )
  }
}

// Chat row for an image message from the doctor: round avatar followed by a clickable image.
@Composable
fun DoctorImageChatItem(
  avatarUrl: String,
  imageUrl: String,
  onImageClicked: (String) -> Unit
) {
  Row(
    modifier = Modifier
      .fillMaxWidth()
      .padding(dimensionResource(R.dimen.margin_1)),
    horizontalArrangement = Arrangement.Start,
    verticalAlignment = Alignment.CenterVertically
  ) {
    Image(
      painter = UiImage.DynamicImage(avatarUrl).asPainter(),
      contentDescription = "",
      modifier = Modifier
        .size(dimensionResource(R.dimen.margin_6))
        .clip(CircleShape)
        .align(Alignment.CenterVertically)
    )
    // The click lambda is remembered with onImageClicked and imageUrl as keys, so it is reused
    // across recompositions and rebuilt only when either changes. Clickable comes after clip, so
    // its ripple stays within the rounded corners.
    Image(
      painter = UiImage.DynamicImage(imageUrl).asPainter(),
      contentDescription = "",
      modifier = Modifier
        .size(dimensionResource(R.dimen.margin_9))
        .clip(RoundedCornerShape(dimensionResource(R.dimen.margin_2)))
        .align(Alignment.CenterVertically)
        .clickable(
          onClick = remember(onImageClicked, imageUrl) { { onImageClicked(imageUrl) } }
        )
    )
  }
}
