package com.elvarix.mobileandroid.ui.profile

import android.graphics.BitmapFactory
import android.util.Base64
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixCaptionTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixSubTitleTextWithColorAndFont
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.utils.getTextSp
import com.galralin.patient.R as PatientR

// Account user section of the profile screen.
// It lays out the avatar, the customer name, id and email, and the expand icon.
@Composable
fun AccountUserSection(
    profile: PatientProfile?,
    navController: NavController,
    onClickShowQrCode: () -> Unit
) {
    Column(
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier
                .padding(end = 4.dp)
                .fillMaxWidth()
                .clickable {
                    // The whole row, including the avatar and expand icon, opens the detail
                    // screen, not just the icon.
                    navController.navigate(R.id.userProfileDetailFragment)
                },
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // Both a null profile and a null or empty avatar fall through to the default avatar,
            // so the decode below only ever runs on a non-empty string.
            if (!profile?.avatar.isNullOrEmpty()) {
                // The guard above already excludes null, so orEmpty() only satisfies the nullable
                // type here. The avatar is expected as Base64 text of encoded image bytes.
                val decodedString = Base64.decode(profile?.avatar.orEmpty(), Base64.DEFAULT)
                val bitmap = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)
                // Both avatar branches use the same 56dp circular clip, so switching between them
                // does not shift the text column.
                Image(
                    bitmap = bitmap.asImageBitmap(),
                    modifier = Modifier
                        .width(56.dp)
                        .height(56.dp)
                        .clip(CircleShape).align(Alignment.CenterVertically),
                    contentDescription = "",
                )
            } else {
                Image(
                    painter = painterResource(id = R.drawable.ic_default_avatar),
                    modifier = Modifier
                        .width(56.dp)
                        .height(56.dp)
                        .clip(CircleShape).align(Alignment.CenterVertically),
                    contentDescription = "",
                )
            }

            // weight(1f) gives the text column all width left over after the avatar and icon,
            // which keeps the expand icon at the right edge even for long names or emails.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(horizontal = 8.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                ElvarixBodyTitleTextWithColorAndFont(
                    text = PatientProfile.getValueOrDash(profile?.fullName),
                    color = PatientR.color.primary_black,
                    textSize = dimensionResource(id = PatientR.dimen.text_size_16sp).getTextSp(),
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(modifier = Modifier.height(height = 4.dp))
                // The id goes into a formatted string resource, so the label around it comes from
                // resources while the value falls back through getValueOrDash like the other
                // fields.
                ElvarixBodyTitleTextWithColorAndFont(
                    text = stringResource(
                        R.string.profile_customer_id,
                        PatientProfile.getValueOrDash(profile?.id),
                    ),
                    color = PatientR.color.sys_grey_5,
                    textSize = dimensionResource(id = PatientR.dimen.text_small).getTextSp(),
                    fontWeight = FontWeight.Normal
                )
                Spacer(modifier = Modifier.height(height = 4.dp))
                ElvarixBodyTitleTextWithColorAndFont(
                    text = PatientProfile.getValueOrDash(profile?.email),
                    color = PatientR.color.sys_grey_5,
                    textSize = dimensionResource(id = PatientR.dimen.text_small).getTextSp(),
                    fontWeight = FontWeight.Normal
                )
            }

            Image(painter = painterResource(id = R.drawable.ic_expand),
                modifier = Modifier
                    .align(Alignment.CenterVertically),
                contentDescription = ""
            )
        }
    }
}

@Composable
fun ProfileTitle(title: String) {
    Row(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        ElvarixSubTitleTextWithColorAndFont(
            text = title,
            color = PatientR.color.sys_primaryDark,
            textSize = dimensionResource(id = PatientR.dimen.text_size_16sp).getTextSp(),
            fontWeight = FontWeight.Normal,
        )
    }
}

@Composable
fun UserProfileHorizontalDivider() {
    HorizontalDivider(
        modifier = Modifier.fillMaxWidth(),
        color = colorResource(id = PatientR.color.sys_grey_1)
    )
}

/**
 * One copyable id row. isActive swaps the palette: white icon tint, title and text with a check
 * icon when active; orange tint and text with a dark title and copy icon otherwise.
 */
@Composable
fun ProfileUserIdItem(
    title: String,
    text: String,
    imgId: Int,
    imgSize: Dp,
    isActive: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Image(
            modifier = Modifier
                .padding(end = 4.dp)
                .size(imgSize),
            painter = painterResource(id = imgId),
            colorFilter = ColorFilter.tint(colorResource(id = if (isActive) PatientR.color.sys_white else PatientR.color.orange)),
            contentDescription = ""
        )

        // weight(1f) lets the title and value take the space left beside the leading icon.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(end = 4.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.Start
        ) {
            ElvarixCaptionTitleTextWithColorAndFont(
                text = title,
                color = if (isActive) PatientR.color.sys_white else PatientR.color.sys_primaryDark,
                textSize = dimensionResource(id = PatientR.dimen.text_xSmall).getTextSp(),
                fontWeight = FontWeight.Normal
            )

            Row(
                modifier = Modifier.wrapContentWidth(),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween,
            ) {
                // fontWeight stays SemiBold in both states; only isBold follows isActive.
                ElvarixBodyTitleTextWithColorAndFont(
                    text = text,
                    color = if (isActive) PatientR.color.sys_white else PatientR.color.orange,
                    textSize = dimensionResource(id = PatientR.dimen.text_size_16sp).getTextSp(),
                    fontWeight = FontWeight.SemiBold,
                    isBold = isActive
                )
                Spacer(modifier = Modifier.width(4.dp))
                // Only this trailing icon is clickable, so taps elsewhere on the row do not call
                // onClick. It shares imgSize with the leading icon.
                Image(
                    modifier = Modifier
                        .padding(end = 4.dp)
                        .size(imgSize)
                        .clickable { onClick() },
                    painter = painterResource(id = if (isActive) R.drawable.check_green else R.drawable.ic_copy_orange),
                    contentDescription = ""
                )
            }
        }
    }
}
