/*
 * Shows the non-login dialog with the health shop origin and an empty tag, without closing any
 * bottom sheet first.
 */
package com.elvarix.mobileandroid.ui.healthshop.productlist

import androidx.fragment.app.FragmentManager

import com.elvarix.mobileandroid.ui.loginflow.nonlogin.NonLoginDialog
import com.elvarix.mobileandroid.utils.NavigationOrigin

fun showNonLoginDialog(childFragmentManager: FragmentManager) {
    NonLoginDialog.newInstance(NavigationOrigin.HealthShop).show(childFragmentManager, "")
}
