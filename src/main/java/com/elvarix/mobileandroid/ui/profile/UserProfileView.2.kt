package com.elvarix.mobileandroid.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.design.utils.rippleClickable
import com.galralin.patient.R as ColorR
import com.elvarix.mobileandroid.R

@Composable
fun TopBanner(
    onBackClick: () -> Unit,
    onClickShowQrCode: () -> Unit,
) {
    ConstraintLayout(
        modifier =
            Modifier
                .height(56.dp)
                .fillMaxWidth(),
    ) {
        val (surface, content) = createRefs()
        // The Surface has no content; it only paints the yellow bar, sized to the 56dp-high
        // layout.
        Surface(
            modifier =
                Modifier
                    .fillMaxSize()
                    .constrainAs(surface) {
                        top.linkTo(parent.top, 0.dp)
                        start.linkTo(parent.start, 0.dp)
                        end.linkTo(parent.end, 0.dp)
                    },
            color = colorResource(ColorR.color.primary_yellow),
        ) { }

        Row(
            modifier =
                Modifier
                    .constrainAs(content) {
                        top.linkTo(surface.top, 0.dp)
                        start.linkTo(surface.start, 0.dp)
                        end.linkTo(surface.start, 0.dp)
                        bottom.linkTo(surface.bottom, 0.dp)
                    }
                    .padding(end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            IconButton(
                onClick = onBackClick,
            ) { }
            // The weight takes all leftover width, pushing the QR chip to the end of the row.
            ElvarixMediumText(modifier = Modifier.weight(1f), text = stringResource(R.string.profile_toolbar_title))
            // Modifier order matters: the background is given the shape itself because it is drawn
            // before the clip, the clip comes before rippleClickable so the ripple stays inside
            // the rounded pill, and padding comes last so the whole padded area is clickable.
            Row(
                modifier =
                    Modifier
                        .background(Color.White, RoundedCornerShape(27.dp))
                        .clip(RoundedCornerShape(27.dp))
                        .rippleClickable(onClickShowQrCode)
                        .padding(horizontal = 12.dp, vertical = 8.dp),
                horizontalArrangement = Arrangement.spacedBy(4.dp),
                verticalAlignment = Alignment.Top,
            ) {
                // The text beside it labels the chip, so the icon has no content description.
                Image(
                    modifier = Modifier.size(24.dp),
                    painter = painterResource(R.drawable.ic_qrcode_orange),
                    contentDescription = null,
                )
                // With Alignment.Top, the 2dp top padding shifts the 12sp label down against the
                // 24dp icon.
                ElvarixMediumText(
                    modifier = Modifier.padding(top = 2.dp),
                    text = stringResource(R.string.qr),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold,
                )
            }
        }
    }
}
