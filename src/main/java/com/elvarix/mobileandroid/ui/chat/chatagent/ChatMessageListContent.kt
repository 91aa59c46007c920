/*
 * Builds one Material TopAppBar. Its title Row holds a 40 dp circular picture and the doctor's
 * name taken from the Success state, and its navigation icon pops the NavController back stack.
 * The function accepts only ChatRoomContentUIState.Success, so the bar can be drawn only once a
 * success state is available.
 */
package com.elvarix.mobileandroid.ui.chat.chatagent

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.navigation.NavController
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.chat.chatcontent.ChatRoomContentUIState
import com.elvarix.mobileandroid.utils.UiImage
import com.galralin.patient.R as PatientR

/**
 * Top bar of the agent chat: back arrow, the agent's picture from imageUrl and the agent's name.
 */
@Composable
fun ChatMessageListContent(
    imageUrl: String,
    state: ChatRoomContentUIState.Success,
    navController: NavController
) {
    TopAppBar(
        title = {
            Row(
                horizontalArrangement = Arrangement.spacedBy(8.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Crop fills the 40 dp circle without stretching the picture, and the grey
                // background shows behind any transparent parts. A null contentDescription marks
                // the picture as decorative for accessibility services.
                Image(
                    painter = UiImage.DynamicImage(imageUrl, R.drawable.ic_default_avatar).asPainter(),
                    contentDescription = null,
                    modifier = Modifier
                        .size(40.dp)
                        .clip(CircleShape)
                        .background(color = colorResource(PatientR.color.sys_grey_3)),
                    contentScale = ContentScale.Crop
                )
                ElvarixMediumText(
                    text = state.doctor.name,
                    fontSize = 14.sp,
                    color = colorResource(PatientR.color.primary_black)
                )
            }
        },
        navigationIcon = {
            IconButton(onClick = { navController.popBackStack() }) {
                // popBackStack returns false and closes nothing when this is the only destination
                // on the stack.
                Icon(
                    imageVector = Icons.Filled.ArrowBack,
                    contentDescription = "backIcon",
                )
            }
        },
        backgroundColor = colorResource(PatientR.color.primary_white),
        elevation = 3.dp
    )
}
