package com.elvarix.mobileandroid.utils

/** The web host shared deep links start with (see getDeeplinkHost). */
val deeplinkHost: String
    get() = getDeeplinkHost()
