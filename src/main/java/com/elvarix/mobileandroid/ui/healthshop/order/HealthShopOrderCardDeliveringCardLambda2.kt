/*
 * Holds a single shared lambda that accepts a String and ignores it.
 */
package com.elvarix.mobileandroid.ui.healthshop.order

@Suppress("ktlint:standard:function-naming")
internal val DeliveringCardNoOpWithText: (String) -> Unit = {}
