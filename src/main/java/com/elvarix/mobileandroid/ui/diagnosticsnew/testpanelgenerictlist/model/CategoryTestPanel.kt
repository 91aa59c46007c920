/*
 * Data for one test-panel category: icon, title, optional deeplink title and an id.
 */
package com.elvarix.mobileandroid.ui.diagnosticsnew.testpanelgenerictlist.model

import androidx.annotation.StringRes
import com.elvarix.mobileandroid.R
import com.elvarix.mobileandroid.ui.loginflownew.model.UiText
import com.elvarix.mobileandroid.utils.UiImage
import kotlin.random.Random

data class CategoryTestPanel(
    val id: Int = Random.nextInt(),
    val icon: UiImage,
    val title: UiText,
    val deeplinkTitle: String? = null
) {
    companion object {
        /**
         * Uses fixed id -1 and the orange more icon, so two calls with the same title compare
         * equal, while other instances get random ids by default.
         */
        fun all(@StringRes title: Int): CategoryTestPanel =
            CategoryTestPanel(
                id = -1,
                icon = UiImage.DrawableResource(R.drawable.ic_more_orange),
                title = UiText.StringResource(title)
            )
    }
}
