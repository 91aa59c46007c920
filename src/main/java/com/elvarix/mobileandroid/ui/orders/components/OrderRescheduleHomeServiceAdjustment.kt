/*
 * Renders a reschedule dialog's body: a title, an illustration, a bulleted list of conditions and
 * two full-width buttons, stacked and centred. The caller supplies the title, icon and conditions
 * and gets taps back through two callbacks, onButtonTap for the main button and onCloseDialog for
 * the back button, so the composable keeps no state. Each condition string becomes one
 * TextIconDotTrailing row, in list order.
 */
package com.elvarix.mobileandroid.ui.orders.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentText
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText

/**
 * isRescheduleEnabled has a default but comes before icon, so positional callers must still pass
 * it; of the two buttons, only the filled one reads it.
 */
@Composable
fun OrderRescheduleHomeServiceAdjustment(
    title: String, rescheduleConditions: List<String>, isRescheduleEnabled: Boolean = true,
    @DrawableRes icon: Int, onCloseDialog: () -> Unit, onButtonTap: () -> Unit
) {
    // The two padding calls add up to 16dp on top and sides and 24dp at the bottom. Because
    // background comes after them, white fills only the area inside that padding.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(16.dp)
            .padding(
                top = 0.dp,
                start = 0.dp,
                end = 0.dp,
                bottom = 8.dp
            )
            .background(Color.White),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally

    ) {
        Box(modifier = Modifier.fillMaxWidth()) {
            Column(
                modifier = Modifier
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                ElvarixCardTitleText(text = title)
                Spacer(modifier = Modifier.height(32.dp))
                // A null contentDescription marks the image as decorative for accessibility
                // services. Width is fixed at 80dp and height follows the drawable's aspect ratio.
                Image(
                    painter = painterResource(id = icon),
                    contentDescription = null,
                    modifier = Modifier.width(80.dp)
                )
                Spacer(modifier = Modifier.height(16.dp))
                Column(
                    modifier = Modifier
                        .fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // An empty list draws no rows, but the spacers around this column remain,
                    // leaving a 48dp gap (16 + 32) between image and button.
                    rescheduleConditions.forEach {
                        TextIconDotTrailing(it)
                    }
                }
                Spacer(modifier = Modifier.height(32.dp))
                // The enabled flag is passed straight through, so callers can block the main
                // action while still showing the conditions.
                ElvarixRoundedButtonWithColor(
                    {
                        // This label is a hard-coded string, uppercased at render time, unlike the
                        // back label, which comes from string resources.
                        ElvarixBodyContentText(text = "Hubungkan Ulang".uppercase())
                    },
                    onClick = { onButtonTap() },
                    modifier = Modifier
                        .fillMaxWidth(),
                    enabled = isRescheduleEnabled
                )
                Spacer(modifier = Modifier.height(16.dp))

                // No enabled argument is passed here, so this button does not depend on
                // isRescheduleEnabled.
                ElvarixRoundedButtonWithOutline(
                    stringResource(R.string.back).uppercase(),
                    { onCloseDialog() },
                    modifier = Modifier
                        .fillMaxWidth(),
                    fontSize = 12.sp
                )
            }
        }
    }
}

@Composable
@Preview
fun OrderRescheduleHomeServiceAdjustmentPreview() {
    // Arguments are positional in declared order, which is why the boolean must appear before the
    // drawable.
    OrderRescheduleHomeServiceAdjustment(
        "title",
        listOf("satu", "dua", "tiga"),
        true,
        R.drawable.ic_reschedule_illustration,
        {

        },
        {

        }
    )

}

@Composable
fun TextIconDotTrailing(
    description: String
) {
    // Top alignment keeps the bullet level with the first line when a long description wraps.
    Row(
        modifier = Modifier,
        verticalAlignment = Alignment.Top,
        horizontalArrangement = Arrangement.Start
    ) {
        // The 8dp end padding sets the gap between bullet and text.
        ElvarixBodyContentText(
            modifier = Modifier.padding(end = 8.dp),
            text = "•",
            fontWeight = FontWeight.Bold
        )
        ElvarixBodyContentText(
            text = description, fontSize = 14.sp, color = com.galralin.patient.R.color.primary_black
        )
    }
}
