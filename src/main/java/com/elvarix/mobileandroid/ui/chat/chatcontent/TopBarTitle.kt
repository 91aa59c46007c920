/*
 * Title row for the chat top bar, showing the doctor's avatar and name from the Success state. The
 * avatar painter comes from UiImage.DynamicImage, which is given the doctor's imageUrl and a
 * default avatar drawable.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R

internal class TopBarTitle(
    private val success: ChatRoomContentUIState.Success,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The -20dp horizontal offset moves the drawn row left, toward the navigation icon,
        // without changing its measured width. spacedBy leaves 8dp between the avatar and the
        // name.
        Row(
            modifier = Modifier
                .offset((-20).dp)
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // Modifier order matters here: size fixes a 40dp square, clip turns it into a circle,
            // and the grey background is drawn inside that circle. Crop scales the image to cover
            // the square and trims the overflow. The default avatar comes from the app module's R,
            // while the colors come from the imported R.
            Image(
                painter = UiImage.DynamicImage(
                    success.doctor.imageUrl,
                    com.elvarix.mobileandroid.R.drawable.ic_default_avatar
                ).asPainter(),
                contentDescription = null,
                modifier = Modifier
                    .size(40.dp)
                    .clip(CircleShape)
                    .background(color = colorResource(R.color.sys_grey_3)),
                contentScale = ContentScale.Crop
            )
            // CenterVertically centers the name against the 40dp avatar.
            ElvarixMediumText(
                text = success.doctor.name,
                fontSize = 14.sp,
                color = colorResource(R.color.primary_black)
            )
        }
    }

}
