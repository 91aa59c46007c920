package com.elvarix.mobileandroid.ui.healthplanv2.access.myservices

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody1MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixBody3MobileRegular
import com.elvarix.mobileandroid.utils.rippleClickable

/**
 * Week header with previous and next arrows. The caller decides through the hide flags when an
 * arrow is inert and invisible.
 */
@Composable
fun CalendarSelectorSection(
    isHidePrevious: Boolean,
    isHideNext: Boolean,
    week: Int = 1,
    dateRange: String = "",
    isThisWeek: Boolean = false,
    onPreviousClick: () -> Unit,
    onNextClick: () -> Unit
) {
    // A hidden arrow is made transparent instead of being removed, so it keeps its space and
    // SpaceBetween leaves the week label centred. Taps on it are still consumed but do nothing.
    val previousModifier =
        if (isHidePrevious) Modifier
            .alpha(0f)
            .rippleClickable {
                //do nothing
            }
        else Modifier
            .shadow(shape = CircleShape, elevation = 4.dp)
            .rippleClickable {
                onPreviousClick()
            }

    val nextModifier =
        if (isHideNext) Modifier
            .alpha(0f)
            .rippleClickable {
                // do nothing
            }
        else Modifier
            .shadow(shape = CircleShape, elevation = 4.dp)
            .rippleClickable {
                onNextClick()
            }

    Row(
        modifier = Modifier
            .padding(horizontal = 16.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.SpaceBetween
    ) {
        Icon(
            modifier = previousModifier,
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_circle_left),
            contentDescription = null,
            tint = Color.Unspecified
        )

        Column(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top
        ) {
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .drawBehind {
                        // Sizes here are pixels, not dp. The white fill reaches 10px above and
                        // 10px below the row, so a 40px row is painted from -10 to 50.
                        drawRect(
                            color = Color.White,
                            topLeft = Offset(0f, -10f),
                            size = size.copy(height = size.height + 20f)
                        )
                    }
                    .padding(vertical = 4.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The offset moves only the drawn icon down by 5dp. The row still measures it at
                // its original place, so the white fill does not follow it.
                Icon(
                    modifier = Modifier
                        .size(16.dp)
                        .offset(y = 5.dp),
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_calendar_black),
                    contentDescription = null,
                    tint = Color.Unspecified
                )
                Spacer(modifier = Modifier.width(8.dp))
                // Shifted 7dp against the icon's 5dp so the text sits on the icon's line after
                // both are moved.
                ElvarixBody1MobileSemiBold(
                    modifier = Modifier.offset(y = 7.dp),
                    text = if (isThisWeek) {
                        val currentWeekText = stringResource(id = R.string.health_plan_services_week_this_week, week)
                        currentWeekText
                    } else {
                        val currentWeekText = stringResource(id = R.string.health_plan_services_week, week)
                        currentWeekText
                    },
                )
            }

            Spacer(Modifier.height(2.dp))
            // Applied Date Range
            ElvarixBody3MobileRegular(
                text = dateRange,
                color = colorResource(id = com.galralin.patient.R.color.sys_grey_5)
            )
        }
        Icon(
            modifier = nextModifier,
            imageVector = ImageVector.vectorResource(id = R.drawable.ic_chevron_circle_right),
            contentDescription = null,
            tint = Color.Unspecified
        )
    }
}
