/*
 * Builds the chat screen's top app bar: a title row with the expert's circular avatar and name,
 * and a back arrow that sends OnBack to the view model. The expert fields are read from the State
 * during composition, so the bar recomposes whenever the data state changes. Like the sibling slot
 * classes, it is a composable function object that callers invoke as content.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixMediumText
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatDataState
import com.elvarix.mobileandroid.ui.healthplanv2.chat.model.ConsultationChatEvent
import com.elvarix.mobileandroid.utils.UiImage

internal class SuccessTopBar(
    private val dataState: State<ConsultationChatDataState>,
    private val chatViewModel: ConsultationChatViewModel
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The title row is shifted 20dp to the left, toward the navigation icon, fills the
        // available width, and keeps 8dp between the avatar and the name.
        TopAppBar(
            title = {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier
                        .offset(x = (-20).dp)
                        .fillMaxWidth()
                ) {
                    // The avatar loads from the expert's URL through UiImage.DynamicImage, with
                    // ic_default_avatar as the placeholder. It is cropped into a 40dp circle over
                    // a grey background and has no content description.
                    Image(
                        painter = UiImage.DynamicImage(
                            imageUrl = dataState.value.expert.avatarUrl,
                            placeHolderDrawable = R.drawable.ic_default_avatar
                        ).asPainter(),
                        contentDescription = null,
                        modifier = Modifier
                            .size(40.dp)
                            .clip(CircleShape)
                            .background(colorResource(id = com.galralin.patient.R.color.sys_grey_3)),
                        contentScale = ContentScale.Crop
                    )
                    // Draws the expert's name at 14sp in primary black beside the avatar.
                    ElvarixMediumText(
                        text = dataState.value.expert.name,
                        fontSize = 14.sp,
                        color = colorResource(id = com.galralin.patient.R.color.primary_black),
                    )
                }
            },
            navigationIcon = {
                IconButton(
                    onClick = {
                        chatViewModel.onEvent(ConsultationChatEvent.OnBack)
                    }
                ) {
                    // The bar holds no NavController, so pressing the arrow only emits the OnBack
                    // event through the view model.
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = "backIcon")
                }
            },
            backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
            elevation = 3.dp
        )
    }

}
