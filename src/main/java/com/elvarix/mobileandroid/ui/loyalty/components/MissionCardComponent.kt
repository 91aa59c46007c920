/*
 * Renders one loyalty mission as a rounded card. A header row holds a category icon, the mission
 * title with its date period, and the points reward with a coin icon, and a claim progress bar
 * sits below it. Every value shown comes from the single LoyaltyMissionListEntity passed in, and
 * the composable holds no state of its own, so it redraws only when it gets new data.
 */
package com.elvarix.mobileandroid.ui.loyalty.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyMissionListEntity
import com.elvarix.mobileandroid.ui.general.progressbar.ProgressBarCounter
import com.elvarix.mobileandroid.utils.formatDateRange

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun MissionCardComponent(data: LoyaltyMissionListEntity) {
    Card(
        onClick = { },
        shape = RoundedCornerShape(8.dp),
    ) {
        Column(
            modifier = Modifier.padding(16.dp),
        ) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Only an exact match on the category name "ACTIVITY" picks the activity icon; any
                // other value falls back to the health score icon.
                Image(
                    painter = if (data.missionCategoryName == "ACTIVITY") painterResource(R.drawable.ic_loyalty_mission_activity) else painterResource(R.drawable.ic_loyalty_mission_health_score),
                    contentDescription = null,
                )
                // Weight 1f gives this text column all the width left over after the icon and the
                // points group, so the reward keeps its size and stays at the right edge.
                Column(modifier = Modifier.weight(1f)) {
                    // A null title is shown as empty text rather than as the word null.
                    ElvarixMediumText(
                        text = data.title ?: "",
                        fontSize = 12.sp,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // The formatted start to end range is passed as the format argument of the
                    // period string resource.
                    ElvarixMediumText(
                        text = stringResource(
                            R.string.loyalty_mission_item_period,
                            formatDateRange(
                                startDate = data.startDate,
                                endDate = data.endDate,
                            )
                        ),
                        color = colorResource(com.galralin.patient.R.color.sys_grey_5),
                        fontSize = 12.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
                // Top alignment keeps the coin level with the points number instead of centring it
                // against both lines of text.
                Row(
                    verticalAlignment = Alignment.Top,
                ) {
                    Column(
                        horizontalAlignment = Alignment.End,
                    ) {
                        // pointAmount fills the format slot of the points string.
                        ElvarixMediumText(text = stringResource(R.string.loyalty_mission_item_point, data.pointAmount) ,fontWeight = FontWeight.SemiBold)
                        ElvarixMediumText(
                            text = stringResource(R.string.loyalty_mission_item_point_label),
                            fontSize = 10.sp,
                            fontWeight = FontWeight.Normal,
                        )
                    }
                    Image(
                        painter = painterResource(R.drawable.ic_loyalty_earn_coin),
                        contentDescription = null,
                        modifier = Modifier
                            .padding(
                                start = 2.dp,
                                top = 2.dp,
                            )
                    )
                }
            }
            // The spacer separates the header row from the progress bar by 8dp.
            Spacer(modifier = Modifier.height(8.dp))
            // Progress is totalClaim out of maxClaim. For example, 0 of 3 claims sets
            // isZeroCurrentStep to true, while 2 of 3 sets it to false.
            ProgressBarCounter(
                maxValue = data.maxClaim,
                currentValue = data.totalClaim,
                isZeroCurrentStep = data.totalClaim == 0,
            )
        }
    }
}
