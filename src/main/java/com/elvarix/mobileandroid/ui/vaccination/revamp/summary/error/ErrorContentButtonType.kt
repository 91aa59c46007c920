/*
 * Names the two button styles an error-screen action can use.
 */
package com.elvarix.mobileandroid.ui.vaccination.revamp.summary.error

enum class ErrorContentButtonType {
    Black,
    Outline
}
