/*
 * Holds fixed composable lambdas for the consultation chat screen: a back-arrow icon, a padded
 * close label for a row slot, and two lazy-list items, one showing a loading indicator and one a
 * date header. Because they are vals of an object, each lambda is built once and the same instance
 * is reused wherever it is passed.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixButtonText
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.ui.personalization.survey.LoadingIndicator
import com.elvarix.mobileandroid.utils.convertMillisToFormattedPattern

// Shared composable lambdas used by the consultation chat screen.
object ComposableSingletonsConsultationChatScreen2 {

    /**
     * The content description is a fixed literal, not a string resource, so it is not localized.
     */
    internal val lambda1: @Composable () -> Unit = {
        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "backIcon")
    }

    /**
     * The RowScope receiver means this fits only a row-scoped content slot; the 5.dp padding
     * surrounds the title_close text.
     */
    internal val lambda2: @Composable RowScope.() -> Unit = {
        ElvarixButtonText(
            modifier = Modifier.padding(5.dp),
            stringResource(R.string.title_close)
        )
    }

    /**
     * The LazyItemScope receiver lets this be passed directly as one item's content in a lazy
     * list.
     */
    internal val lambda3: @Composable LazyItemScope.() -> Unit = {
        LoadingIndicator()
    }

    // Header showing today's date above the chat messages.
    internal val lambda4: @Composable LazyItemScope.() -> Unit = {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The time is read whenever this item composes and is not refreshed otherwise.
            // Modifier order matters: clip comes before background so the white fill gets rounded
            // corners, and padding comes last so it sits inside that fill.
            ElvarixStandardText(
                text = convertMillisToFormattedPattern(
                    System.currentTimeMillis(),
                    "EEE, d MMM"
                ),
                modifier = Modifier
                    .shadow(2.dp)
                    .clip(RoundedCornerShape(4.dp))
                    .background(Color.White)
                    .padding(
                        top = 3.dp,
                        bottom = 1.dp,
                        start = 8.dp,
                        end = 8.dp
                    ),
                fontWeight = FontWeight.Medium,
                fontSize = 20.sp,
                color = colorResource(id = com.galralin.patient.R.color.sys_grey_4)
            )
            // This sits inside the column, so the 16.dp gap falls below the date header.
            Spacer(modifier = Modifier.height(16.dp))
        }
    }
}
