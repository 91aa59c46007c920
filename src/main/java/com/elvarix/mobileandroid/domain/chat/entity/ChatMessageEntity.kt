/*
 * Carries one chat message plus optional image, file and test data.
 */
package com.elvarix.mobileandroid.domain.chat.entity

import android.net.Uri
import java.io.File

data class ChatMessageEntity(
    val from: String,
    val type: ChatMessageType,
    val message: String,
    val datetime: String,
    val isLoading: Boolean = false,
    val roomId: String? = null,
    val imageUrl: String? = null,
    val imageFile: File? = null,
    val imageUri: Uri? = null,
    var fileType: ChatFileType? = null,
    var fileSize: Long = 0,
    val test: ChatTestListEntity? = null,
) {
    /**
     * Set once at construction; only "D" or "d" in from give true, so every other sender value
     * gives false.
     */
    val isDoctor: Boolean = from == "D" || from == "d"
}
