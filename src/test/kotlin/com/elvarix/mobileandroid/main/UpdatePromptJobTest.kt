package com.elvarix.mobileandroid.main

import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.annotation.GraphicsMode

/**
 * Remote Config names a newer build and a minimum above the installed one; MainActivity shows
 * the mandatory update prompt (no "not now"), whose button opens the remote URL in the browser. The
 * values are the Remote Config server's, from backend/UpdatePromptJobTest/remote-config.json.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UpdatePromptJobTest {

    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun versionBelowRemoteMinimumShowsMandatoryUpdate() {
        val context = RuntimeEnvironment.getApplication()
        host.launch()

        val prompt = host.screenTexts()
        assertTrue("the update prompt shows: $prompt", context.getString(R.string.app_update_title) in prompt)
        assertFalse("no way to skip: $prompt", context.getString(R.string.app_update_button_not_now) in prompt)

        // the button is tapped here rather than through the host, which would take the browser intent itself
        val dialog = ShadowAlertDialog.getLatestAlertDialog()
        dialog.getButton(android.app.AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val browser = shadowOf(context).nextStartedActivity
        assertEquals("https://store.example/app", browser?.data?.toString())
    }
}
