/*
 * Holds three composable lambdas for the picture bottom sheet. Each one draws an orange icon with
 * 16 dp padding: gallery ("folder"), camera ("camera") and trash ("delete"). Callers read the
 * lambdas but cannot replace them.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.elvarix.mobileandroid.R

@Suppress("ktlint")
internal object ComposableSingletonsUserPictureBottomSheetKt {
    internal lateinit var `lambda-1`: @Composable () -> Unit
        private set

    internal lateinit var `lambda-2`: @Composable () -> Unit
        private set

    internal lateinit var `lambda-3`: @Composable () -> Unit
        private set

    /**
     * Runs once, when the object is first accessed, so all three lateinit properties are set
     * before any caller can read them.
     */
    init {
        `lambda-1` = {
            Image(
                painterResource(R.drawable.ic_gallery_orange),
                "folder",
                Modifier.padding(16.dp)
            )
        }
        `lambda-2` = {
            Image(
                painterResource(R.drawable.ic_picture_camera_orange),
                "camera",
                Modifier.padding(16.dp)
            )
        }
        `lambda-3` = {
            Image(
                painterResource(R.drawable.ic_trash_orange),
                "delete",
                Modifier.padding(16.dp)
            )
        }
    }
}
