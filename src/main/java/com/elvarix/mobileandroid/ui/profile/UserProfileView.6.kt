package com.elvarix.mobileandroid.ui.profile

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.profile.model.UserProfileLoyaltyDataUiState
import java.util.Locale

/**
 * Loyalty card for the profile screen; it still renders while data is loading or has failed, with
 * no loyalty data.
 */
@Composable
fun LoyaltyUserSection(
    onClickHistoryPoint: () -> Unit,
    onClickRedeemPoint: () -> Unit,
    loyaltyDataState: UserProfileLoyaltyDataUiState,
) {
    // Any state other than Success gives null here, so the points section gets null data.
    val loyaltyData = (loyaltyDataState as? UserProfileLoyaltyDataUiState.Success)?.loyaltyData
    // Locale.ROOT keeps the "PRESTIGE" match from depending on the device language; a missing tier
    // becomes "" and gets the cropped badge.
    val tierName = (loyaltyData?.tierName.orEmpty()).uppercase(Locale.ROOT)

    androidx.compose.material.Card(
        modifier =
        Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, end = 16.dp, top = 0.dp, bottom = 4.dp),
        shape = RoundedCornerShape(8.dp),
    ) {
        Box(
            contentAlignment = Alignment.TopStart,
        ) {
            // Prestige tier shows the full badge; other tiers a cropped one sized to a quarter of the screen width.
            if (tierName == "PRESTIGE") {
                // The 60dp start padding sits inside the 100dp width, leaving a 40x50dp drawing
                // area.
                Image(
                    modifier = Modifier
                        .width(100.dp)
                        .height(50.dp)
                        .padding(start = 60.dp)
                        .align(Alignment.BottomEnd),
                    painter = painterResource(R.drawable.ic_union_blur),
                    contentDescription = null,
                )
            } else {
                Image(
                    modifier = Modifier
                        .width(LocalConfiguration.current.screenWidthDp.times(0.25).dp)
                        .align(Alignment.BottomEnd),
                    painter = painterResource(R.drawable.ic_union_blur_cropped),
                    contentDescription = null,
                )
            }

            PointAndVoucherLoyaltySection(
                loyaltyData,
                { onClickHistoryPoint() },
                { onClickRedeemPoint() },
                tierName,
            )
        }
    }
}
