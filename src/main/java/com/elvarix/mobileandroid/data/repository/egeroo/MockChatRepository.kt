/*
 * Stands in for the chat backend with canned data. Room messages, the latest room and room history
 * are built as fixed in-memory lists, and the arguments of those calls are ignored. Token
 * fetching, text sending and socket sending are handed straight to chatDataSource, so only those
 * three calls reach whatever it talks to. The class keeps no mutable state, each call builds fresh
 * lists, and no call order is required.
 */
package com.elvarix.mobileandroid.data.repository.egeroo

import com.elvarix.mobileandroid.data.sources.local.CommonSharedPreferences
import com.elvarix.mobileandroid.domain.chat.ChatRepository
import com.elvarix.mobileandroid.domain.chat.entity.ChatDoctorDataEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatMessageType
import com.elvarix.mobileandroid.domain.chat.entity.ChatResponseEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomContentEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatRoomStatus
import com.elvarix.mobileandroid.domain.chat.entity.ChatSocketEventEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatTestEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatTestListEntity
import com.elvarix.mobileandroid.domain.chat.entity.ChatUploadFileEntity
import com.elvarix.mobileandroid.domain.chat.entity.SendChatType
import com.elvarix.mobileandroid.domain.doctor.entity.DoctorEntity
import kotlinx.coroutines.flow.Flow
import java.io.File
import java.math.BigDecimal

class MockChatRepository(
    private val chatDataSource: ChatDataSource,
    private val chatSocketDataSource: ChatSocketDataSource,
    private val commonSharedPreferences: CommonSharedPreferences
) : ChatRepository {
    override fun setOpenedChatDoctorData(data: ChatDoctorDataEntity?) {
        TODO("Not yet implemented")
    }

    override fun getOpenedChatDoctorData(): ChatDoctorDataEntity? {
        TODO("Not yet implemented")
    }

    /**
     * Returns the same content for any roomId, page or history flag, so paging never advances or
     * ends: page 2 yields the same six messages as page 1. The four patient messages come first,
     * then the two doctor messages. Each group is newest first by its 14-digit datetime, but the
     * whole list is not, since the 2020 patient messages come before the 2022 doctor ones.
     */
    override suspend fun getChatRoomMessageList(
        roomId: String,
        page: Int,
        history: Boolean
    ): ChatRoomContentEntity {
        // A mutable list lets the two canned groups be joined in a fixed order before being handed
        // to the entity.
        val allList = mutableListOf<ChatMessageEntity>()
        allList.addAll(
            generateListMessageType1()
        )
        allList.addAll(
            generateListMessageType23()
        )
        // Status, code, doctorId and roomId are constants, so the roomId returned need not match
        // the roomId asked for.
        return ChatRoomContentEntity(
            status = true,
            code = 200,
            messageList = allList,
            doctorId = "11466514",
            roomId = "8739d8dc-47b8-4faa-929c-f63b3dc1609a"
        )
    }

    override suspend fun getSocketMessage(chatWithDoctor: Boolean): Flow<Pair<ChatSocketEventEntity, ChatMessageEntity?>> {
        TODO("Not yet implemented")
    }

    /**
     * Four plain-text messages from "P", listed with their datetime strings in descending order.
     */
    private fun generateListMessageType1(): List<ChatMessageEntity> {
        return listOf(
            ChatMessageEntity(
                from = "P",
                type = ChatMessageType.Normal,
                message = "Harus ambil tes apa saja ya dok?",
                datetime = "20201003184535"
            ),
            ChatMessageEntity(
                from = "P",
                type = ChatMessageType.Normal,
                message = "Apa asam urat saya tinggi ya?",
                datetime = "20201003181921"
            ),
            ChatMessageEntity(
                from = "P",
                type = ChatMessageType.Normal,
                message = "Saya ada keluhan kaki bengkak",
                datetime = "20201003181038"
            ),
            ChatMessageEntity(
                from = "P",
                type = ChatMessageType.Normal,
                message = "Hai Dok",
                datetime = "20201003180412"
            )
        )
    }

    /**
     * Two messages from "D". The first is an Image whose message field holds the same id as the
     * last path segment of its imageUrl. The second is a Referral with an empty message, whose
     * test field carries three lists. Each list holds the same single entry, and that entry's two
     * amounts are equal.
     */
    private fun generateListMessageType23(): List<ChatMessageEntity> {
        return listOf(
            ChatMessageEntity(
                from = "D",
                type = ChatMessageType.Image,
                message = "36c0fd59-fc79-4bef-a75e-9966bb71d680",
                datetime = "20220216092002",
                imageUrl = "https://files.example/client/upload/3a61eeb2-8d78-4328-8fa1-21428c4e71c8/36c0fd59-fc79-4bef-a75e-9966bb71d680"
            ),
            ChatMessageEntity(
                from = "D",
                type = ChatMessageType.Referral,
                message = "",
                datetime = "20220216091940",
                test = ChatTestListEntity(
                    listOf(
                        ChatTestEntity(
                            "R2000425", "HBsAg Konfirmasi", BigDecimal(1045000),
                            BigDecimal(1045000)
                        )
                    ),
                    listOf(
                        ChatTestEntity(
                            "R2000425", "HBsAg Konfirmasi", BigDecimal(1045000),
                            BigDecimal(1045000)
                        )
                    ),
                    listOf(
                        ChatTestEntity(
                            "R2000425", "HBsAg Konfirmasi", BigDecimal(1045000),
                            BigDecimal(1045000)
                        )
                    )
                )
            )
        )
    }

    /**
     * Always returns one ACTIVE room. It is the only canned room here that has doctor id, chat id,
     * name, specialization and image URL all set.
     */
    override suspend fun getLatestChatroom(): List<ChatRoomEntity> {
        val listChatRoom = listOf(
            ChatRoomEntity(
                chatroomId = "c603d8e9-f215-4131-a477-c599e3da0445",
                chatroomStartTimeUtc = "2022-10-28T00:45:34.000Z",
                chatroomStatus = ChatRoomStatus.ACTIVE,
                doctorId = "Y000804",
                doctorChatId = "45109417",
                doctorName = "Dr. Alex Sample",
                doctorSpecialization = "Heart Surgery",
                doctorImageUrl = "https://images.example/wp-content/uploads/2015/12/pic-team-4.jpg",
            )
        )
        return listChatRoom
    }

    /**
     * doctorId is ignored. The three rooms are ACTIVE, EXPIRED and CLOSED, one of each, listed
     * newest start time first. Every doctor field is left at the entity's defaults.
     */
    override suspend fun getAllChatHistory(doctorId: String): List<ChatRoomEntity> {
        val listChatRoom = listOf<ChatRoomEntity>(
            ChatRoomEntity(
                chatroomId = "7c75eaba-1718-4298-94ac-8578a5dc93e4",
                chatroomStartTimeUtc = "2022-10-28T00:45:34.000Z",
                chatroomStatus = ChatRoomStatus.ACTIVE
            ),
            ChatRoomEntity(
                chatroomId = "81e09c02-444e-4d01-93ab-549ddb14709e",
                chatroomStartTimeUtc = "2022-10-28T00:43:39.000Z",
                chatroomStatus = ChatRoomStatus.EXPIRED
            ),
            ChatRoomEntity(
                chatroomId = "066c8b6c-710b-4f64-a46c-1c38921b2424",
                chatroomStartTimeUtc = "2022-10-20T07:22:36.000Z",
                chatroomStatus = ChatRoomStatus.CLOSED
            )
        )
        return listChatRoom
    }

    private fun generateDoctor(name: String, specialization: String, imageUrl: String) =
        DoctorEntity(
            name = name,
            imageUrl = imageUrl,
            isOnline = true,
            specialization = specialization,
            doctorChatId = "36323732",
            doctorId = "45720040"
        )

    /**
     * A null token from the data source comes back as an empty string, so callers must test for
     * emptiness rather than null.
     */
    override suspend fun getChatToken(): String {
        return chatDataSource.getChatToken().orEmpty()
    }

    override suspend fun sendMessageChat(
        message: String,
        type: SendChatType,
        roomId: String
    ): ChatResponseEntity {
        // The argument order changes here: roomId goes first, and the enum is reduced to its id,
        // which is passed before message.
        return chatDataSource.sendMessageToChatRoom(roomId, type.id, message)
    }

    override suspend fun disconnectSocket() {
        TODO("Not yet implemented")
    }

    override suspend fun startNewChat(
        doctorId: String
    ): ChatResponseEntity {
        TODO("Not yet implemented")
    }

    override suspend fun sendMessageViaSocket(
        from: String,
        message: String,
        type: Int,
        doctorId: String,
        roomId: String,
        dateTime: String,
        msgId: String
    ) {
        // All seven values pass through unchanged and in the same order, and nothing is checked or
        // rewritten on the way.
        chatDataSource.sendMessageViaSocket(from, message, type, doctorId, roomId, dateTime, msgId)
    }

    override suspend fun recordChatRoom(
        patientId: String,
        doctorId: String,
        doctorChatId: String,
        chatType: String,
        productIds: List<String>,
        chatRoomStartTimeUtc: String,
        chatRoomId: String
    ): ChatRoomEntity {
        TODO("Not yet implemented")
    }

    override suspend fun saveChatDoctorRoom(email: String, doctorId: String) {
        TODO("Not yet implemented")
    }

    override suspend fun isDoctorChatRoomOpened(
        email: String,
        doctorId: String
    ): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun saveChatAgentRoom(email: String, doctorId: String) {
        TODO("Not yet implemented")
    }

    override suspend fun isAgentChatRoomOpened(
        email: String,
        doctorId: String
    ): Boolean {
        TODO("Not yet implemented")
    }

    override suspend fun getAgentChatHistory(
        roomId: String,
        page: Int,
        history: Boolean
    ): ChatRoomContentEntity {
        TODO("Not yet implemented")
    }

    override suspend fun getChatAgentUploadFileUrl(roomId: String): String {
        TODO("Not yet implemented")
    }

    override suspend fun chatAgentUploadFile(
        uploadUrl: String,
        patientId: String,
        roomId: String,
        fileName: String,
        fileType: String,
        file: File
    ): ChatUploadFileEntity {
        TODO("Not yet implemented")
    }
}
