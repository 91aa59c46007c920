/*
 * Renders the content of a home-service reschedule dialog as one vertical column: an icon header
 * with a close control, a title, a checked list of conditions, a centered gray message, then an
 * accept button and an outlined cancel button. The function holds no state, so the caller decides
 * what each tap does through two callbacks. onCloseDialog is wired to both the close icon and the
 * cancel button. onButtonTap fires only from the accept button, whose enabled state follows
 * isRescheduleEnabled.
 */
package com.elvarix.mobileandroid.ui.orders.components

import androidx.annotation.DrawableRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithColor
import com.elvarix.mobileandroid.design.button.ElvarixRoundedButtonWithOutline
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextInGray
import com.elvarix.mobileandroid.design.text.ElvarixCardTitleText
import com.elvarix.mobileandroid.ui.plandetails.common.TextIconTrailing
import com.galralin.patient.R as PatientR

import java.util.Locale

/**
 * isRescheduleEnabled defaults to true, so callers that leave it out get an active accept button;
 * icon must be a drawable resource id because it is passed straight to painterResource.
 */
@Composable
fun OrderRescheduleHomeService(
    title: String,
    message: String,
    rescheduleConditions: List<String>,
    isRescheduleEnabled: Boolean = true,
    @DrawableRes icon: Int,
    onCloseDialog: () -> Unit,
    onButtonTap: () -> Unit
) {
    // Padding is set on start, top and end only, so the last Spacer in this column supplies the
    // bottom gap.
    Column(
        modifier = Modifier
            .wrapContentHeight()
            .padding(
                start = dimensionResource(id = PatientR.dimen.margin_2), top = dimensionResource(id = PatientR.dimen.margin_2),
                end = dimensionResource(id = PatientR.dimen.margin_2)
            ), horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The Box stacks its two children: the icon is centered and the close control is pinned to
        // the top-end corner, so on a narrow width they can overlap.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
        ) {
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.Start
            ) {
                // The icon takes 60% of the box width, and FillWidth scales its height to keep the
                // aspect ratio; the 20dp end padding is taken out of that 60% width. A null
                // contentDescription leaves the image out of accessibility announcements.
                Image(
                    painter = painterResource(id = icon), contentDescription = null,
                    modifier = Modifier
                        .fillMaxWidth(fraction = 0.6f)
                        .padding(end = 20.dp)
                        .wrapContentHeight(), contentScale = ContentScale.FillWidth
                )
            }
            // The clickable is on the column that wraps the close image, so the tap target is the
            // column's bounds rather than the image alone.
            Column(
                modifier = Modifier
                    .align(Alignment.TopEnd)
                    .clickable { onCloseDialog.invoke() },
                horizontalAlignment = Alignment.Start
            ) {
                Image(
                    painter = painterResource(id = R.drawable.ic_close_gray),
                    contentDescription = null, modifier = Modifier.align(
                        Alignment.End
                    )
                )
            }
        }
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = PatientR.dimen.margin_2p5)
            )
        )
        ElvarixCardTitleText(title = title)
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = PatientR.dimen.margin_2p5)
            )
        )
        Column(
            modifier = Modifier, horizontalAlignment = Alignment
                .Start
        ) {
            // One TextIconTrailing row is drawn per condition, in list order, each with the same
            // check icon. An empty list leaves this column empty, but the spacers before and after
            // it still add their 2.5 and 3 margins.
            rescheduleConditions.forEach { condition ->
                TextIconTrailing(
                    description = condition,
                    iconResId = R.drawable.ic_awesome_check_circle
                )
            }
        }
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = PatientR.dimen.margin_3)
            )
        )
        ElvarixBodyContentTextInGray(
            modifier = Modifier.padding(
                start = dimensionResource(id = PatientR.dimen.margin_2),
                end = dimensionResource(id = PatientR.dimen.margin_2)
            ),
            text = message,
            textAlign = TextAlign.Center
        )
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = PatientR.dimen.margin_4p75)
            )
        )
        // When isRescheduleEnabled is false the button is disabled, so onButtonTap cannot be
        // invoked from it.
        ElvarixRoundedButtonWithColor(
            content = {
                Text(text = stringResource(id = R.string.my_orders_reschedule_policy_button_accept))
            },
            onClick = { onButtonTap.invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = PatientR.dimen.margin_5),
                    end = dimensionResource(id = PatientR.dimen.margin_5)
                ),
            enabled = isRescheduleEnabled
        )
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = PatientR.dimen.margin_1p5)
            )
        )
        // Locale.ROOT makes the uppercase conversion independent of the device locale, so the
        // cancel label does not change with locale-specific casing rules. Tapping it dismisses
        // through onCloseDialog, just as the close icon does.
        ElvarixRoundedButtonWithOutline(
            text = stringResource(id = R.string.my_orders_reschedule_policy_button_cancel).uppercase(Locale.ROOT),
            onClick = { onCloseDialog.invoke() },
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = dimensionResource(id = PatientR.dimen.margin_5),
                    end = dimensionResource(id = PatientR.dimen.margin_5)
                ),
            fontSize = 12.sp
        )
        // This trailing spacer stands in for the bottom padding that the outer column leaves out.
        Spacer(
            modifier = Modifier.height(
                dimensionResource(id = PatientR.dimen.margin_2p5)
            )
        )
    }
}
