package com.elvarix.mobileandroid.ui.profile

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.ui.profile.model.UserProfileListItem
import com.elvarix.mobileandroid.utils.getTextSp

// A clickable profile row with an icon, a title and an expand arrow.
@Composable
fun UserProfileItem(
    @DrawableRes itemIcon: Int,
    item: UserProfileListItem,
    itemTextColor: Int = R.color.my_plan_icon_title,
) {
    // Clickable comes before padding, so taps on the padded margin also trigger item.onClick and
    // the touch area spans the full row.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = item.onClick)
            .padding(dimensionResource(id = com.galralin.patient.R.dimen.margin_2)),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // This inner row centres the icon against the label, while the outer row keeps Top
        // alignment.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            ) {
            Image(
                painter = painterResource(id = itemIcon),
                contentDescription = "",
                modifier = Modifier
                    .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                    .align(Alignment.CenterVertically)
            )
            ElvarixBodyTitleTextWithColorAndFont(
                text = item.label,
                color = itemTextColor,
                fontSize = getTextSp(dimensionResource(id = com.galralin.patient.R.dimen.text_normal)),
                fontWeight = FontWeight.Medium
            )
        }

        // The weighted spacer takes all width left after the icon, label and arrow are measured,
        // which pushes the arrow to the end edge.
        Spacer(modifier = Modifier.weight(1f))

        // The arrow overrides the row's Top alignment and centres itself vertically.
        Image(
            painter = painterResource(id = R.drawable.ic_expand),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
        )
    }
}
