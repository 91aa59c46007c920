package com.elvarix.mobileandroid.ui.profile

import android.graphics.Bitmap
import android.graphics.Color
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.start.AppHost
import com.elvarix.mobileandroid.start.StartRunner
import com.elvarix.mobileandroid.start.StartSession
import com.elvarix.mobileandroid.start.pick
import com.elvarix.mobileandroid.start.signIn
import com.elvarix.mobileandroid.start.standInRequests
import com.elvarix.mobileandroid.ui.orders.appText
import com.elvarix.mobileandroid.ui.orders.showsText
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.nio.file.Files

/**
 * The patient opens the profile (a tap on the home toolbar's avatar), sees name and patient id,
 * opens the profile detail, picks a picture from the phone's gallery through the picture's sheet
 * (the upload reaches the server and the profile then has it), and deletes it again.
 */
@RunWith(StartRunner::class)
@Config(qualifiers = StartSession.SCREEN)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class UserProfileJobTest {

    /**
     * One app host per test; tearDown closes it so the next test starts a fresh app.
     */
    private val host = AppHost()

    @After
    fun tearDown() = host.close()

    @Test
    fun profileDetailUploadsAndDeletesThePicture() {
        host.launch()
        host.signIn()
        host.openProfile()

        assertTrue("the patient's name: ${host.screenTexts()}", host.showsText("Alya Patient"))
        assertTrue("the patient id: ${host.screenTexts()}", host.showsText(appText(R.string.profile_customer_id, "P000123")))

        // Tapping the name opens the profile detail, where the avatar and the phone number are.
        assertTrue(host.tap("Alya Patient"))
        assertTrue("the detail shows the phone number: ${host.screenTexts()}", host.scrollTo("+6281200000001"))

        val openFolder = appText(R.string.open_folder)
        val deletePhoto = appText(R.string.profile_detail_modal_delete_photo)
        assertTrue(host.tap(PICTURE))
        assertTrue("the picture's sheet offers its choices: ${host.screenTexts()}",
            host.showsText(openFolder) && host.showsText(appText(R.string.profile_detail_modal_take_photo)))
        assertFalse("nothing to delete yet: ${host.screenTexts()}", deletePhoto in host.screenTexts())
        // the gallery needs the phone's permission first, then a second tap opens it
        assertTrue(host.tap(openFolder) && host.allow() && host.tap(openFolder))
        // Requests up to here are skipped, so the upload found below is the one the pick caused.
        val before = standInRequests().size
        assertTrue("the app waits for the gallery", host.pick(picture()))

        assertTrue("the upload succeeded: ${host.screenTexts()}", host.showsText(appText(R.string.profile_detail_success_upload_picture)))
        val upload = standInRequests().drop(before).firstOrNull { it.method == "POST" && it.path == PICTURE_PATH }
        // The multipart body names the file, so the upload must carry the name picture() gave it.
        assertTrue("the picture reached the server: ${upload?.body?.take(300)}", upload != null && "filename=\"avatar.png\"" in upload.body)
        assertTrue(host.tap(PICTURE))
        assertTrue("the profile has the picture, which the sheet offers to delete: ${host.screenTexts()}", host.showsText(deletePhoto))

        assertTrue(host.tap(deletePhoto))
        // The deletion runs asynchronously, so the test waits up to five seconds for the DELETE
        // before checking it.
        host.settleUntil(maxMillis = 5_000) { standInRequests().any { it.method == "DELETE" && it.path == PICTURE_PATH } }
        assertTrue("the deletion reached the server", standInRequests().any { it.method == "DELETE" && it.path == PICTURE_PATH })
        // Lets the profile refresh after the deletion before the sheet is opened again.
        host.settle()
        assertTrue(host.tap(PICTURE))
        assertTrue(host.showsText(openFolder))
        assertFalse("the picture is gone: ${host.screenTexts()}", deletePhoto in host.screenTexts())
    }

    /** A picture in the phone's storage: a green square. */
    private fun picture(): File = File(Files.createTempDirectory("gallery").toFile(), "avatar.png").also { picture ->
        val bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.GREEN) }
        // PNG is lossless, so the quality argument has no effect; the file is a 64 × 64 image
        // filled green.
        picture.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private companion object {
        /** The avatar's description on the profile detail. */
        const val PICTURE = "Profile Picture"
        /**
         * The same path takes the upload (POST) and the deletion (DELETE).
         */
        const val PICTURE_PATH = "/patient/backend-api/patient/patient-profiles/profile-picture"
    }
}
