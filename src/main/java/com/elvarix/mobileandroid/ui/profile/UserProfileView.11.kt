package com.elvarix.mobileandroid.ui.profile

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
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

/**
 * itemTextColor takes a color resource id, not a color value.
 */
@Composable
fun UserProfileListItem(
    @DrawableRes itemIcon: Int,
    item: UserProfileListItem,
    itemTextColor: Int = R.color.my_plan_icon_title
) {

    // clickable is applied before padding, so the touch area covers the padded margin as well as
    // the icon and label.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable {
                item.onClick.invoke()
            }
            .padding(dimensionResource(id = com.galralin.patient.R.dimen.margin_2)),
        verticalAlignment =
        Alignment.Top
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically
        ) {
            Image(
                painter = painterResource(id = itemIcon),
                contentDescription = "",
                modifier = Modifier
                    .padding(end = 8.dp)
                    .align(Alignment.CenterVertically)
            )
            ElvarixBodyTitleTextWithColorAndFont(
                text = item.label,
                color = itemTextColor,
                fontSize = dimensionResource(com.galralin.patient.R.dimen.text_normal).getTextSp(),
                fontWeight = FontWeight.Medium
            )
        }
        // The weighted spacer takes all leftover width, which pushes the expand arrow to the
        // trailing edge.
        Spacer(Modifier.weight(1f))
        // This overrides the row's Top alignment so the arrow is centered vertically against the
        // icon and label.
        Image(
            painter = painterResource(id = R.drawable.ic_expand),
            contentDescription = "",
            modifier = Modifier
                .align(Alignment.CenterVertically)
        )
    }
}

@Composable
fun MainMenuSection(item: UserProfileListItem) {
    Card(
        modifier = Modifier
            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // item.icon must be non-null when this section is built; the !! throws a
            // NullPointerException otherwise.
            UserProfileItem(item.icon!!, item)
        }
    }
}
