package com.elvarix.mobileandroid.ui.healthplanv2.chat

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.elvarix.mobileandroid.design.text.ElvarixStandardText
import com.elvarix.mobileandroid.ui.personalization.survey.LoadingIndicator
import com.elvarix.mobileandroid.utils.convertMillisToFormattedPattern

/**
 * Row shown while an older page of history is being requested (lambda3 of
 * ComposableSingletonsConsultationChatScreen2).
 */
@Composable
internal fun LazyItemScope.ChatProgressIndicator() {
    LoadingIndicator()
}

/**
 * Today's date header (lambda4 of ComposableSingletonsConsultationChatScreen2); the list is drawn
 * bottom-up, so it sits above the messages. The date comes from the device clock, e.g. "Tue, 5 Mar".
 */
@Composable
internal fun LazyItemScope.ChatBottomItem() {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ElvarixStandardText(
            text = System.currentTimeMillis().convertMillisToFormattedPattern("EEE, d MMM"),
            modifier = Modifier
                .shadow(2.dp)
                .clip(RoundedCornerShape(4.dp))
                .background(Color.White)
                .padding(top = 3.dp, bottom = 1.dp, start = 8.dp, end = 8.dp),
            fontWeight = FontWeight.Medium,
            fontSize = 20.sp,
            color = colorResource(id = com.galralin.patient.R.color.sys_grey_4)
        )
        Spacer(modifier = Modifier.height(16.dp))
    }
}

/**
 * The info card that ends the list, drawn at the top of the chat.
 */
@Composable
internal fun LazyItemScope.ChatMessageListFooter(chatViewModel: ConsultationChatViewModel) {
    AlertChatInfoCard(chatViewModel)
}
