/*
 * Hides the action bar title; a non-null drawable turns on home, up and home-icon display and
 * becomes the up indicator, while null turns all three off.
 */
package com.elvarix.mobileandroid.core.common.ui.helper.extension

import androidx.annotation.DrawableRes
import androidx.appcompat.app.ActionBar

fun ActionBar.configToolbar(@DrawableRes backDrawableRes: Int? = null) {
    val homeButtonEnable = backDrawableRes != null
    setHomeButtonEnabled(homeButtonEnable)
    setDisplayHomeAsUpEnabled(homeButtonEnable)
    setDisplayShowHomeEnabled(homeButtonEnable)
    setDisplayShowTitleEnabled(false)
    backDrawableRes?.let { setHomeAsUpIndicator(it) }
}
