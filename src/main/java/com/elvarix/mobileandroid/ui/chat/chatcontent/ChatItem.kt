package com.elvarix.mobileandroid.ui.chat.chatcontent

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.style.TextAlign
import com.elvarix.mobileandroid.domain.chat.entity.ChatFileType
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageType
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import com.elvarix.mobileandroid.domain.profile.model.PatientProfile

// Message item composables that pick a chat bubble by message type and file type.
@Composable
fun DoctorMessageItem(
    currentUser: PatientProfile,
    doctorEntity: DoctorEntity,
    chat: ChatMessageEntity,
    onOrder: () -> Unit,
    onImageClicked: (String) -> Unit,
) {
    // Message types without a branch fall to the empty else and render nothing.
    when (chat.type) {
        ChatMessageType.Normal -> {
            DoctorTextChatItem(
                avatarUrl = doctorEntity.imageUrl,
                align = TextAlign.Left,
                chat = chat,
            )
        }

        ChatMessageType.Image -> {
            // An Image message whose fileType is neither IMAGE nor PDF draws nothing.
            if (chat.fileType == ChatFileType.IMAGE) {
                DoctorImageChatItem(
                    avatarUrl = doctorEntity.imageUrl,
                    imageUrl = chat.imageUrl.orEmpty(),
                    onImageClicked = onImageClicked,
                )
            } else if (chat.fileType == ChatFileType.PDF) {
                // The shown name is message plus ".pdf", so message holds only the base name; a
                // message "lab" shows as "lab.pdf".
                DoctorFileChatItem(
                    avatarUrl = doctorEntity.imageUrl,
                    fileUrl = chat.imageUrl,
                    fileName = chat.message + ".pdf",
                    isLoading = chat.isLoading,
                    fileSize = formatFileSize(chat.fileSize)
                )
            }
        }

        ChatMessageType.Referral -> {
            ReferralChatItem(
                referralChatMessageEntity = chat,
                doctorEntity = doctorEntity,
                currentUser = currentUser,
                onOrder = onOrder
            )
        }

        else -> {

        }
    }
}

/**
 * Mirrors DoctorMessageItem for the patient's own messages, aligned right instead of left and
 * using the given avatarUrl.
 */
@Composable
fun PatientMessageItem(
    currentUser: PatientProfile,
    doctorEntity: DoctorEntity,
    avatarUrl: String,
    chat: ChatMessageEntity,
    onImageClicked: (String) -> Unit,
) {
    when (chat.type) {
        ChatMessageType.Normal -> {
            PatientTextChatItem(
                avatarUrl = avatarUrl,
                align = TextAlign.Right,
                chat = chat,
            )
        }

        ChatMessageType.Image -> {
            if (chat.fileType == ChatFileType.IMAGE) {
                // Unlike the doctor side, the patient image also receives imageFile and isLoading.
                PatientImageChatItem(
                    avatarUrl = avatarUrl,
                    imageUrl = chat.imageUrl.orEmpty(),
                    imageFile = chat.imageFile,
                    isLoading = chat.isLoading,
                    onImageClicked = onImageClicked,
                )
            } else if (chat.fileType == ChatFileType.PDF) {
                PatientFileChatItem(
                    avatarUrl = avatarUrl,
                    fileUrl = chat.imageUrl,
                    fileName = chat.message + ".pdf",
                    isLoading = chat.isLoading,
                    fileSize = formatFileSize(chat.fileSize)
                )
            }
        }

        ChatMessageType.Referral -> {
            // Referral cards in patient messages get a no-op onOrder, so ordering only works from
            // doctor messages.
            ReferralChatItem(
                referralChatMessageEntity = chat,
                doctorEntity = doctorEntity,
                currentUser = currentUser,
                onOrder = {}
            )
        }

        else -> {

        }
    }
}
