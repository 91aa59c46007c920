/*
 * Contract for screens that set up a toolbar; the menu resource and the toolbar may be null.
 */
package com.elvarix.mobileandroid.core.base

import androidx.appcompat.app.ActionBar
import androidx.appcompat.widget.Toolbar

interface HasToolbar {
    fun getToolbarMenuRes(): Int?
    fun setToolbarTitle(title: String)
    fun getToolbar(): Toolbar?
    fun configureToolbar(toolbar: Toolbar)
    fun configureActionBar(actionBar: ActionBar)
}
