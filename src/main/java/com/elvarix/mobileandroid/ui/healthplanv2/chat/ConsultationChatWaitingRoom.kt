/*
 * Shows the waiting screen for a consultation chat. It has a top bar with a back button, a round
 * expert picture loaded with Coil, and a centred title and description. The system back gesture
 * and the top-bar back icon do the same thing: each sets the "isBackFromConsultationChat" flag in
 * the saved state of the previous back stack entry, then pops this screen. The previous screen can
 * read that flag from its own saved state handle.
 */
package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.design.text.ElvarixBody1MobileSemiBold
import com.elvarix.mobileandroid.design.text.ElvarixMediumText

@Composable
fun ConsultationChatWaitingRoom(
    expertImage: String?,
    navController: NavController
) {
    // Tell the previous screen it was reached by leaving the consultation chat
    BackHandler {
        // This must run before popBackStack, because after the pop previousBackStackEntry points
        // at a different entry. If there is no previous entry, the safe calls skip the flag, but
        // the pop still runs.
        navController.previousBackStackEntry?.savedStateHandle?.set("isBackFromConsultationChat", true)
        navController.popBackStack()
    }

    // The top-bar icon repeats the BackHandler logic with the same key and order. If the key
    // changes, both places must change together or the two exits will behave differently.
    Scaffold(
        topBar = {
            TopAppBar(
                title = {
                    AppBarTitle(title = null)
                },
                navigationIcon = {
                    IconButton(
                        onClick = {
                            navController.previousBackStackEntry?.savedStateHandle?.set("isBackFromConsultationChat", true)
                            navController.popBackStack()
                        }
                    ) {
                        Icon(
                            painter = painterResource(id = R.drawable.ic_back),
                            contentDescription = null
                        )
                    }
                },
                backgroundColor = colorResource(id = com.galralin.patient.R.color.primary_white),
                elevation = 3.dp
            )
        },
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding)
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                Spacer(modifier = Modifier.height(56.dp))

                // The image request builder needs an Android Context, so it is read here inside
                // the composition.
                val context = LocalContext.current

                // A 256dp green circle holds a 176dp image centred inside it. That leaves a ring
                // (256 - 176) / 2 = 40dp wide on each side, so keep the two sizes in step.
                Box(
                    modifier = Modifier
                        .padding(4.dp)
                        .size(256.dp)
                        .background(
                            color = Color(0xFFDCF2DB),
                            shape = CircleShape
                        ),
                    contentAlignment = Alignment.Center
                ) {
                    // The avatar drawable is shown while the picture loads and again if the load
                    // fails. The image is clipped to a circle before the grey background is drawn,
                    // so the grey shows only inside that circle, behind any transparent pixels.
                    Image(
                        painter = rememberAsyncImagePainter(
                            ImageRequest.Builder(context)
                                .data(expertImage)
                                .placeholder(R.drawable.ic_avatar_profile)
                                .error(R.drawable.ic_avatar_profile)
                                .build()
                        ),
                        contentDescription = null,
                        modifier = Modifier
                            .size(176.dp)
                            .clip(CircleShape)
                            .background(colorResource(id = com.galralin.patient.R.color.sys_grey_3)),
                    )
                }

                Spacer(modifier = Modifier.height(48.dp))

                // The title and description sit directly on top of each other with no spacer. Both
                // are centred to match the column's horizontal alignment.
                ElvarixBody1MobileSemiBold(
                    text = stringResource(R.string.consultation_chat_waiting_room_title),
                    textAlign = TextAlign.Center
                )

                ElvarixMediumText(
                    text = stringResource(R.string.consultation_chat_waiting_room_description),
                    textAlign = TextAlign.Center
                )
            }
        }
    )
}
