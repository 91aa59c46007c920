/*
 * Bundles doctor id, chatroom id and ChatLabTest list, all required, all reassignable.
 */
package com.elvarix.mobileandroid.domain.cart.model

data class ReferralChatInputRequest(
    var doctorId:String,
    var chatroomId:String,
    var labtestIds:List<ChatLabTest>
)
