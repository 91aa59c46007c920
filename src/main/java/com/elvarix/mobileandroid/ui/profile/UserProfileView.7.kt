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
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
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
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyUserProfileEntity
import com.elvarix.mobileandroid.ui.profile.model.LoyaltyTierProfile
import com.elvarix.mobileandroid.utils.toCurrency

/**
 * Menampilkan kartu tier dan ringkasan point dan pilihan voucher.
 */
@Composable
private fun PointAndVoucherLoyaltySection(
    loyaltyDataProfile: LoyaltyUserProfileEntity?,
    onClickHistoryPoint: () -> Unit,
    onClickRedeemPoint: () -> Unit,
    tierLoyaltyName: String
) {
    Box(
        contentAlignment = Alignment.TopStart
    ) {
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .padding(top = 12.dp),
                horizontalArrangement = Arrangement.spacedBy(16.dp),
                verticalAlignment = Alignment.Top
            ) {
                // Both halves use weight(1f), so they split the width that remains after the
                // divider and spacing equally. The whole half, not just the text, opens the point
                // history.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            onClickHistoryPoint()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The tier name is uppercased and looked up with valueOf, so it must match a
                    // LoyaltyTierProfile constant name exactly. valueOf throws
                    // IllegalArgumentException for any other value, including the blank name used
                    // when the profile or its tierName is null. Kotlin's uppercase() ignores the
                    // device locale, so the lookup is the same in every language.
                    painterResource(
                        id = LoyaltyTierProfile.valueOf(
                            loyaltyDataProfile?.tierName.orEmpty().uppercase()
                        ).iconLoyaltyTier
                    ).let { p ->
                        Image(
                            painter = p,
                            contentDescription = "",
                            modifier = Modifier
                                .width(32.dp)
                                .height(32.dp)
                                .clip(CircleShape)
                                .align(Alignment.CenterVertically)
                        )
                    }
                    Column(
                        modifier = Modifier.padding(start = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // This repeats the icon's lookup on the same tier name, so the title and
                        // the icon always come from one constant.
                        ElvarixMediumText(
                            text = LoyaltyTierProfile.valueOf(
                                loyaltyDataProfile?.tierName.orEmpty().uppercase()
                            ).titleLoyaltyTier,
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal
                        )
                        // The let is called without a safe call, so the point line is always
                        // drawn. A null profile or balance gives an empty value to the format
                        // string.
                        loyaltyDataProfile?.memberPointBalance?.toCurrency().let {
                            ElvarixMediumText(
                                text = stringResource(
                                    R.string.loyalty_point_count,
                                    it.orEmpty()
                                ),
                                fontSize = 12.sp,
                                fontWeight = FontWeight.SemiBold
                            )
                        }
                    }
                }
                // This is a 1dp vertical divider. Because the outer Row uses spacedBy(16dp), it
                // gets a 16dp gap on each side.
                Spacer(
                    modifier = Modifier
                        .width(1.dp)
                        .height(34.dp)
                        .background(colorResource(com.galralin.patient.R.color.sys_grey_2))
                )
                // The voucher half shows only fixed strings and a fixed icon, so it does not
                // depend on the loyalty profile.
                Row(
                    modifier = Modifier
                        .weight(1f)
                        .align(Alignment.CenterVertically)
                        .clickable {
                            onClickRedeemPoint()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    painterResource(
                        id = R.drawable.ic_voucher_orange
                    ).let { p ->
                        Image(
                            painter = p,
                            contentDescription = "",
                            modifier = Modifier
                                .width(32.dp)
                                .height(32.dp)
                                .clip(CircleShape)
                                .align(Alignment.CenterVertically)
                        )
                    }
                    Column(
                        modifier = Modifier.padding(start = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ElvarixMediumText(
                            text = stringResource(R.string.loyalty_voucher),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal
                        )
                        ElvarixMediumText(
                            text = stringResource(R.string.loyalty_redeem_now),
                            fontSize = 12.sp,
                            fontWeight = FontWeight.SemiBold
                        )
                    }
                }
            }
            // This adds 8dp below the row, since the row only has top padding.
            Spacer(Modifier.height(8.dp))
        }
    }
}
