/*
 * Classifies a version change: (5, Int.MIN_VALUE) gives INSTALL, (6, 5) gives UPDATE, and (6, 6)
 * gives null.
 */
@file:JvmName("EngageInstallHandlerKt")

package com.elvarix.mobileandroid.engage

import com.moengage.core.model.AppStatus

private const val defaultVersion = Int.MIN_VALUE
private const val key = "VERSION_CODE"

fun getInstallType(newVersion: Int, lastVersion: Int): AppStatus? {
    return when {
        lastVersion == defaultVersion -> AppStatus.INSTALL
        lastVersion != newVersion -> AppStatus.UPDATE
        else -> null
    }
}
