package com.elvarix.mobileandroid.utils

import org.junit.Assert.assertFalse
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Test

/** The update prompt shows when the remote latest build is newer, and cannot be skipped below the minimum. */
class AppVersionUtilsTest {

    private val current = "2.1.2-prod-20240813.671"

    @Test
    fun anUpdateIsOfferedOnlyForANewerVersionOrBuildComparedPartByPartAsNumbers() {
        assertTrue(AppVersionUtils.isUpdateAvailable(current, "2.1.3-prod-20240101"))
        assertTrue(AppVersionUtils.isUpdateAvailable(current, "2.1.2-prod-20240814"))
        assertTrue(AppVersionUtils.isUpdateAvailable("2.9.9-prod-1", "2.10.0-prod-1"))
        assertFalse(AppVersionUtils.isUpdateAvailable(current, "2.1.2-prod-20240813"))
        // the variant is not a version: the same build on another variant is no update
        assertFalse(AppVersionUtils.isUpdateAvailable(current, "2.1.2-uat-20240813"))
        assertFalse(AppVersionUtils.isUpdateAvailable(current, "2.0.9-prod-20250101"))

        assertTrue(AppVersionUtils.isMandatoryUpdate(minimumVersion = "2.2.0-prod-1", currentVersion = current))
        assertFalse(AppVersionUtils.isMandatoryUpdate(minimumVersion = "2.1.2-prod-20240813", currentVersion = current))
        assertFalse(AppVersionUtils.isMandatoryUpdate(minimumVersion = "2.0.0-prod-1", currentVersion = current))
        // an unreadable remote value is refused (the caller then shows no prompt)
        assertThrows(IllegalArgumentException::class.java) { AppVersionUtils.isUpdateAvailable(current, "2.2") }
    }
}
