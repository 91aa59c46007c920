/*
 * Holds a single shared zero-argument lambda that does nothing when called.
 */
package com.elvarix.mobileandroid.ui.healthshop.order

@Suppress("ktlint:standard:function-naming")
internal val PickUpCardNoOp: () -> Unit = {}
