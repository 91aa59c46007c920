package com.elvarix.mobileandroid.ui.profile

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile
import com.elvarix.mobileandroid.ui.profile.model.UserProfileLoyaltyDataUiState

/**
 * Yellow header card of the profile screen with the account section and,
 * below it, the loyalty section chosen by [loyaltyDataState].
 */
@Composable
fun HeaderSection(
    profile: PatientProfile?,
    navController: NavController,
    onClickHistoryPoint: () -> Unit,
    onClickRedeemPoint: () -> Unit,
    onClickShowQrCode: () -> Unit,
    loyaltyDataState: UserProfileLoyaltyDataUiState
) {
    // Children of a Box stack in order, so the yellow band drawn first stays behind the content.
    // The outer height is the larger of the 154dp band and the Column.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
    ) {
        // KEEP IT AS IS BECAUSE THIS DEFINE ONLY ROUNDED, COLORS BACKGROUND ITEMS
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(154.dp)
                .clip(
                    RoundedCornerShape(
                        topStart = 0.dp,
                        topEnd = 0.dp,
                        bottomStart = 8.dp,
                        bottomEnd = 8.dp,
                    )
                )
                .background(colorResource(com.galralin.patient.R.color.primary_yellow))
        )
        // This Column is drawn over the yellow band, so the account section and the top of the
        // loyalty section overlap it.
        Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth(),
            ) {
                // Account Section
                AccountUserSection(
                    profile = profile,
                    navController = navController,
                    onClickShowQrCode = onClickShowQrCode
                )
            }
            // Loyalty Section
            when (loyaltyDataState) {
                UserProfileLoyaltyDataUiState.Loading -> {
                    // Show shimmer while loyalty data is loading
                    ShimmerLoyaltyProfile(
                        onClickRedeemPoint = { onClickRedeemPoint() }
                    )
                }

                is UserProfileLoyaltyDataUiState.Success -> {
                    // The `is` check smart-casts loyaltyDataState to Success, so the section
                    // receives the loaded data.
                    LoyaltyUserSection(
                        onClickHistoryPoint = { onClickHistoryPoint() },
                        onClickRedeemPoint = { onClickRedeemPoint() },
                        loyaltyDataState = loyaltyDataState
                    )
                }

                else -> {
                    // Any state other than Loading or Success shows the same shimmer as loading,
                    // so the loyalty area is never left empty.
                    ShimmerLoyaltyProfile(
                        onClickRedeemPoint = { onClickRedeemPoint() }
                    )
                }
            }
        }
    }
}
