/*
 * Holds ready-made composable lambdas for the chat agent screen: a loading state, a back icon, two
 * fixed list items, a snackbar body and a close button label. Each lambda is a val built once when
 * the object is first used, so callers share one instance rather than creating a new one on each
 * recomposition. None of them reads outside state; text and colours come from string, color and
 * dimension resources, and the snackbar lambda also reads the data passed to it.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBodyContentTextRegular
import com.elvarix.mobileandroid.design.text.ElvarixBodyTitleTextWithColorAndFont
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.ui.plandetails.common.LoadingInProgress
import com.galralin.patient.R as PatientR

@Suppress("ktlint:standard:function-naming")
object `ComposableSingletons$ChatAgentFragmentKt` {
    /**
     * The padding argument is ignored, so the loading indicator is not inset by whatever padding
     * the caller supplies.
     */
    internal val lambda_1: @Composable (PaddingValues) -> Unit = { _ ->
        val modifier = Modifier.fillMaxWidth()
        LoadingInProgress(modifier)
    }

    /**
     * The content description is a fixed literal rather than a string resource, so it is not
     * translated.
     */
    internal val lambda_2: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.ArrowBack,
            contentDescription =  "backIcon",
        )
    }

    /**
     * Modifier order sets the layout: the first 16.dp padding sits outside the clip, border and
     * white background as a margin. The later 16.dp by 12.dp padding sits inside them, around the
     * icon and text.
     */
    internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
        Row(
            modifier =
                Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(8.dp))
                    .border(1.dp, Color(0xFFC3C3C3), RoundedCornerShape(8.dp))
                    .background(Color.White)
                    .padding(horizontal = 16.dp, vertical = 12.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Fixed at 24.dp. The row's spacedBy(8.dp) keeps it 8.dp from the text.
            Image(
                painter = painterResource(R.drawable.ic_alert_circle),
                contentDescription = "alert icon",
                modifier = Modifier.size(24.dp),
            )
            // The notice text comes only from the resource, so this item shows the same content
            // wherever it is placed.
            ElvarixBodyContentTextRegular(
                content = stringResource(id = R.string.chat_agent_will_be_replied),
            )
        }
    }

    /**
     * A centred header item for a lazy list. The list it belongs to decides where it appears.
     */
    internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier =
                Modifier
                    .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The shadow is applied before the clip, and the padding is uneven, 3.dp on top and
            // 1.dp below, which shifts the label inside its white box.
            ElvarixStandardText(
                title = stringResource(id = R.string.chat_started),
                modifier =
                    Modifier
                        .shadow(elevation = 2.dp)
                        .clip(RoundedCornerShape(4.dp))
                        .background(Color.White)
                        .padding(
                            start = 8.dp,
                            top = 3.dp,
                            end = 8.dp,
                            bottom = 1.dp,
                        ),
                fontWeight = FontWeight.Medium,
                fontSize = 20.sp,
                color = colorResource(id = PatientR.color.sys_grey_4),
            )
            // Adds 16.dp below the label, separating the header from the items that follow.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }

    /**
     * Of the snackbar data, only the message text is rendered. The colours come from resources,
     * and the elevation comes from a dimension resource.
     */
    internal val lambda_5: @Composable (SnackbarData) -> Unit = { snackbarData: SnackbarData ->
        Snackbar(
            modifier = Modifier.padding(16.dp),
            shape = RoundedCornerShape(8.dp),
            backgroundColor = colorResource(id = R.color.color_text_primary_dark),
            contentColor = colorResource(id = PatientR.color.primary_white),
            elevation = dimensionResource(id = PatientR.dimen.margin_0p25),
            content = {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // A null content description makes this icon decorative for accessibility
                    // services.
                    Image(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_rounded_close),
                        contentDescription = null,
                        modifier = Modifier.size(24.dp),
                    )
                    // Colour is passed as a resource id here, while Snackbar's contentColor above
                    // is resolved through colorResource.
                    ElvarixBodyTitleTextWithColorAndFont(
                        content = snackbarData.message,
                        modifier = Modifier.padding(start = 8.dp),
                        color = PatientR.color.primary_white,
                        fontSize = 14.sp,
                        fontWeight = FontWeight.Medium,
                    )
                }
            },
        )
    }

    /**
     * The RowScope receiver fits a button's content slot. This lambda supplies only the padded
     * close label.
     */
    internal val lambda_6: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(
            modifier = Modifier.padding(5.dp),
            title = stringResource(id = R.string.title_close),
        )
    }
}
