/*
 * Renders one tappable card for a doctor list: a round avatar loaded from a URL, an online or
 * offline status pill, the doctor's name and title, a chat button shown only when online, and a
 * chevron. The card body and the chevron both fire the details callback, while the chat button
 * fires its own callback. Both callbacks default to no-ops, so callers can leave out either one.
 */
package com.elvarix.mobileandroid.ui.chat.doctorlist

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Button
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import coil.compose.AsyncImagePainter
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.poppinsFamily
import com.elvarix.mobileandroid.utils.getTextSp
import com.elvarix.mobileandroid.utils.noRippleClickable

/**
 * The isOnline flag picks the pill's text and colours and decides whether the chat button is shown
 * at all. When it is false, onClickChatNow can never fire.
 */
@Composable
fun DoctorListItem(
    name: String,
    title: String,
    isOnline: Boolean,
    imageUrl: String,
    onClickViewDetails: () -> Unit = {},
    onClickChatNow: () -> Unit = {},
) {
    // Coil's ImageRequest.Builder needs a Context, so it is read from the composition here.
    val context = LocalContext.current
    // The order of modifiers matters. The first padding is an outer margin outside the shadow. The
    // shadow's rounded shape also clips the white background, because the elevation is above zero.
    // The click area covers the inner padding but not the margin.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            .shadow(2.dp, shape = RoundedCornerShape(8.dp))
            .background(Color.White)
            .noRippleClickable {
                onClickViewDetails()
            }
            .padding(start = 16.dp, end = 16.dp, top = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.Top
    ) {
        // The same drawable serves as placeholder while loading and as fallback on error, so the
        // slot never shows blank.
        val painter = rememberAsyncImagePainter(
            model = ImageRequest.Builder(context)
                .data(imageUrl)
                .placeholder(R.drawable.ic_avatar_profile)
                .error(R.drawable.ic_avatar_profile)
                .build()
        )
        // The painter's state is read during composition, so the scale changes once loading ends.
        // A loaded photo is cropped to fill the 56dp circle, while the avatar drawable is fitted
        // whole.
        Image(
            painter = painter,
            contentDescription = "",
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape),
            contentScale = if (painter.state is AsyncImagePainter.State.Success) ContentScale.Crop else ContentScale.Fit
        )
        // The weight gives this column whatever width is left after the avatar, the chevron and
        // the two 8dp gaps, so long names wrap here instead of pushing the chevron out.
        Column(modifier = Modifier.weight(1f)) {
            // The first padding sits outside the coloured background as a gap below the pill. The
            // second padding sits inside it; it has a top inset but no bottom one.
            Text(
                text = stringResource(
                    if (isOnline) R.string.doctor_status_online else R.string.doctor_status_offline
                ),
                modifier = Modifier.padding(bottom = 8.dp)
                    .background(
                        colorResource(
                            if (isOnline) com.galralin.patient.R.color.bg_green_light
                            else com.galralin.patient.R.color.sys_grey_2
                        ),
                        RoundedCornerShape(4.dp)
                    )
                    .padding(start = 8.dp, end = 8.dp, top = 2.dp),
                color = colorResource(
                    if (isOnline) com.galralin.patient.R.color.status_green
                    else com.galralin.patient.R.color.sys_grey_5
                ),
                fontSize = 10.sp,
                fontWeight = FontWeight.Medium,
                fontFamily = poppinsFamily
            )
            // The name and the title use the same text size and differ only in colour and weight.
            ElvarixBodyTitleTextWithColorAndFont(
                title = name,
                color = R.color.color_text_primary_dark,
                size = dimensionResource(com.galralin.patient.R.dimen.text_normal).getTextSp(),
                fontWeight = FontWeight.SemiBold,
            )
            ElvarixBodyTitleTextWithColorAndFont(
                title = title,
                color = com.galralin.patient.R.color.sys_grey_5,
                size = dimensionResource(com.galralin.patient.R.dimen.text_normal).getTextSp(),
                fontWeight = FontWeight.Normal,
            )
            if (isOnline) {
                // The button handles its own click, so tapping it does not also fire the card's
                // details callback.
                Button(
                    onClick = onClickChatNow,
                    shape = RoundedCornerShape(100),
                    colors = ButtonDefaults.buttonColors(
                        backgroundColor = colorResource(com.galralin.patient.R.color.primary_black)
                    ),
                    contentPadding = PaddingValues(horizontal = 16.dp)
                ) {
                    Text(
                        text = "Mulai Chat",
                        color = colorResource(com.galralin.patient.R.color.primary_orange_1),
                        fontSize = 12.sp,
                        fontFamily = poppinsFamily,
                        fontWeight = FontWeight.Medium,
                    )
                }
            }
        }
        // The chevron is centred vertically, while the rest of the row is top-aligned. Its own
        // click handler calls the same details callback as the card.
        Image(
            painter = painterResource(R.drawable.ic_chevron_round_orange),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
                .noRippleClickable {
                    onClickViewDetails()
                }
        )
    }
}

/**
 * The preview omits both callbacks, so they take their no-op defaults. Because isOnline is true,
 * the chat button is shown.
 */
@Preview
@Composable
fun DoctorListItemPreview() {
    DoctorListItem(
        name = "Dr. Jane Doe",
        title = "General Physician",
        isOnline = true,
        imageUrl = "",
    )
}
