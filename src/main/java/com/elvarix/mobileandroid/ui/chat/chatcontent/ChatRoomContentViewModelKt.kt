/*
 * String constants declared at package level so the chat room content code can share them.
 */
package com.elvarix.mobileandroid.ui.chat.chatcontent

const val HOME = "HOME"

const val DOCTOR_LIST = "DOCTOR_LIST"

const val CHAT_TYPE = "LAB_TEST_REFERRAL"
