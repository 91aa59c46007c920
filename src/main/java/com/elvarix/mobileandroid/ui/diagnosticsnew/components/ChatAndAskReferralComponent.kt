/*
 * Shows two equal-width cards side by side, one for a referral code and one for chatting with a
 * doctor. Each card has a title, a subtitle, a pill-shaped action button and a decorative image in
 * its bottom-right corner. The public composable only picks the resources and hands each click
 * callback to the private card builder, which does all the layout. The two previews draw the whole
 * row and a single card, both with no-op callbacks.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.utils.rippleClickable

/**
 * The caller's modifier applies only to the outer row. Each callback is wired to exactly one
 * card's button.
 */
@Composable
fun ChatDoctorAndAskReferralComponent(
    modifier: Modifier = Modifier,
    actionReferralCodeClick: () -> Unit,
    actionChatDoctorClick: () -> Unit
) {
    // Top alignment keeps both cards level at their top edge when their texts wrap to different
    // heights. spacedBy puts an 8dp gap between them.
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Both cards use weight 1f, so they split the width left after the gap equally. For
        // example, a 328dp row gives 320dp to share, so each card is 160dp wide.
        CardComponent(
            modifier = Modifier.weight(1f),
            backgroundIcon = R.drawable.ic_referral_code_note,
            title = R.string.title_referral_code,
            subtitle = R.string.subtitle_referral_code,
            textButton = R.string.button_referral_code,
            onActionClick = actionReferralCodeClick
        )

        CardComponent(
            modifier = Modifier.weight(1f),
            backgroundIcon = R.drawable.ic_stethoscope_doctor_referral,
            title = R.string.title_chat_doctor,
            subtitle = R.string.subtitle_chat_doctor,
            textButton = R.string.button_chat_doctor,
            onActionClick = actionChatDoctorClick
        )
    }
}

/**
 * The four Int parameters are resource IDs: one drawable and three strings. They are resolved when
 * the card is composed.
 */
@Composable
private fun CardComponent(
    modifier: Modifier = Modifier,
    backgroundIcon: Int,
    title: Int,
    subtitle: Int,
    textButton: Int,
    onActionClick: () -> Unit
) {
    Card(
        modifier = modifier,
        shape = RoundedCornerShape(8.dp)
    ) {
        // Box stacks its children in order, so the image is drawn first and the text column is
        // painted over it.
        Box(
            modifier = Modifier,
        ) {
            // A null contentDescription marks the image as decorative, so accessibility services
            // skip it.
            Image(
                modifier = Modifier
                    .align(Alignment.BottomEnd),
                painter = painterResource(id = backgroundIcon),
                contentDescription = null
            )
            Column(
                modifier = Modifier.padding(8.dp)
            ) {
                ElvarixMediumText(
                    text = stringResource(id = title),
                    fontSize = 12.sp,
                    fontWeight = FontWeight.SemiBold
                )
                Spacer(
                    modifier = Modifier.height(2.dp)
                )
                ElvarixMediumText(
                    text = stringResource(id = subtitle),
                    fontSize = 10.sp,
                    fontWeight = FontWeight.Normal
                )
                Spacer(
                    modifier = Modifier.height(12.dp)
                )
                // Clipping comes before rippleClickable, so the ripple stays inside the 27dp
                // rounded shape. wrapContentWidth makes the button only as wide as its label plus
                // padding.
                Box(
                    modifier = Modifier
                        .wrapContentWidth()
                        .clip(RoundedCornerShape(27.dp))
                        .background(
                            color = colorResource(id = com.galralin.patient.R.color.primary_black),
                            RoundedCornerShape(27.dp)
                        )
                        .rippleClickable(onClick = onActionClick),
                ) {
                    // The padding sits inside the clickable box, so taps on the 16dp by 4dp margin
                    // around the label also fire onActionClick.
                    ElvarixMediumText(
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 4.dp),
                        text = stringResource(id = textButton),
                        fontSize = 10.sp,
                        color = colorResource(id = com.galralin.patient.R.color.primary_white),
                        fontWeight = FontWeight.SemiBold
                    )
                }
            }
        }
    }
}

@Preview
@Composable
fun ChatAndAskReferralComponentPreview() {
    ChatDoctorAndAskReferralComponent(
        modifier = Modifier,
        actionReferralCodeClick = {},
        actionChatDoctorClick = {}
    )
}

@Preview
@Composable
fun CardComponentPreview() {
    // Without a weight or a width, the previewed card sizes itself to its content rather than to
    // half a row.
    CardComponent(
        backgroundIcon = R.drawable.ic_referral_code_note,
        title = R.string.title_referral_code,
        subtitle = R.string.subtitle_referral_code,
        textButton = R.string.button_referral_code,
        onActionClick = {}
    )
}
