package com.elvarix.mobileandroid.main

import android.net.Uri
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A link handed to MainActivity under MainActivity.DEEPLINK_PARAM.
 *
 * deepLinkFromLogin is the link a guest opened before being sent to log in, needToLoginAsGuest
 * registers a guest session first, isStartedWhenAppKilled has MainActivity act on the link in
 * initView (a new instance) rather than in onNewIntent, and isMoveToHomeIfNotLoggedIn opens home
 * before the link for a guest.
 */
@Parcelize
data class DeeplinkParam(
    val deepLink: Uri? = null,
    val deepLinkFromLogin: Uri? = null,
    val needToLoginAsGuest: Boolean = false,
    val isStartedWhenAppKilled: Boolean = false,
    val isMoveToHomeIfNotLoggedIn: Boolean = false,
) : Parcelable
