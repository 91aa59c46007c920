package com.elvarix.mobileandroid.ui.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.profile.component.ShimmerProfile

// Shimmer loading layout of the loyalty profile card and its redeem action.
@Composable
fun ShimmerLoyaltyProfile(
    onClickRedeemPoint: () -> Unit
) {
    Card(modifier = Modifier
        .fillMaxWidth()
        .padding(horizontal = 16.dp, vertical = 12.dp)
    ) {
        // Children are stacked in declaration order, so the blurred image is drawn behind the
        // content column.
        Box {
            // This image is decorative, so it has a null description. It is pinned to the
            // bottom-end corner and pushed 43dp down, which puts part of it below the box's bottom
            // edge.
            Image(
                painter = painterResource(
                    id = R.drawable.ic_union_blur
                ),
                contentDescription = null,
                modifier = Modifier
                    .align(alignment = Alignment.BottomEnd)
                    .offset(y = 43.dp),
            )
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .align(alignment = Alignment.Center),
            ) {
                // The 16dp spacing sits on both sides of the divider. Both halves use weight(1f),
                // so they split the width left after the divider and spacing.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(horizontal = 16.dp)
                        .padding(top = 13.dp)
                ) {
                    // This align() overrides the row's Top alignment for this child only, centring
                    // it against the 34dp divider.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .weight(1f)
                            .align(alignment = Alignment.CenterVertically)
                    ) {
                        // This 26dp circle matches the 26dp voucher icon on the other half, so
                        // both halves line up.
                        ShimmerProfile(
                            modifier = Modifier
                                .size(26.dp)
                                .clip(CircleShape)
                                .align(alignment = Alignment.CenterVertically)
                        )
                        Column(
                            verticalArrangement = Arrangement.spacedBy(4.dp),
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .padding(start = 8.dp)
                        ) {
                            ShimmerProfile(
                                modifier = Modifier
                                    .width(55.dp)
                                    .height(14.dp)
                            )
                            ShimmerProfile(
                                modifier = Modifier
                                    .width(104.dp)
                                    .height(14.dp)
                            )
                        }
                    }
                    // This is the 1dp × 34dp vertical divider between the profile half and the
                    // redeem half.
                    Spacer(
                        modifier = Modifier
                            .width(1.dp)
                            .height(34.dp)
                            .background(colorResource(id = com.galralin.patient.R.color.sys_grey_2))
                    )
                    // Keying on the callback keeps the same click lambda across recompositions. A
                    // new one is built only when onClickRedeemPoint changes.
                    val onClick = remember(onClickRedeemPoint) { { onClickRedeemPoint() } }
                    // Unlike the rest of the card, this half shows real content and stays
                    // clickable while loading.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                        modifier = Modifier
                            .weight(1f)
                            .align(alignment = Alignment.CenterVertically)
                            .clickable(onClick = onClick)
                    ) {
                        Image(
                            painter = painterResource(
                                id = R.drawable.ic_voucher_orange
                            ),
                            contentDescription = "",
                            modifier = Modifier
                                .width(26.dp)
                                .height(26.dp)
                                .clip(CircleShape)
                                .align(alignment = Alignment.CenterVertically)
                        )
                        Column(
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start,
                            modifier = Modifier
                                .padding(start = 8.dp)
                        ) {
                            ElvarixMediumText(
                                text = stringResource(id = R.string.loyalty_voucher),
                                fontSize = 10.sp,
                                fontWeight = FontWeight.Normal,
                            )
                            ElvarixMediumText(
                                text = stringResource(id = R.string.loyalty_redeem_now),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold,

                            )
                        }
                    }
                }
                Spacer(modifier = Modifier.height(22.dp))
                // This bar spans the full width minus 16dp on each side.
                ShimmerProfile(
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .fillMaxWidth()
                        .height(14.dp)
                )
                // The weights decide the widths here. With 0.5 : 2 : 0.5 out of 3, each
                // placeholder gets one sixth of the row and the gap gets two thirds.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top,
                    modifier = Modifier
                        .padding(horizontal = 16.dp)
                        .padding(top = 10.dp, bottom = 12.dp)
                ) {
                    ShimmerProfile(
                        modifier = Modifier
                            .weight(0.5f)
                            .width(24.dp)
                            .height(14.dp)
                    )
                    Spacer(
                        modifier = Modifier
                            .weight(2f)
                            .width(24.dp)
                            .height(14.dp))
                    ShimmerProfile(
                        modifier = Modifier
                            .weight(0.5f)
                            .width(24.dp)
                            .height(14.dp)
                    )
                }
            }
        }
    }
}
