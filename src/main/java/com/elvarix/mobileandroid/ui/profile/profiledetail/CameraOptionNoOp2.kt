/*
 * Holds a file-private callback that does nothing when invoked.
 */
package com.elvarix.mobileandroid.ui.profile.profiledetail

private val CameraOptionNoOp2: () -> Unit = { }
