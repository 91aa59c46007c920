/*
 * Draws one list row with a white background. The row's full width is the click target, and the
 * divider below it is part of that area. The title's column takes the width left between the
 * avatar and the badge, so the badge sits at the end. Two previews show the row with and without a
 * badge.
 */
package com.elvarix.mobileandroid.ui.chat.chatlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.utils.UiImage

/**
 * One row of the chat list: round image, title, subtitle and, when above zero, the unread count.
 * The whole row is the click target.
 */
@Composable
fun ChatListRow(
    title: String,
    subTitle: String,
    image: UiImage,
    unreadCount: Int = 0,
    click: () -> Unit
) {
    // clickable sits on the outer Column, so taps on the divider call click too.
    Column(modifier = Modifier.fillMaxWidth().background(Color.White).clickable(onClick = click)) {
        Row(
            modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp, vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            // The image is cropped to fill a 40 dp square, then clipped to a circle; the title is
            // its content description.
            Image(
                painter = image.asPainter(),
                contentDescription = title,
                contentScale = ContentScale.Crop,
                modifier = Modifier.size(40.dp).clip(CircleShape)
            )
            // Weight 1 gives this column all width the image and badge leave, which pushes the
            // badge to the row's end.
            Column(modifier = Modifier.weight(1f)) {
                ElvarixStandardText(text = title, fontWeight = FontWeight.SemiBold, fontSize = 14.sp)
                // An empty subtitle is skipped, so the title is then the only line of text.
                if (subTitle.isNotEmpty()) {
                    ElvarixStandardText(text = subTitle, fontSize = 12.sp)
                }
            }
            // Zero and negative counts draw no badge. A count of 2 draws the text "2" in a blue
            // pill with 6 dp side and 2 dp top and bottom padding.
            if (unreadCount > 0) {
                Box(
                    modifier = Modifier
                        .clip(CircleShape)
                        .background(colorResource(com.galralin.patient.R.color.primary_blue))
                        .padding(horizontal = 6.dp, vertical = 2.dp)
                ) {
                    ElvarixStandardText(text = unreadCount.toString(), fontSize = 10.sp, color = Color.White)
                }
            }
        }
        // The divider spans the full width, outside the padded row.
        Divider()
    }
}

@Preview
@Composable
fun ChatListItemWithBadgePreview() {
    // unreadCount 2 shows the badge state.
    ChatListRow(
        title = "Doctor",
        subTitle = "Hello",
        image = UiImage.DrawableResource(R.drawable.ic_doctor_avatar),
        unreadCount = 2,
        click = {}
    )
}

@Preview
@Composable
fun ChatListItemWithoutBadgePreview() {
    // With unreadCount left at its default of 0, no badge is drawn.
    ChatListRow(
        title = "Doctor",
        subTitle = "Hello",
        image = UiImage.DrawableResource(R.drawable.ic_doctor_avatar),
        click = {}
    )
}
