package com.elvarix.mobileandroid.core.base

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

interface HasToolbar {
    /**
     * Nullable, so a screen can declare no menu resource.
     */
    val toolbarMenuRes: Int?
    fun setToolbarTitle(title: String)
    val toolbar: Toolbar
    fun configureToolbar(toolbar: Toolbar)
    fun configureActionBar(actionBar: ActionBar)
}
