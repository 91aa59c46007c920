package com.elvarix.mobileandroid.ui.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.galralin.patient.R as PatientR
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.domain.loyalty.entity.LoyaltyUserProfileEntity
import com.elvarix.mobileandroid.ui.general.progressbar.ProgressBarGradientWithPointer
import com.elvarix.mobileandroid.utils.toCurrency

import java.util.Locale

// Draws the loyalty range-point section: a progress bar with its
// tier limits, and a row with the minimum and maximum qualification points.
private val ULTIMA_TIER = "ULTIMA"

@Composable
private fun RangePointLoyaltySection(
    loyaltyUserProfileEntity: LoyaltyUserProfileEntity?
) {
    val startColor =
        colorResource(id = PatientR.color.gradient_light_point_loyalty)
    val endColor =
        colorResource(id = PatientR.color.gradient_dark_point_loyalty)
    val sysGrey2 =
        colorResource(id = PatientR.color.sys_grey_2)
    // A null profile turns every bound and the balance into 0 for the bar, while the labels below
    // fall back to empty text instead.
    val maxQualificationPoint =
        loyaltyUserProfileEntity?.maxQualificationPoint ?: 0
    val minQualificationPoint =
        loyaltyUserProfileEntity?.minQualificationPoint ?: 0
    val userPoint =
        loyaltyUserProfileEntity?.memberPointBalance ?: 0
    // Uppercasing with Locale.ROOT keeps the match with ULTIMA_TIER independent of the device
    // locale and of the casing in the data. A null tier name becomes "", which never matches, so
    // the non-ULTIMA layout is used.
    val tierName =
        loyaltyUserProfileEntity?.tierName?.uppercase(Locale.ROOT) ?: ""

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        ProgressBarGradientWithPointer(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .align(alignment = Alignment.CenterHorizontally),
            pointerId = R.drawable.ic_circle_pointer_yellow,
            maxValue = maxQualificationPoint,
            minValue = minQualificationPoint,
            currentValue = userPoint,
            gradientColors = listOf(
                startColor,
                endColor,
                sysGrey2
            ),
            barHeight = 6.dp,
            pointerOffsetY = 4.dp,
            isUltimate = tierName == ULTIMA_TIER
        )

        // The second padding adds nothing horizontally. The row ends up with 16dp at each side,
        // 10dp above and 8dp below.
        Row(
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .padding(
                    start = 0.dp,
                    top = 10.dp,
                    end = 0.dp,
                    bottom = 8.dp
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // With equal weights, the two labels split the row in half: minimum at the left,
            // maximum end-aligned at the right.
            ElvarixMediumText(
                modifier = Modifier
                    .weight(1f),
                text = loyaltyUserProfileEntity?.minQualificationPoint?.toCurrency() ?: "",
                fontSize = 10.sp,
                color = colorResource(id = PatientR.color.primary_black),
                fontWeight = FontWeight.Medium
            )
            // For ULTIMA the maximum label is dropped, so the minimum label fills the whole row.
            if (tierName != ULTIMA_TIER) {
                ElvarixMediumText(
                    modifier = Modifier
                        .weight(1f),
                    text = loyaltyUserProfileEntity?.maxQualificationPoint?.toCurrency() ?: "",
                    fontSize = 10.sp,
                    color = colorResource(id = PatientR.color.primary_black),
                    fontWeight = FontWeight.Medium,
                    textAlign = TextAlign.End
                )
            }
        }
    }
}
